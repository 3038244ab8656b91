package com.velderel.pbook.my;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.MyNewMySettingActivity;
import com.velderel.pbook.common.base.CustomDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** Settings: logging out, once confirmed, clears the saved session and closes the page. */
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
}
