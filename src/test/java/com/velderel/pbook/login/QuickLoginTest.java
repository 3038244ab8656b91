package com.velderel.pbook.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.activity.login.fastlogin.PurePwdLoginActivity;
import com.velderel.pbook.activity.login.fastlogin.PwdLoginActivity;
import com.velderel.pbook.activity.login.fastlogin.RegisterNextActivity;
import com.velderel.pbook.util.IGxtConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** 快速登录页：手机号去验证码登录，密码登录、注册、随便看看各去其页；没有微信客户端时微信登录报认证失败。 */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginTest {

    @Before
    public void setUp() {
        FastLoginActivity.finishOnResume = false;
        FastLoginActivity.resumeFlag = false;
    }

    @Test
    public void eachEntryLeadsToItsScreen() throws Exception {
        FastLoginActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), FastLoginActivity.class));
        Started.take(FastLoginActivity.class);

        page.binding.phoneInput.editText.setText("1380000");
        page.findViewById(R.id.loginit).performClick();
        assertEquals("手机号必须为11位", ShadowToast.getTextOfLatestToast());
        assertNull(Started.take(PwdLoginActivity.class));

        page.binding.phoneInput.editText.setText("13800000001");
        page.findViewById(R.id.loginit).performClick();
        Intent codeLogin = Started.take(PwdLoginActivity.class);
        assertEquals("13800000001", codeLogin.getStringExtra(IGxtConstants.IntentTypeName.phone.name()));

        page.findViewById(R.id.txt3).performClick();
        assertNotNull(Started.take(PurePwdLoginActivity.class));
        page.findViewById(R.id.fastreg).performClick();
        assertNotNull(Started.take(RegisterNextActivity.class));
        page.findViewById(R.id.justlookaround).performClick();
        assertNotNull(Started.take(HomeActivity.class));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        page.findViewById(R.id.wechat_login).performClick();
        AppRunner.settle();
        assertEquals("认证失败", ShadowToast.getTextOfLatestToast());
    }
}
