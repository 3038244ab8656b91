package com.velderel.pbook.course;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.lzy.okgo.model.HttpParams;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.courseactivity.homeworkrecord.OtherChildRecordActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.course.Ask4submithomework;
import com.velderel.pbook.bean.net.FileUploadRequest;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import app.core.UserSession;
import app.util.AppUtils;

/** 别的小朋友的录音：别人在同一环节交了录音作业后，列在这一页上；自己的不列。 */
@RunWith(RobolectricTestRunner.class)
public class OtherChildRecordTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    private static void login(String customerId) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        UserSession.saveLoginInfo(vo);
    }

    @Test
    public void anotherChildsRecordingIsListed() throws Exception {
        login("10003");
        File voice = File.createTempFile("record", ".wav");
        Files.write(voice.toPath(), new byte[]{'R', 'I', 'F', 'F'});
        HttpParams params = new HttpParams();
        params.put("customer_id", "10003");
        params.put("step_id", "k1s4");
        params.put("model_id", "k1m5");
        AppUtils.apiClient.uploadFile(new FileUploadRequest("/course/dohomework.json", params, "file",
                Collections.singletonList(voice)), Response.class, (api, response, errorBean, extra) -> { });
        AppRunner.settle();
        Ask4submithomework ask = new Ask4submithomework();
        ask.setCourse_id("k1");
        ask.setStep_id("k1s4");
        ask.setComment_info("");
        ask.setStep_properties_scores("90");
        AppUtils.apiClient.request(ask, (api, response, errorBean, extra) -> { });
        AppRunner.settle();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherChildRecordActivity.class);
        intent.putExtra("courseid", "k1");
        intent.putExtra("stepid", "k1s4");
        OtherChildRecordActivity mine = AppRunner.launch(intent);
        assertFalse(AppRunner.screenTexts(mine).contains("请填写"));

        login("10001");
        OtherChildRecordActivity page = AppRunner.launch(intent);
        StepListTest.waitForText(page, "请填写");
        StepListTest.waitForText(page, "90");
    }
}
