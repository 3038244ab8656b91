package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.activity.homeactivity.garden.ui.GardenActivity;
import com.velderel.pbook.entity.LoginBackVo;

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

/** In the garden the child waters the seed with the day's water drops; the seed grows and the record lists the watering. */
@RunWith(RobolectricTestRunner.class)
public class GardenTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // 在应用创建之前启动，应用才会连到它
        server = AppRunner.startServer();
    }

    private static TextView find(View v, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), prefix);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void waterTheSeed() throws Exception {
        // 今天的签到水滴（签到弹窗另有测试）
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/portal/intf/garden/obtainNourishmentToday.json").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"customer_id\":\"10002\"}".getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
        // The login screens are not in the build yet: the session a login leaves behind.
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("10002");
        UserSession.saveLoginInfo(vo);
        GardenActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), GardenActivity.class));
        View root = page.getWindow().getDecorView();
        assertEquals("水滴 5", find(root, "水滴").getText().toString());
        assertEquals("种子 0/10", find(root, "种子").getText().toString());

        find(root, "水滴").performClick();
        for (int i = 0; i < 3; i++) {
            find(root, "种子").performClick();
            AppRunner.settle();
        }
        assertEquals("种子 3/10", find(root, "种子").getText().toString());
        assertTrue(find(root, "【水滴】").getText().toString().endsWith(" 2"));

        find(root, "明细").performClick();
        AppRunner.settle();
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("WFDetailDialog"));
    }
}
