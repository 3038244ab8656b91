package com.velderel.pbook.course;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.courseactivity.homeworkpic.HomeworkVideoActivity;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.core.UserSession;

/** The video homework page opens for a step with its homework state; an uploaded video is handed in to the teacher; a trial step hands in nothing. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkVideoTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void opensWithHomeworkStateAndHandsInAVideo() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10003");
        vo.setCustomer_phone("13800000003");
        UserSession.saveLoginInfo(vo);
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setStep_id("k1s2");
        step.setStep_name("Hello 录像作业");
        step.setSubmit_homework("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkVideoActivity.class);
        intent.putExtra("stepinfo", step);

        HomeworkVideoActivity page = AppRunner.launch(intent);
        StepListTest.waitForText(page, "赶紧去提交作业哦");
        StepListTest.waitForText(page, "Hello!");
        assertEquals(View.INVISIBLE, page.binding.recordButton.getVisibility());

        File video = File.createTempFile("homework", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        page.helper.upload(video, true);
        StepListTest.waitForText(page, "你的作业已经提交给老师");
        // 交上去的录像随作业状态回来，可以再看
        assertEquals(View.VISIBLE, page.binding.playButton.getVisibility());
    }

    /** A step the step list opened in trial mode (newTry) keeps the trial rule: no homework is handed in. */
    @Test
    public void trialStepCannotHandIn() throws Exception {
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setStep_id("k1s2");
        step.setSubmit_homework("1");
        step.setIstry(false);
        step.setNewTry(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkVideoActivity.class);
        intent.putExtra("stepinfo", step);

        HomeworkVideoActivity page = AppRunner.launch(intent);
        page.binding.submitButton.performClick();
        AppRunner.settle();
        assertEquals("当前为试用课程，此功能暂未开放，请您购买正式课程", ShadowToast.getTextOfLatestToast());
    }
}
