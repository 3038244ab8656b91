package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursestep2.ListenMusicStep2Activity;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.core.UserSession;
import app.steplist.StepListController;

/** 音频环节（类型 12）：从步骤列表打开，显示该环节的音频内容；分享面板每个环节只邀请一次；播放键暂停、接着放、放完重放。 */
@RunWith(RobolectricTestRunner.class)
public class ListenMusicStepTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void songStepShowsItsAudioAndInvitesSharingOnce() throws Exception {
        Stepinfo step = songStepOfParent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListenMusicStep2Activity.class);
        intent.putExtra("stepinfo", step);
        ListenMusicStep2Activity page = AppRunner.launch(intent);
        assertNotNull(StepListController.stepIntent(page, step));
        StepListTest.waitForText(page, "Red");
        assertEquals("Red", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        Dialog panel = ShadowDialog.getLatestDialog();
        assertNotNull(panel);
        panel.dismiss();

        ShadowDialog.reset();
        ListenMusicStep2Activity again = AppRunner.launch(intent);
        StepListTest.waitForText(again, "Red");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void playButtonResumesAfterPauseAndReplaysAfterTheEnd() throws Exception {
        // 设备替身：每段音频十分钟
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        Stepinfo step = songStepOfParent();
        ListenMusicStep2Activity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ListenMusicStep2Activity.class).putExtra("stepinfo", step));
        StepListTest.waitForText(page, "Red");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(page.audioHelper.isPlaying());

        page.findViewById(R.id.play_button).performClick();
        assertFalse(page.audioHelper.isPlaying());
        int pausedAt = page.audioHelper.getCurrentPosition();
        // 暂停后再点：从停下的地方接着放
        page.findViewById(R.id.play_button).performClick();
        assertTrue(page.audioHelper.isPlaying());
        assertTrue(String.valueOf(pausedAt), pausedAt > 0 && page.audioHelper.getCurrentPosition() >= pausedAt);

        // 放完后再点：从头再放
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertFalse(page.audioHelper.isPlaying());
        page.findViewById(R.id.play_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(page.audioHelper.isPlaying());
        assertTrue(page.audioHelper.getCurrentPosition() < 60000);
    }

    @Test
    public void releasingTheProgressBarSeeksTheAudio() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        ListenMusicStep2Activity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ListenMusicStep2Activity.class).putExtra("stepinfo", songStepOfParent()));
        StepListTest.waitForText(page, "Red");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        SeekBar bar = page.findViewById(R.id.progressBar);
        bar.setProgress(300000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(page.audioHelper.getCurrentPosition()), page.audioHelper.getCurrentPosition() >= 300000);
    }

    /** 种子家长 10001 登录，k1 第二课的唱歌环节（类型 12）。 */
    private static Stepinfo songStepOfParent() {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setPeriod_id("k1p2");
        step.setStep_id("k1s4");
        step.setStep_type("12");
        return step;
    }
}
