package com.velderel.pbook.classmanage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskDetailActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** A plan task's detail page shows the task from the backend and the class's check-ins for it. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void showsTaskAndCheckIns() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        intent.putExtra("classId", "c1");
        intent.putExtra("taskId", "t3");
        intent.putExtra("taskName", "读绘本《Go Away》");
        Activity page = AppRunner.launch(intent);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("读完后拍照打卡"));
        assertTrue(texts.toString(), texts.contains("打卡记录（1）"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("小明妈妈") && t.endsWith("读完啦")));
    }
}
