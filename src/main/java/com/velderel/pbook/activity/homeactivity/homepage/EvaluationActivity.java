/*
 * Loads a reading-assessment questionnaire in an embedded WebView and lets the user share its
 * link. Both the page URL and the share URL carry a customer code built by encryptCustomerCode.
 * That method packs the customer id and the current Unix time in seconds as bytes, encrypts them
 * with the key argument, then Base64 encodes and URL encodes the result. onCreate builds the view
 * binding, then initView configures and loads the WebView, then bindClickListeners wires the back
 * and share buttons. The hardware back key steps back through WebView history before it leaves the
 * activity.
 */
package com.velderel.pbook.activity.homeactivity.homepage;

import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.CourseWebTestActivity;
import com.velderel.pbook.common.base.MvpBaseActivity;
import com.velderel.pbook.databinding.ActivityEvaluationBinding;

import java.net.URLEncoder;

import app.util.ParseUtils;
import app.util.AppUtils;

public class EvaluationActivity extends MvpBaseActivity {
    public ActivityEvaluationBinding binding;

    /**
     * 分享阅读能力评估问卷链接
     */
    private void shareEvaluation(View view) {
        // The share link uses the recommend_customer_code parameter and a different key argument
        // than the page loaded in initView, so the two encoded codes differ.
        String s = "https://www.readapp.example/appmobile/mobile/questionnaire/grading_13.do?recommend_customer_code=" + encryptCustomerCode("XXXXXXXX");
        AppUtils.shareUtil.share(this, "阅读能力评估", "提升阅读能力，从阅读评量开始。", s, R.drawable.icon_share_evaluation);
    }

    /**
     * Encrypts the customer id and current time in seconds with the given key, then Base64 and URL encodes it.
     */
    public final String encryptCustomerCode(String code) {
        String str;
        int customer_id = ParseUtils.parseInt(AppUtils.HashUtil.getCustomerId());
        byte[] customerId = CourseWebTestActivity.intToBytes(customer_id);
        // Seconds since the epoch, cast to int, stamp the code with the moment it is built, so
        // codes built in different seconds differ.
        int tm = (int) (System.currentTimeMillis() / 1000);
        byte[] time = CourseWebTestActivity.intToBytes(tm);
        // The buffer holds the id bytes followed immediately by the time bytes; both come from
        // intToBytes, so its length is the sum of the two.
        byte[] bytes = new byte[customerId.length + time.length];
        System.arraycopy(customerId, 0, bytes, 0, customerId.length);
        System.arraycopy(time, 0, bytes, customerId.length, time.length);

        byte[] encrypt = CourseWebTestActivity.encrypt(bytes, code);
        // NO_WRAP keeps the Base64 text on one line so it can sit in a query string.
        str = new String(Base64.encode(encrypt, Base64.NO_WRAP));
        try {
            // URL encoding escapes Base64's plus, slash and equals characters; if encoding throws,
            // the unescaped Base64 string is returned instead.
            String encoder = URLEncoder.encode(str, "utf-8");
            str = encoder;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    public final void bindClickListeners() {
        binding.back.setOnClickListener(this::onBackClicked);
        binding.share.setOnClickListener(this::shareEvaluation);
    }

    public final void initView() {
        String url = "https://www.readapp.example/appmobile/mobile/questionnaire/grading_13.do?customer_code=" + encryptCustomerCode("YYYYYYYY");
        // Every link is loaded inside this WebView rather than handed to another app; returning
        // true tells the WebView the load was handled here.
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }
        });

        WebSettings settings = binding.webView.getSettings();

        settings.setJavaScriptEnabled(true);//是否支持js.
        settings.setUseWideViewPort(true);//是否确保页面自适应。
        settings.setLoadWithOverviewMode(true);//使HTML自适应屏幕
        settings.setSupportZoom(true);//是否支持缩放。
        settings.setBuiltInZoomControls(true);//是否显示缩放.
        settings.setDisplayZoomControls(false);//不显示缩放按钮.

        // Cache first: a cached copy is shown even when stale, and the network is used only when
        // nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setBlockNetworkImage(false);//是否可以加载网络图片
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//允许混合使用http和https

        settings.setDatabaseEnabled(true);//使用本地缓存.
        settings.setDomStorageEnabled(true);//使用本地缓存

        settings.setSavePassword(false);
        settings.setSaveFormData(false);

        binding.webView.loadUrl(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEvaluationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarView(binding.statusBar);

        initView();
        bindClickListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is no history left does the
        // default handling close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
