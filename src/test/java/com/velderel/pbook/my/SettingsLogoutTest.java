package com.velderel.pbook.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.activity.login.fastlogin.PurePwdLoginActivity;
import com.velderel.pbook.activity.myactivity.MyInfoActivity;
import com.velderel.pbook.activity.myactivity.MyNewMySettingActivity;
import com.velderel.pbook.activity.myactivity.SecuritySettingsActivity;
import com.velderel.pbook.activity.myactivity.logout.LogoutAccountActivity;
import com.velderel.pbook.common.base.CustomDialog;
import com.velderel.pbook.mstest.NewPlayer;
import com.velderel.pbook.util.IGxtConstants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;

import app.core.UserSession;

/** Settings: logging out, once confirmed, clears the saved session and closes the page; a deleted account no longer logs in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLogoutTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    @Test
    public void logoutClearsSession() throws Exception {
        SignedIn.parent();
        MyNewMySettingActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyNewMySettingActivity.class));
        page.findViewById(R.id.btn_exit).performClick();
        AppRunner.settle();
        CustomDialog dialog = (CustomDialog) page.getSupportFragmentManager().findFragmentByTag("CustomDialog");
        assertNotNull(dialog);
        assertNotNull(UserSession.getLoginInfo());
        dialog.rightButton.performClick();
        AppRunner.settle();
        assertNull(UserSession.getLoginInfo());
        assertTrue(page.isFinishing());
    }

    @Test
    public void deletedAccountNoLongerLogsIn() throws Exception {
        NewPlayer.signUp();
        String phone = UserSession.getLoginInfo().getCustomer_phone();
        MyInfoActivity info = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class));
        info.findViewById(R.id.rl_security).performClick();
        SecuritySettingsActivity security = AppRunner.launch(shadowOf(info).getNextStartedActivity());
        security.findViewById(R.id.rl_logout).performClick();
        Intent next = shadowOf(security).getNextStartedActivity();
        assertEquals(LogoutAccountActivity.class.getName(), next.getComponent().getClassName());
        LogoutAccountActivity page = AppRunner.launch(next);
        page.findViewById(R.id.btn_logout_known).performClick();
        AppRunner.settle();
        ((CustomDialog) page.getSupportFragmentManager().findFragmentByTag("CustomDialog")).rightButton.performClick();
        AppRunner.settle();
        assertNull(UserSession.getLoginInfo());
        assertTrue(page.isFinishing());

        AppConfig.requestTimestamps.clear();
        FastLoginActivity.finishOnResume = false;
        PurePwdLoginActivity login = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PurePwdLoginActivity.class)
                .putExtra(IGxtConstants.IntentTypeName.phone.name(), phone));
        login.findViewById(R.id.iv_agree).performClick();
        login.pwdInput.editText.setText("123456");
        login.findViewById(R.id.loginit).performClick();
        AppRunner.settle();
        assertNull(UserSession.getLoginInfo());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
