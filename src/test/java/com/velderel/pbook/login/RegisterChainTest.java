package com.velderel.pbook.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.login.RegisterBirthDayActivity;
import com.velderel.pbook.activity.login.RegisterPicActivity;
import com.velderel.pbook.activity.login.RegisterPwdSetActivity;
import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.activity.login.fastlogin.RegisterNextActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.core.UserSession;
import server.BackendServer;

/** 注册：手机号 + 验证码，设密码（种子与摘要），昵称，性别与生日；之后新密码能登录。 */
@RunWith(RobolectricTestRunner.class)
public class RegisterChainTest {

    static final String PHONE = "13800000031";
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
        RegisterPicActivity.finishOnResume = false;
    }

    @Test
    public void registerThroughAllFourSteps() throws Exception {
        RegisterNextActivity next = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterNextActivity.class));
        next.phoneInput.editText.setText(PHONE);
        next.findViewById(R.id.iv_agree).performClick();
        next.findViewById(R.id.txt3).performClick();
        AppRunner.settle();
        next.checkCodeInput.editText.setText(Started.lastCode(sms));
        next.findViewById(R.id.loginit).performClick();
        AppRunner.settle();
        Intent toPwd = Started.take(RegisterPwdSetActivity.class);
        assertEquals(PHONE, toPwd.getStringExtra("customer"));

        RegisterPwdSetActivity pwd = AppRunner.launch(toPwd);
        pwd.firstPwdInput.setText("regpass1");
        pwd.secondPwdInput.setText("regpass1");
        pwd.findViewById(R.id.btn_finish).performClick();
        AppRunner.settle();
        assertEquals(PHONE, UserSession.getLoginInfo().getCustomer_phone());
        // 注册存的是密码摘要：密码登录的一次性摘要对得上
        assertEquals("00", StandIn.passwordLogin(server, PHONE, "regpass1"));

        RegisterPicActivity pic = AppRunner.launch(Started.take(RegisterPicActivity.class));
        // 已授权时点头像就出拍照/相册的选择
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pic.findViewById(R.id.user_icon).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        pic.nameEdit.editText.setText("小雨点");
        pic.findViewById(R.id.txt_confirm).performClick();
        AppRunner.settle();
        assertEquals("小雨点", UserSession.getLoginInfo().getCustomer_name());

        RegisterBirthDayActivity birth = AppRunner.launch(Started.take(RegisterBirthDayActivity.class));
        birth.findViewById(R.id.layout_man).performClick();
        birth.findViewById(R.id.txt_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2018, 4, 6);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("2018-05-06", ((TextView) birth.findViewById(R.id.txt_birthday)).getText().toString());
        birth.findViewById(R.id.txt_confirm).performClick();
        AppRunner.settle();

        assertEquals("1", UserSession.getLoginInfo().getCustomer_gender());
        assertEquals("2018-05-06", UserSession.getLoginInfo().getCustomer_birthday());
        assertTrue(birth.isFinishing());
    }
}
