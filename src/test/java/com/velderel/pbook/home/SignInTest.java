package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.garden.ui.SignInDialog;
import com.velderel.pbook.activity.homeactivity.homepage.home.JoinClassActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;
import server.BackendServer;

/** The daily sign-in prompt signs the child in: the garden gets the day's water once, a second prompt the same day adds none. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void startServer() {
        // 在应用创建之前启动，应用才会连到它
        AppRunner.startServer();
    }

    private static int water(BackendServer server, String customerId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/portal/intf/garden/getGardenInfo.json").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"customer_id\":\"" + customerId + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return o.getAsJsonObject("rlt_data").get("water_points").getAsInt();
        }
    }

    @Test
    public void signsInOncePerDay() throws Exception {
        BackendServer server = AppRunner.startServer();
        // The login screens are not in the build yet: the session a login leaves behind.
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10003");
        UserSession.saveLoginInfo(vo);
        JoinClassActivity host = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), JoinClassActivity.class));
        int before = water(server, "10003");

        SignInDialog first = new SignInDialog();
        first.show(host.getSupportFragmentManager(), first.getName());
        AppRunner.settle();
        assertEquals(before + 5, water(server, "10003"));
        first.getBinding().ivClose.performClick();
        AppRunner.settle();

        SignInDialog again = new SignInDialog();
        again.show(host.getSupportFragmentManager(), again.getName());
        AppRunner.settle();
        assertEquals(before + 5, water(server, "10003"));
    }
}
