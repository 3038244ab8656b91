package com.velderel.pbook.course;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.activity.login.fastlogin.PurePwdLoginActivity;
import com.velderel.pbook.util.IGxtConstants;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;
import app.core.UserSession;

/** The seed parent of the course list and order tests (13800000013), logged in through the password login page. */
final class CourseListTestSupport {
    private CourseListTestSupport() {
    }

    static void logIn() throws Exception {
        UserSession.clear();
        AppConfig.requestTimestamps.clear();
        FastLoginActivity.finishOnResume = false;
        Intent login = new Intent(RuntimeEnvironment.getApplication(), PurePwdLoginActivity.class)
                .putExtra(IGxtConstants.IntentTypeName.phone.name(), "13800000013");
        PurePwdLoginActivity page = AppRunner.launch(login);
        page.findViewById(R.id.iv_agree).performClick();
        page.pwdInput.editText.setText("123456");
        page.findViewById(R.id.loginit).performClick();
        AppRunner.settle();
        assertNotNull(ShadowToast.getTextOfLatestToast(), UserSession.getLoginInfo());
    }
}
