package com.velderel.pbook.challenge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.homeworkpic.NewHomeworkPicActivity;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** The picture-homework page of a step shows the step's content and the state of the child's homework. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkPicTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void pageShowsTheStepAndAsksForHomework() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10003");
        UserSession.saveLoginInfo(vo);
        NewHomeworkPicActivity page = AppRunner.launch(intentFor("k1s2", "Hello 跟读"));
        waitForText(page, "Hello 跟读");
        waitForText(page, "Goodbye!");
        waitForText(page, "赶紧去提交作业哦");
        // 还没选图片，不能提交；没交过作业，没有作业记录入口
        assertFalse(page.findViewById(R.id.tv_commit).isEnabled());
    }

    private static Intent intentFor(String stepId, String name) {
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setStep_id(stepId);
        step.setStep_name(name);
        step.setSubmit_homework("1");
        return new Intent(RuntimeEnvironment.getApplication(), NewHomeworkPicActivity.class).putExtra("stepinfo", step);
    }

    private static void waitForText(Activity page, String text) {
        for (int i = 0; i < 20 && !AppRunner.screenTexts(page).contains(text); i++) {
            AppRunner.settle();
        }
        assertTrue(AppRunner.screenTexts(page).toString(), AppRunner.screenTexts(page).contains(text));
    }
}
