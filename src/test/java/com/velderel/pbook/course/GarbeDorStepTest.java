package com.velderel.pbook.course;

import static com.velderel.pbook.course.FollowReadStepTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.garbedor.FragmentGarbeDor;
import com.velderel.pbook.activity.courseactivity.garbedor.GarbeDorActivity;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** 翻页录音（环节列表按类型 18 打开）：当前页自动放课文音频，录自己读的，录完即交，重录顶替先录的。 */
@RunWith(RobolectricTestRunner.class)
public class GarbeDorStepTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void pageIsReadRecordedAndKept() throws Exception {
        GarbeDorActivity page = openAs("10002");
        assertTrue(page.audioHelper.getPlayingUrl(), page.audioHelper.getPlayingUrl().endsWith("good_night.wav"));

        FragmentGarbeDor fragment = page.pageFragment(0);
        String first = record(page, fragment);
        String again = record(page, fragment);
        assertNotEquals(first, again);
        assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.rlt_myrecord).getVisibility());
        fragment.rootView.findViewById(R.id.img_myrecord).performClick();
        AppRunner.settle();
        assertEquals(again, page.audioHelper.getPlayingUrl());
    }

    @Test
    public void recordingStopsAtThirtySecondsAndTheButtonIsBackToRecord() throws Exception {
        GarbeDorActivity page = openAs("10009");
        FragmentGarbeDor fragment = page.pageFragment(0);
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        fragment.rootView.findViewById(R.id.img_dorecord).performClick();
        AppRunner.settle();
        assertTrue(page.recorder.isRecording());
        // 计时读 System.currentTimeMillis()（Robolectric 不替应用代码拨这个钟），把开录时间往前拨 31 秒
        fragment.presenter.recordStartTime -= 31_000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(page.recorder.isRecording());
        assertTrue(ShadowToast.showedToast("亲，录音最多支持30秒时间~"));
        assertEquals("点击录音", ((TextView) fragment.rootView.findViewById(R.id.txt_domyrecord)).getText().toString());
        assertEquals(View.GONE, fragment.rootView.findViewById(R.id.lay_dorecording).getVisibility());
    }

    @Test
    public void wordsAlreadyReadTurnBackToBlackWhenTheAudioSkipsAhead() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        GarbeDorActivity page = openAs("10001");
        TextView text = page.pageFragment(0).rootView.findViewById(R.id.txt);
        int red = page.getColor(R.color.red);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(red, colorAt(text, 0));// "Good"
        page.audioHelper.seekTo(700);// 一下跳到 "Tom."
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(red, colorAt(text, "Good night, ".length()));
        assertEquals(Color.BLACK, colorAt(text, 0));
    }

    private static GarbeDorActivity openAs(String customerId) throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        UserSession.saveLoginInfo(vo);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setStep_id("kr2s2");
        step.setStep_type("18");
        step.setSubmit_homework("1");
        GarbeDorActivity page = AppRunner.launch(GameStepsTest.stepIntent(GarbeDorActivity.class, step));
        waitFor(() -> AppRunner.screenTexts(page).containsAll(List.of("Good night, Tom.", "1/2")));
        return page;
    }

    private static int colorAt(TextView text, int at) {
        ForegroundColorSpan[] spans = ((Spanned) text.getText()).getSpans(at, at + 1, ForegroundColorSpan.class);
        return spans.length == 0 ? Color.BLACK : spans[spans.length - 1].getForegroundColor();
    }

    private static String record(GarbeDorActivity page, FragmentGarbeDor fragment) {
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        fragment.rootView.findViewById(R.id.img_dorecord).performClick();
        AppRunner.settle();
        assertTrue(page.recorder.isRecording());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        fragment.rootView.findViewById(R.id.lay_dorecording).performClick();
        waitFor(() -> "录制成功！".equals(ShadowToast.getTextOfLatestToast()) && fragment.pageBean.homeworkItem != null
                && fragment.pageBean.homeworkItem.getPath().contains("/"));
        return fragment.pageBean.homeworkItem.getPath();
    }
}
