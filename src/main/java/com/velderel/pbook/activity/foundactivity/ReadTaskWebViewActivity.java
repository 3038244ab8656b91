package com.velderel.pbook.activity.foundactivity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;

import app.util.AppUtils;

/**
 * 网页页面：extra "url" 为要打开的地址；带 INTENT_SHARINGXIEYI 时为用户协议，带 INTENT_SHARING_POLICY 时为隐私政策，
 * 其它时标题取网页自己的标题
 */
public class ReadTaskWebViewActivity extends BaseActivity {

    public WebView webView;
    public String url;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_readtask_webview);
        statusBarView(findViewById(R.id.avv));
        setVisibility();
        url = getIntent().getStringExtra("url");
        if (getIntent().hasExtra("INTENT_SHARINGXIEYI")) {
            setHead_Name("用户协议");
        } else if (getIntent().hasExtra("INTENT_SHARING_POLICY")) {
            setHead_Name("隐私政策");
        }

        webView = (WebView) findViewById(R.id.webview);
        // 页面内的链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!getIntent().hasExtra("INTENT_SHARINGXIEYI") && !getIntent().hasExtra("INTENT_SHARING_POLICY")) {
                    setHead_Name(title);
                }
            }
        });
        if (AppUtils.isNotEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
