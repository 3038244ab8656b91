package com.velderel.pbook.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseWebActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;

/**
 * 通用网页页面：extra "url" 为要打开的地址；"webtype" 为 "1" 时是课程介绍页，
 * 标题取 "coursename"，并可把这页分享到微信（缩略图 "sharephoto"）。其它时标题取网页自己的标题。
 * 网页由 BaseWebActivity 在 setContentView 时装进 web_parent 并打开 getUrl2()。
 */
public class WebViewActivity extends BaseWebActivity {

    public String url;
    public String courseName;
    public String sharePhoto;
    /** 为 true 时标题保持页面给定的，不取网页标题 */
    public boolean keepTitle;

    @Override
    public void initLayout() {
        url = getIntent().getStringExtra("url");
        courseName = getIntent().getStringExtra("coursename");
        sharePhoto = getIntent().getStringExtra("sharephoto");
        boolean coursePage = "1".equals(getIntent().getStringExtra("webtype"));
        keepTitle = coursePage && AppUtils.isNotEmpty(courseName);
        setContentView(R.layout.activity_webview);
        statusBarView(findViewById(R.id.avv));
        setVisibility();
        if (keepTitle) {
            setHead_Name(courseName);
        }
        View share = findViewById(R.id.header_right);
        share.setVisibility(coursePage ? View.VISIBLE : View.GONE);
        share.setOnClickListener(v -> shareToWeixin());
    }

    @NotNull
    @Override
    public String getUrl2() {
        return url == null ? "" : url;
    }

    @NotNull
    @Override
    public ViewGroup getWebParent() {
        return findViewById(R.id.web_parent);
    }

    @Override
    public void onWebTitleReceived(@NotNull WebView view, @NotNull String title) {
        if (!keepTitle) {
            setHead_Name(title);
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
}
