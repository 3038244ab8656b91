package com.velderel.pbook.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.velderel.pbook.AppRunner;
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

/** 用户协议页与隐私政策页：打开替身服务的网页，标题为“用户协议”“隐私政策”。 */
@RunWith(RobolectricTestRunner.class)
public class AgreementPageTest {

    static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRunner.startServer();
        System.setProperty("pbook.server", server.baseUrl());
    }

    @Test
    public void userAgreementAndPrivacyPagesLoadTheServedPages() throws Exception {
        // 与协议链接（HFXIntent.openUserAgreement / openPrivacyPolicy）发出的 Intent 相同
        assertPage("/mobile/userprotocol.do", "INTENT_SHARINGXIEYI", "用户协议");
        assertPage("/html/other/privacy.html", "INTENT_SHARING_POLICY", "隐私政策");
    }

    private static void assertPage(String path, String flag, String title) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadTaskWebViewActivity.class);
        intent.putExtra("url", AppConfig.getMobileBaseUrl() + path);
        intent.putExtra(flag, flag);
        ReadTaskWebViewActivity page = AppRunner.launch(intent);

        assertTrue(AppRunner.screenTexts(page).contains(title));
        String loaded = shadowOf(AppRunner.find(page.getWebParent(), WebView.class)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.baseUrl()));
        try (InputStream in = new URL(loaded).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + title + "</h1>"));
        }
    }
}
