package com.velderel.pbook.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.velderel.pbook.entity.LoginBackVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;
import app.login.LoginHelper;

/** The login session lives in app storage until logout, and the login gate sends guests to login. */
@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {

    private static LoginBackVo user(String id) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(id);
        vo.setCustomer_phone("13800000001");
        return vo;
    }

    @Test
    public void sessionIsStoredUntilLogout() {
        Application app = RuntimeEnvironment.getApplication();
        UserSession.saveLoginInfo(user("c42"));
        // What a restarted process reads: the stored record, not an object in memory.
        String stored = app.getSharedPreferences("user_session", Context.MODE_PRIVATE).getString("login_info", null);
        assertTrue(stored != null && stored.contains("c42"));
        assertEquals("c42", UserSession.getLoginInfo().getCustomer_id());
        assertEquals("c42", UserSession.getUserId());

        LoginHelper.logout(app);
        assertNull(UserSession.getLoginInfo());
        assertEquals("", UserSession.getUserId());
    }

    @Test
    public void guestIsSentToFastLogin() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(LoginHelper.checkLogin(app));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.velderel.pbook.activity.login.fastlogin.FastLoginActivity", next.getComponent().getClassName());

        UserSession.saveLoginInfo(user("c7"));
        assertTrue(LoginHelper.checkLogin(app));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
