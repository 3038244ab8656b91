/*
 * Shows a web page inside a WebView, taking the address from the "url" intent extra and using a
 * fixed fallback address when the extra is absent. onCreate inflates the binding, stores the URL,
 * then calls initView, which configures the settings and clients and then starts the load, so both
 * fields must be set before initView runs. The page title is copied into the header, and a loading
 * indicator covers each page from start to finish. The Back key steps through WebView history
 * before closing, and onDestroy posts a "RefreshNew" event and then destroys the WebView.
 */
package com.velderel.pbook.activity.homeactivity.grammar;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityWebViewBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewsWebActivity extends BaseActivity {

    /**
     * Read only by initView's loadUrl, so it must be assigned in onCreate before initView is
     * called.
     */
    public String url;
    public ActivityWebViewBinding binding;

    public final void initView() {
        // Replaces the header text each time the page reports a title, so the header tracks later
        // navigations as well as the first page.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(@NotNull WebView view, @NotNull String title) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
                super.onReceivedTitle(view, title);
                binding.titleText.setText(title);
            }
        });

        WebSettings ws = binding.webView.getSettings();

        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);

        // Every load goes to the network and ignores the HTTP cache, so pages always show fresh
        // content.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setAllowFileAccess(false);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadsImagesAutomatically(true);

        ws.setDefaultTextEncodingName("utf-8");

        ws.setBlockNetworkImage(false);
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        ws.setDatabaseEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setSavePassword(false);
        ws.setSaveFormData(false);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(@Nullable WebView view, @Nullable String url) {
                super.onPageFinished(view, url);
                // Paired with showLoading in onPageStarted: the indicator stays up from each page
                // start until that page finishes.
                binding.loadingView.hideLoading();
            }
            @Override
            public void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.loadingView.showLoading();
            }

            // Keep every navigation inside this WebView
            @Override
            public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                view.loadUrl(url);
                return true;
            }
        });
        // Loaded only after both clients are installed, so the first page's title and start and
        // finish callbacks reach them.
        binding.webView.loadUrl(url);
        binding.backButton.setOnClickListener(view -> finishOnClick(this, view));
    }

    /**
     * Back-button handler that closes the given activity.
     */
    public static final void finishOnClick(NewsWebActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding inflate = ActivityWebViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        statusBarView(binding.statusBar);
        // A missing extra falls back to the default address below; an empty string is kept and
        // loaded as given.
        String stringExtra = getIntent().getStringExtra("url");
        if (stringExtra == null) {
            stringExtra = "http://news.example/main.htm";
        }
        url = stringExtra;
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The event is posted before the WebView is torn down.
        postEvent("RefreshNew");
        binding.webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        // Back is consumed in both branches: it returns to the previous page when the history
        // allows it, and otherwise closes the activity. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (binding.webView.canGoBack()){
                binding.webView.goBack();
            }else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
