package com.velderel.pbook.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.login.ForgetPasswdFinishActivity;
import com.velderel.pbook.activity.login.ForgetPasswdNextActivity;
import com.velderel.pbook.widget.WithClearEditText;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.BackendServer;

/** 忘记密码：手机号 + 验证码（错的被拒），再设新密码；之后只有新密码的摘要能登录。 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    static final String PHONE = "13800000003";
    static BackendServer server;
    File sms;

    @BeforeClass
    public static void startServer() {
        server = AppRunner.startServer();
        System.setProperty("pbook.server", server.baseUrl());
    }

    @Before
    public void setUp() throws Exception {
        sms = File.createTempFile("sms", ".txt");
        System.setProperty("pbook.sms.file", sms.getPath());
    }

    @Test
    public void wrongCodeRefusedThenNewPasswordLogsIn() throws Exception {
        ForgetPasswdNextActivity next = askCode();
        List<String> lines = Files.readAllLines(sms.toPath());
        assertEquals(1, lines.size());
        String code = lines.get(0).split(" ")[1];

        WithClearEditText codeEdit = next.findViewById(R.id.edit_login_check);
        codeEdit.editText.setText(code.equals("000000") ? "111111" : "000000");
        next.findViewById(R.id.btn_next).performClick();
        AppRunner.settle();
        assertEquals("验证码校验失败，请再次尝试下，亲~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(next).getNextStartedActivity());

        codeEdit.editText.setText(code);
        next.findViewById(R.id.btn_next).performClick();
        AppRunner.settle();
        Intent started = shadowOf(next).getNextStartedActivity();
        assertEquals(ForgetPasswdFinishActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(PHONE, started.getStringExtra("customer"));

        ForgetPasswdFinishActivity finish = AppRunner.launch(started);
        ((WithClearEditText) finish.findViewById(R.id.edit_surepwd)).editText.setText("newpass8");
        ((WithClearEditText) finish.findViewById(R.id.edit_surepwd_again)).editText.setText("newpass8");
        finish.findViewById(R.id.btn_finish).performClick();
        AppRunner.settle();
        assertTrue(finish.isFinishing());
        assertTrue(ForgetPasswdNextActivity.resetDone);

        assertEquals("00", StandIn.passwordLogin(server, PHONE, "newpass8"));
        assertEquals("01", StandIn.passwordLogin(server, PHONE, "wrongpass"));
    }

    @Test
    public void spaceTypedAfterRepeatedPasswordStillLogsIn() throws Exception {
        ForgetPasswdNextActivity next = askCode();
        List<String> lines = Files.readAllLines(sms.toPath());
        ((WithClearEditText) next.findViewById(R.id.edit_login_check)).editText.setText(lines.get(0).split(" ")[1]);
        next.findViewById(R.id.btn_next).performClick();
        AppRunner.settle();

        ForgetPasswdFinishActivity finish = AppRunner.launch(shadowOf(next).getNextStartedActivity());
        ((WithClearEditText) finish.findViewById(R.id.edit_surepwd)).editText.setText("newpass9");
        ((WithClearEditText) finish.findViewById(R.id.edit_surepwd_again)).editText.setText("newpass9 ");
        finish.findViewById(R.id.btn_finish).performClick();
        AppRunner.settle();
        assertTrue(finish.isFinishing());
        // Leaves no reset flag behind that would finish the next forget-password screen at once.
        ForgetPasswdNextActivity.resetDone = false;

        // Login trims what is typed, so the stored password must be the trimmed one.
        assertEquals("00", StandIn.passwordLogin(server, PHONE, "newpass9"));
    }

    /** Opens the forget-password screen and asks a code for PHONE; the stand-in writes its text to the sms file. */
    private static ForgetPasswdNextActivity askCode() throws Exception {
        ForgetPasswdNextActivity next = AppRunner.launch(
                new Intent(RuntimeEnvironment.getApplication(), ForgetPasswdNextActivity.class));
        ((WithClearEditText) next.findViewById(R.id.edit_login_phone)).editText.setText(PHONE);
        next.findViewById(R.id.btn_check).performClick();
        AppRunner.settle();
        return next;
    }
}
