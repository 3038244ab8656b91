package com.velderel.pbook.mstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsContestHomeFragment;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.CompetitionCache;

/** The competitions tab lists the stand-in's competitions under the first one's title, which spans the whole row. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionsTabTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void listsCompetitions() {
        Ms.login("10003", "13800000003");
        CompetitionCache.setCompetitionId("");
        Ms.Host.page = new MsContestHomeFragment();
        Ms.Host host = Robolectric.buildActivity(Ms.Host.class).setup().get();
        AppRunner.settle();
        List<String> texts = AppRunner.screenTexts(host);
        assertTrue(texts.toString(), texts.contains("春季英语能力赛"));
        assertTrue(texts.toString(), texts.contains("一二年级组") && texts.contains("三四年级组"));
        RecyclerView list = host.findViewById(R.id.recyclerView);
        assertEquals(list.getWidth(), ((View) host.findViewById(R.id.tv_description).getParent()).getWidth());
    }
}
