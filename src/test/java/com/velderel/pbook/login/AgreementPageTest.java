package com.velderel.pbook.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.foundactivity.ReadTaskWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.config.AppConfig;
import server.BackendServer;

/** 用户协议页：打开替身服务的协议网页，标题为“用户协议”。 */
@RunWith(RobolectricTestRunner.class)
public class AgreementPageTest {

    static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRunner.startServer();
        System.setProperty("pbook.server", server.baseUrl());
    }

    @Test
    public void userAgreementPageLoadsTheServedPage() throws Exception {
        // 与协议链接（HFXIntent.openUserAgreement）发出的 Intent 相同
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadTaskWebViewActivity.class);
        intent.putExtra("url", AppConfig.getMobileBaseUrl() + "/mobile/userprotocol.do");
        intent.putExtra("INTENT_SHARINGXIEYI", "INTENT_SHARINGXIEYI");
        ReadTaskWebViewActivity page = AppRunner.launch(intent);

        assertTrue(AppRunner.screenTexts(page).contains("用户协议"));
        String loaded = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.baseUrl()));
        try (InputStream in = new URL(loaded).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>用户协议</h1>"));
        }
    }
}
