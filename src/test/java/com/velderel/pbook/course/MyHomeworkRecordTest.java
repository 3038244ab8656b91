package com.velderel.pbook.course;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.velderel.pbook.bean.course.Ask4submithomework;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;
import app.util.AppUtils;

/** A step's homework record page shows the homework the child handed in for that step. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeworkRecordTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void handedInHomeworkIsListed() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10002");
        UserSession.saveLoginInfo(vo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHomeworkRecordActivity.class);
        intent.putExtra("courseid", "k1");
        intent.putExtra("stepid", "k1s2");
        MyHomeworkRecordActivity empty = AppRunner.launch(intent);
        StepListTest.waitForText(empty, "还没有提交过作业");

        Ask4submithomework ask = new Ask4submithomework();
        ask.setCourse_id("k1");
        ask.setStep_id("k1s2");
        ask.setComment_info("Hello 跟读第一遍");
        ask.setStep_properties_scores("");
        AppUtils.apiClient.request(ask, (api, response, errorBean, extra) -> { });
        AppRunner.settle();

        MyHomeworkRecordActivity page = AppRunner.launch(intent);
        StepListTest.waitForText(page, "Hello 跟读第一遍");
    }
}
