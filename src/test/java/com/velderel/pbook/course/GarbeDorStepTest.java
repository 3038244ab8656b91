package com.velderel.pbook.course;

import static com.velderel.pbook.course.FollowReadStepTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10002");
        UserSession.saveLoginInfo(vo);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setStep_id("kr2s2");
        step.setStep_type("18");
        step.setSubmit_homework("1");
        GarbeDorActivity page = AppRunner.launch(GameStepsTest.stepIntent(GarbeDorActivity.class, step));
        waitFor(() -> AppRunner.screenTexts(page).containsAll(List.of("Good night, Tom.", "1/2")));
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
