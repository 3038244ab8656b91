package com.velderel.pbook.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.login.ForgetPasswdNextActivity;
import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.activity.login.fastlogin.PurePwdLoginActivity;
import com.velderel.pbook.util.IGxtConstants;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** 密码登录：种子换来的一次性摘要，错的密码被拒，对的登录；忘记密码从这里进。 */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Before
    public void setUp() {
        UserSession.clear();
        FastLoginActivity.finishOnResume = false;
    }

    @Test
    public void wrongPasswordRefusedRightOneLogsIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurePwdLoginActivity.class);
        intent.putExtra(IGxtConstants.IntentTypeName.phone.name(), "13800000001");
        PurePwdLoginActivity page = AppRunner.launch(intent);

        page.findViewById(R.id.txt_forget_pwd).performClick();
        assertNotNull(Started.take(ForgetPasswdNextActivity.class));

        page.pwdInput.editText.setText("123456");
        page.findViewById(R.id.loginit).performClick();
        assertEquals("您还未同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.iv_agree).performClick();
        page.pwdInput.editText.setText("654321");
        page.findViewById(R.id.loginit).performClick();
        AppRunner.settle();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(UserSession.getLoginInfo());

        page.pwdInput.editText.setText("123456");
        page.findViewById(R.id.loginit).performClick();
        AppRunner.settle();
        assertEquals("小明妈妈", UserSession.getLoginInfo().getCustomer_name());
        // 资料齐全：回到打开登录的页面
        assertTrue(page.isFinishing());
    }
}
