package com.velderel.pbook.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppConfig;
import server.BackendServer;

/** 通用网页页（BaseWebActivity）：打开 url，标题取网页标题（课程介绍页保持课程名），返回键先在网页内后退。 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @BeforeClass
    public static void startServer() {
        BackendServer server = AppRunner.startServer();
        System.setProperty("pbook.server", server.baseUrl());
    }

    @Test
    public void pageTakesTheWebTitleAndBackGoesBackInThePage() throws Exception {
        String url = AppConfig.getMobileBaseUrl() + "/html/other/privacy.html";
        WebViewActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url));
        WebView web = AppRunner.find(page.getWebParent(), WebView.class);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.header_right).getVisibility());

        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "隐私政策");
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.header_text)).getText().toString());

        // 网页里又点开了一页
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(AppConfig.getMobileBaseUrl() + "/mobile/userprotocol.do");
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
    }

    @Test
    public void coursePageKeepsTheCourseNameAndOffersSharing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", AppConfig.getMobileBaseUrl() + "/mobile/userprotocol.do")
                .putExtra("webtype", "1").putExtra("coursename", "自然拼读");
        WebViewActivity page = AppRunner.launch(intent);
        WebView web = AppRunner.find(page.getWebParent(), WebView.class);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "网页标题");
        assertEquals("自然拼读", ((TextView) page.findViewById(R.id.header_text)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.header_right).getVisibility());
    }
}
