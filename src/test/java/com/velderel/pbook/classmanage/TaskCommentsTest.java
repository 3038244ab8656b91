package com.velderel.pbook.classmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskCompleteDetailActivity;
import com.velderel.pbook.common.base.CustomDialog;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** The detail of one clock-in shows its text; a comment written there is stored and listed, and its writer can delete it. */
@RunWith(RobolectricTestRunner.class)
public class TaskCommentsTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void commentOnAClockIn() throws Exception {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10001");
        UserSession.saveLoginInfo(vo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskCompleteDetailActivity.class);
        intent.putExtra("id", "f1");
        intent.putExtra("headerInfo", "{\"data\":[{\"txt\":\"读完啦\"}]}");
        intent.putExtra("userName", "小明妈妈");
        intent.putExtra("likeStatus", "0");
        TaskCompleteDetailActivity page = AppRunner.launch(intent);
        List<String> texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("读完啦") && texts.contains("评论(0)"));

        ((EditText) page.findViewById(R.id.et_comment)).setText("读得真好");
        page.findViewById(R.id.tv_send).performClick();
        AppRunner.settle();
        texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("读得真好") && texts.contains("评论(1)"));

        // 再打开一次：评论是从后台读回来的
        page = AppRunner.launch(intent);
        texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), texts.contains("读得真好"));

        // 自己的评论可以删：删后列表从后台重读
        View delete = page.findViewById(R.id.tv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        AppRunner.settle();
        ((CustomDialog) page.getSupportFragmentManager().findFragmentByTag("CustomDialog")).rightButton.performClick();
        AppRunner.settle();
        texts = AppRunner.screenTexts(page);
        assertTrue(texts.toString(), !texts.contains("读得真好") && texts.contains("评论(0)"));
    }
}
