package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.homeworkvideo.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** 视频播放页：播放传来的本地视频；自己录的视频可删除（结果 101），只播放时没有删除。 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    @Test
    public void playsTheFileAndDeleteReturns101() throws Exception {
        File video = File.createTempFile("homework", ".mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class);
        intent.putExtra("videoPath", video.getPath());
        VideoPlayActivity page = AppRunner.launch(intent);

        VideoView videoView = page.findViewById(R.id.video_view);
        assertEquals(Uri.fromFile(video).toString(), shadowOf(videoView).getVideoURIString());
        View delete = page.findViewById(R.id.txt_confirm);
        assertTrue(AppRunner.screenTexts(page).contains("删除"));
        delete.performClick();
        assertTrue(page.isFinishing());
        assertEquals(101, shadowOf(page).getResultCode());

        intent.putExtra("onlyPlay", true);
        VideoPlayActivity onlyPlay = AppRunner.launch(intent);
        assertFalse(AppRunner.screenTexts(onlyPlay).contains("删除"));
    }
}
