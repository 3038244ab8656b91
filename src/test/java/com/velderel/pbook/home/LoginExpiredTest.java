package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.UserSession;
import gl.LoginExpiredDialog;

/** A stored login the stand-in no longer knows is cleared and reported; a valid one is kept. */
@RunWith(RobolectricTestRunner.class)
public class LoginExpiredTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.startServer();
    }

    private static void storeLogin(String id) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(id);
        vo.setCustomer_phone("13800000001");
        UserSession.saveLoginInfo(vo);
    }

    @Test
    public void unknownLoginExpiresKnownLoginStays() throws Exception {
        Activity home = AppRunner.launch(AppRunner.launcherIntent());
        int[] expired = new int[1];

        storeLogin("10001");
        LoginExpiredDialog check = new LoginExpiredDialog();
        check.attach(home);
        check.onExpired = () -> expired[0]++;
        AppRunner.settle();
        assertEquals(0, expired[0]);
        assertNotNull(UserSession.getLoginInfo());

        storeLogin("gone-99");
        check.attach(home);
        AppRunner.settle();
        assertEquals(1, expired[0]);
        assertNull(UserSession.getLoginInfo());
    }
}
