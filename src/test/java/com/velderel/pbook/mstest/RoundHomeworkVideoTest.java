package com.velderel.pbook.mstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.SimplePlayActivity;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsContestHomeFragment;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsHomeworkActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.util.CompetitionCache;

/** A handed-in round of the competition's detail opens its homework picture (课后作业) and its video (视频讲解), both served. */
@RunWith(RobolectricTestRunner.class)
public class RoundHomeworkVideoTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void opensHomeworkAndVideoOfARound() throws Exception {
        String me = NewPlayer.signUp();
        Ms.enrolAndHandIn(me, "m1", "e1", "[{\"question_id\":\"q101\",\"answer_value\":\"2\"}]");
        CompetitionCache.setCompetitionId("m1");
        Ms.Host.page = new MsContestHomeFragment();
        Ms.Host host = Robolectric.buildActivity(Ms.Host.class).setup().get();
        AppRunner.settle();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // row 0 is the header; row 1 the first round
        android.view.View round = list.findViewHolderForAdapterPosition(1).itemView;

        round.findViewById(R.id.button_three).performClick();
        Intent homework = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(MsHomeworkActivity.class.getName(), homework.getComponent().getClassName());
        assertServed(homework.getStringExtra("url"), "ms_homework_e1.png");

        round.findViewById(R.id.button_two).performClick();
        Intent video = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(SimplePlayActivity.class.getName(), video.getComponent().getClassName());
        assertServed(video.getStringExtra("videosrc"), "ms_video_e1.mp4");
    }

    private static void assertServed(String url, String name) throws Exception {
        assertTrue(String.valueOf(url), url != null && url.endsWith("/" + name));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }
}
