package com.velderel.pbook.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.login.RegisterBirthDayActivity;
import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.activity.login.fastlogin.bandphone.BandPhoneActivity;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.widget.WithClearEditTextwithnoborder;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.core.UserSession;
import server.BackendServer;

/** 微信登录绑定手机号：验证码通过后微信绑到新账号，用微信昵称头像登录；之后这个微信直接能登录。 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    static final String PHONE = "13800000021";
    static final String OPENID = "wx-open-21";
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
    }

    @Test
    public void verifiedPhoneGetsTheWechatLogin() throws Exception {
        String icon = server.baseUrl() + "/media/wx21.png";
        // 与快速登录页收到 "01"（微信未绑定）时 BandPhoneActivity.start 发出的相同
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BandPhoneActivity.class);
        intent.putExtra(IGxtConstants.IntentTypeName.openid.name(), OPENID);
        intent.putExtra(IGxtConstants.IntentTypeName.access_token.name(), "token21");
        intent.putExtra("icon", "微信小雨");
        intent.putExtra("headpic", icon);
        BandPhoneActivity page = AppRunner.launch(intent);

        ((WithClearEditTextwithnoborder) page.findViewById(R.id.clearEdit1)).editText.setText(PHONE);
        page.findViewById(R.id.txt3).performClick();
        AppRunner.settle();
        ((WithClearEditTextwithnoborder) page.findViewById(R.id.clearEdit2)).editText.setText(Started.lastCode(sms));
        page.findViewById(R.id.lay1).performClick();
        AppRunner.settle();

        assertEquals(PHONE, UserSession.getLoginInfo().getCustomer_phone());
        assertEquals("微信小雨", UserSession.getLoginInfo().getCustomer_name());
        assertEquals(icon, UserSession.getLoginInfo().getCustomer_photo());
        // 还没有生日：去填宝宝资料
        assertNotNull(Started.take(RegisterBirthDayActivity.class));

        JsonObject ask = new JsonObject();
        ask.addProperty("openid", OPENID);
        assertEquals("00", StandIn.post(server, "user/thirdpartylogin.json", ask.toString()).get("rlt_code").getAsString());
    }
}
