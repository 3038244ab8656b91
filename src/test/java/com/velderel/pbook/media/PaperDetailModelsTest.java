package com.velderel.pbook.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.pagedetails.PDTXTLinkLayout;
import com.velderel.pbook.activity.homeactivity.pagedetails.PDVideoLayout;
import com.velderel.pbook.activity.homeactivity.pagedetails.PaperDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** A paper's content blocks: text, a video row that joins the page's video manager on play, and a text link that opens the linked paper. */
@RunWith(RobolectricTestRunner.class)
public class PaperDetailModelsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void videoAndTextLinkBlocks() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperDetailsActivity.class);
        intent.putExtra("paperid", "p1");
        PaperDetailsActivity details = AppRunner.launch(intent);
        List<String> texts = AppRunner.screenTexts(details);
        assertTrue(texts.toString(), texts.contains("The hen asked: who will help me plant the wheat?"));
        // 文字、视频、文字链接，再加一行“全文完”
        assertEquals(4, details.adapter.getData().size());

        PDVideoLayout video = details.modelList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lay);
        assertTrue(video.url.endsWith("/media/paper_p1_video.mp4"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        video.playButton.performClick();
        assertFalse(video.needLoad);
        assertEquals(View.GONE, video.playButton.getVisibility());
        assertTrue(details.adapter.helper.layouts.contains(video));

        details.modelList.scrollToPosition(3);
        AppRunner.settle();
        PDTXTLinkLayout link = details.modelList.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.lay);
        assertEquals("Read next: Three Little Pigs", link.textView.getText().toString());
        link.textView.performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(PaperDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p2", next.getStringExtra("paperid"));
        PaperDetailsActivity second = AppRunner.launch(next);
        assertTrue(AppRunner.screenTexts(second).contains("Three little pigs each built a house."));
    }
}
