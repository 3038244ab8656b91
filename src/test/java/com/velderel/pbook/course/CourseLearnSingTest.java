package com.velderel.pbook.course;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.courseactivity.courselearnsing.CourseLearnSingActivity;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;
import app.steplist.StepListController;

/** 学唱环节（类型 13）：从步骤列表能打开，环节的每条内容一行。 */
@RunWith(RobolectricTestRunner.class)
public class CourseLearnSingTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void eachLineOfTheStepIsShown() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Stepinfo step = new Stepinfo();
        step.setCourse_id("k1");
        step.setPeriod_id("k1p2");
        step.setStep_id("k1s4");
        step.setStep_type("13");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseLearnSingActivity.class);
        intent.putExtra("stepinfo", step);
        CourseLearnSingActivity page = AppRunner.launch(intent);
        assertNotNull(StepListController.stepIntent(page, step));
        StepListTest.waitForText(page, "Red, red, I see red.");
    }
}
