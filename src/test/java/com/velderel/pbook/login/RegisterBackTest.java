package com.velderel.pbook.login;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.activity.login.fastlogin.RegisterNextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 注册页的返回关闭注册页。 */
@RunWith(RobolectricTestRunner.class)
public class RegisterBackTest {

    @Before
    public void setUp() {
        FastLoginActivity.finishOnResume = false;
        FastLoginActivity.resumeFlag = false;
    }

    @Test
    public void backClosesRegisterPage() throws Exception {
        FastLoginActivity login = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), FastLoginActivity.class));
        login.findViewById(R.id.fastreg).performClick();
        RegisterNextActivity register = AppRunner.launch(Started.take(RegisterNextActivity.class));
        register.findViewById(R.id.header_left).performClick();
        assertTrue(register.isFinishing());
    }
}
