package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.homepage.home.FillInStudentInfoActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.JoinClassActivity;
import com.velderel.pbook.activity.homeactivity.homepage.home.WechatConfirmDialog;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** Filling in the student info: a non-number count is refused; a confirmed nickname is saved and the join page shows it. */
@RunWith(RobolectricTestRunner.class)
public class FillInStudentInfoTest {

    @BeforeClass
    public static void startServer() {
        // 在应用创建之前启动，应用才会连到它
        AppRunner.startServer();
    }

    @Test
    public void savesConfirmedNickname() throws Exception {
        // The login screens are not in the build yet: the session a login leaves behind.
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10002");
        UserSession.saveLoginInfo(vo);
        FillInStudentInfoActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), FillInStudentInfoActivity.class));
        page.getBinding().wxCodeInput.setText("tiantian");
        page.getBinding().readingCountInput.setText("两本");
        page.getBinding().submitButton.performClick();
        assertEquals("每天分级读几本输入的为非数字类型", ShadowToast.getTextOfLatestToast());
        assertNull(page.getSupportFragmentManager().findFragmentByTag("WechatConfirmDialog"));

        page.getBinding().readingCountInput.setText("2");
        page.getBinding().submitButton.performClick();
        AppRunner.settle();
        WechatConfirmDialog confirm = (WechatConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("WechatConfirmDialog");
        assertFalse(page.isFinishing());
        confirm.getBinding().c.performClick();
        AppRunner.settle();
        assertTrue(page.isFinishing());

        JoinClassActivity join = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), JoinClassActivity.class));
        assertTrue(AppRunner.screenTexts(join).toString(), AppRunner.screenTexts(join).contains("学员微信昵称：tiantian"));
    }
}
