package com.velderel.pbook.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.AppUtils;

/**
 * 通用网页页面：extra "url" 为要打开的地址；"webtype" 为 "1" 时是课程介绍页，
 * 标题取 "coursename"，并可把这页分享到微信（缩略图 "sharephoto"）。其它时标题取网页自己的标题。
 */
public class WebViewActivity extends BaseActivity {

    public WebView webView;
    public String url;
    public String courseName;
    public String sharePhoto;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_webview);
        statusBarView(findViewById(R.id.avv));
        setVisibility();
        url = getIntent().getStringExtra("url");
        courseName = getIntent().getStringExtra("coursename");
        sharePhoto = getIntent().getStringExtra("sharephoto");
        boolean coursePage = "1".equals(getIntent().getStringExtra("webtype"));
        if (coursePage && AppUtils.isNotEmpty(courseName)) {
            setHead_Name(courseName);
        }
        View share = findViewById(R.id.header_right);
        share.setVisibility(coursePage ? View.VISIBLE : View.GONE);
        share.setOnClickListener(v -> shareToWeixin());

        loadPage(url, coursePage && AppUtils.isNotEmpty(courseName));
    }

    /** 在本页打开 url；keepTitle 为 false 时标题取网页自己的标题。 */
    public final void loadPage(String url, boolean keepTitle) {
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!keepTitle) {
                    setHead_Name(title);
                }
            }
        });
        if (AppUtils.isNotEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** 分享这一页：标题为课程名，缩略图为 sharephoto。 */
    public void shareToWeixin() {
        try {
            UMWeb web = new UMWeb(url);
            web.setTitle(courseName);
            if (AppUtils.isNotEmpty(sharePhoto)) {
                web.setThumb(new UMImage(this, sharePhoto));
            }
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
        } catch (Exception ex) {
            AppUtils.logError(ex);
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
            webView = null;
        }
        super.onDestroy();
    }
}
