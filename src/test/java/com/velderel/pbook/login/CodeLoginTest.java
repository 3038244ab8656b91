package com.velderel.pbook.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.login.RegisterPicActivity;
import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.activity.login.fastlogin.PwdLoginActivity;
import com.velderel.pbook.util.IGxtConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.core.UserSession;
import server.BackendServer;
import server.StandInClock;

/** 验证码登录：不勾协议不登录，错的、过期的验证码被拒，对的验证码登录后新用户去填资料。 */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest {

    static final String PHONE = "13800000011";
    static BackendServer server;
    File sms;

    @BeforeClass
    public static void startServer() {
        server = AppRunner.startServer();
    }

    @Before
    public void setUp() throws Exception {
        sms = File.createTempFile("sms", ".txt");
        System.setProperty("pbook.sms.file", sms.getPath());
        UserSession.clear();
        FastLoginActivity.finishOnResume = false;
        FastLoginActivity.resumeFlag = false;
    }

    @After
    public void tearDown() {
        StandInClock.reset(server);
    }

    @Test
    public void onlyTheIssuedLiveCodeLogsInWithTheAgreementTicked() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PwdLoginActivity.class);
        intent.putExtra(IGxtConstants.IntentTypeName.phone.name(), PHONE);
        PwdLoginActivity page = AppRunner.launch(intent);

        page.binding.pwdInput.editText.setText("123456");
        page.findViewById(R.id.loginit).performClick();
        AppRunner.settle();
        assertEquals("您还未同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.iv_agree).performClick();
        page.findViewById(R.id.txt3).performClick();
        AppRunner.settle();
        String code = Started.lastCode(sms);

        page.binding.pwdInput.editText.setText(code.equals("000000") ? "111111" : "000000");
        page.findViewById(R.id.loginit).performClick();
        AppRunner.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        StandInClock.expireCodes(server);
        page.binding.pwdInput.editText.setText(code);
        page.findViewById(R.id.loginit).performClick();
        AppRunner.settle();
        assertEquals("验证码已过期，请重新获取", ShadowToast.getTextOfLatestToast());
        assertNull(UserSession.getLoginInfo());
        StandInClock.reset(server);

        page.findViewById(R.id.lay).performClick(); // 重新获取（语音验证码）
        AppRunner.settle();
        page.binding.pwdInput.editText.setText(Started.lastCode(sms));
        page.findViewById(R.id.loginit).performClick();
        AppRunner.settle();
        assertEquals(PHONE, UserSession.getLoginInfo().getCustomer_phone());
        // 新用户没有昵称：先去设置头像和昵称
        assertNotNull(Started.take(RegisterPicActivity.class));
    }
}
