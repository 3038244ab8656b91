/*
 * Shows an evaluation test page in a WebView and reports the task as completed when the user
 * leaves. initData reads the task id, URL and completed flag, and initView loads the URL with an
 * encoded customer_code parameter. The back key first walks the WebView history. When there is no
 * history, or when the back icon is tapped, requestPageSource asks the page's script to hand its
 * HTML to HtmlSourceBridge. The bridge posts PlanCompletedMessageEvent if the HTML contains
 * "o-img" and the task was not already completed, then closes the screen.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.velderel.pbook.activity.courseactivity.CourseWebTestActivity;
import com.velderel.pbook.bean.classmanage.PlanCompletedMessageEvent;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityEvaluationTaskBinding;

import app.util.AppUtils;
import app.util.ParseUtils;

import java.net.URLEncoder;

public class EvaluationTaskActivity extends BaseActivity {

    public ActivityEvaluationTaskBinding binding;
    public String taskId;
    public String testUrl;
    public boolean isCompleted;

    /**
     * Set by the bridge once the page HTML contains "o-img", and never reset.
     */
    public boolean imageFlag = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEvaluationTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarView(binding.statusBar);
        // initData must run before initView, because the URL is built from testUrl.
        initData();
        initView();
        bindBackClick();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                requestPageSource();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void initData() {
        taskId = getIntent().getStringExtra("taskId");
        testUrl = getIntent().getStringExtra("testUrl");
        isCompleted = getIntent().getBooleanExtra("isCompleted", false);
    }

    public final void initView() {
        String url = testUrl + "?customer_code=" + appendCustomerCode("YOUR_KEY");

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                binding.tvTitle.setText(title);
            }
        });

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setSupportZoom(true);    //缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        // Every link is loaded inside this same WebView, and returning true stops any other
        // handler from taking the URL.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // The bridge is exposed to page script as window.java_obj, the name requestPageSource's
        // script calls.
        binding.webView.addJavascriptInterface(new HtmlSourceBridge(), "java_obj");

        binding.webView.loadUrl(url);
    }

    /**
     * Turns the parsed customer id and the current Unix time in seconds into bytes with
     * intToBytes, and joins them with the id first. The joined bytes are encrypted with the given
     * key and Base64-encoded without line breaks. The result is then URL-encoded so that '+', '/'
     * and '=' survive in the query string. If URL encoding throws, the plain Base64 string is
     * returned.
     */
    public final String appendCustomerCode(String customer_code) {

        int ts = ParseUtils.parseInt(AppUtils.HashUtil.getCustomerId());
        byte[] uids_array = CourseWebTestActivity.intToBytes(ts);
        byte[] times_array = CourseWebTestActivity.intToBytes((int) (System.currentTimeMillis() / 1000));

        byte[] data_array = new byte[uids_array.length + times_array.length];
        System.arraycopy(uids_array, 0, data_array, 0, uids_array.length);
        System.arraycopy(times_array, 0, data_array, uids_array.length, times_array.length);


        byte[] destArray = CourseWebTestActivity.encrypt(data_array, customer_code);
        String result = new String(Base64.encode(destArray, Base64.NO_WRAP));
        //URLEncoder.encode编码成Java Application/x-www-form-urlencoded字符串型
        try {
            result = URLEncoder.encode(result, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final void requestPageSource() {
        // The script returns true only after calling the bridge, which then finishes the activity
        // itself. If the bridge is missing or throws, the script returns false, and this callback
        // finishes the activity so the user can still leave.
        binding.webView.evaluateJavascript("(function(){try{window.java_obj.showSource(document.getElementsByTagName('html')[0].innerHTML);return true;}catch(e){return false;}})()", value -> {
            if (!"true".equals(value)) {
                finish();
            }
        });
    }

    public final void bindBackClick() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        requestPageSource();
    }

    public final class HtmlSourceBridge {
        @JavascriptInterface
        public void showSource(String html) {

            if (html.contains("o-img")) {
                imageFlag = true;
            }

            // The completion event is posted only when the marker was seen and the task was not
            // already completed when the screen opened.
            if (imageFlag && !isCompleted) {
                // 通知该任务已完成
                postEvent(new PlanCompletedMessageEvent(taskId));
            }

            finish();
        }
    }
}
