// Stand-in for AgentWeb (not served here), written from the app's one caller, over android.webkit.WebView:
// the builder puts a WebView (with a progress line on top) into the parent, wires the app's clients,
// shows the error layout when the main page fails, and keeps links to other apps in check.
package com.just.agentweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(CommonBuilder b) {
        this.activity = b.activity;
        FrameLayout frame = new FrameLayout(activity);
        ViewGroup webParent = frame;
        if (b.webLayout != null) {
            webView = b.webLayout.getWebView();
            webParent = b.webLayout.getLayout();
        } else {
            webView = b.webView != null ? b.webView : new WebView(activity);
        }
        if (webView.getParent() == null) {
            webParent.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (webParent != frame) {
            frame.addView(webParent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        final ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        if (b.indicatorColor != -1) {
            progress.getProgressDrawable().setColorFilter(b.indicatorColor, PorterDuff.Mode.SRC_IN);
        }
        int height = b.indicatorHeightDp > 0 ? b.indicatorHeightDp : 3;
        frame.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (height * activity.getResources().getDisplayMetrics().density)));
        final View errorView = b.errorLayout != -1 ? LayoutInflater.from(activity).inflate(b.errorLayout, frame, false) : null;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            frame.addView(errorView);
            View reload = b.reloadId != -1 ? errorView.findViewById(b.reloadId) : errorView;
            if (reload != null) {
                reload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorView.setVisibility(View.GONE);
                        webView.reload();
                    }
                });
            }
        }
        b.parent.addView(frame, b.layoutParams);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(b.securityType != SecurityType.STRICT_CHECK);
        if (b.settings != null) {
            b.settings.toSetting(webView);
        }
        webView.setWebChromeClient(new ChromeDelegate(b, progress));
        webView.setWebViewClient(new ClientDelegate(b, errorView));
        this.webLifeCycle = new WebLifeCycle(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Back goes back in the page's history while it has one; true when the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
        return this;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** A progress line of this colour (-1: the theme's) and height in dp (-1: 3 dp). */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            builder.indicatorColor = color;
            builder.indicatorHeightDp = heightDp;
            return builder;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        int indicatorColor = -1;
        int indicatorHeightDp = -1;
        IAgentWebSettings settings;
        MiddlewareWebChromeBase middlewareChrome;
        MiddlewareWebClientBase middlewareClient;
        WebView webView;
        IWebLayout webLayout;
        PermissionInterceptor permissionInterceptor;
        boolean interceptUnknownUrl;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        android.webkit.WebChromeClient webChromeClient;
        android.webkit.WebViewClient webViewClient;
        AbsAgentWebUIController uiController;
        int errorLayout = -1;
        int reloadId = -1;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) { this.settings = settings; return this; }
        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase chrome) { this.middlewareChrome = chrome; return this; }
        public CommonBuilder setWebView(WebView webView) { this.webView = webView; return this; }
        public CommonBuilder setWebLayout(IWebLayout webLayout) { this.webLayout = webLayout; return this; }
        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) { this.permissionInterceptor = interceptor; return this; }
        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase client) { this.middlewareClient = client; return this; }
        public CommonBuilder interceptUnkownUrl() { this.interceptUnknownUrl = true; return this; }
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { this.openOtherPageWays = ways; return this; }
        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) { this.webChromeClient = client; return this; }
        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) { this.webViewClient = client; return this; }
        public CommonBuilder setAgentWebUIController(AbsAgentWebUIController controller) { this.uiController = controller; return this; }
        public CommonBuilder setMainFrameErrorView(int layoutRes, int reloadId) { this.errorLayout = layoutRes; this.reloadId = reloadId; return this; }
        public CommonBuilder setSecurityType(SecurityType type) { this.securityType = type; return this; }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            return agentWeb.go(url);
        }
    }

    /** Moves the progress line, then hands each event to the middleware chrome and the app's client. */
    private static final class ChromeDelegate extends android.webkit.WebChromeClient {
        private final CommonBuilder b;
        private final ProgressBar progress;

        ChromeDelegate(CommonBuilder b, ProgressBar progress) {
            this.b = b;
            this.progress = progress;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progress.setProgress(newProgress);
            progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            if (b.middlewareChrome != null) {
                b.middlewareChrome.onProgressChanged(view, newProgress);
            }
            if (b.webChromeClient != null) {
                b.webChromeClient.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (b.middlewareChrome != null) {
                b.middlewareChrome.onReceivedTitle(view, title);
            }
            if (b.webChromeClient != null) {
                b.webChromeClient.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (b.permissionInterceptor != null && b.permissionInterceptor.intercept(request.getOrigin().toString(), request.getResources(), "onPermissionRequest")) {
                request.deny();
            } else if (b.webChromeClient != null) {
                b.webChromeClient.onPermissionRequest(request);
            } else {
                request.deny();
            }
        }
    }

    /** Shows the error layout for a failed main page, and decides what links to other apps do. */
    private static final class ClientDelegate extends android.webkit.WebViewClient {
        private final CommonBuilder b;
        private final View errorView;

        ClientDelegate(CommonBuilder b, View errorView) {
            this.b = b;
            this.errorView = errorView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
            if (scheme.equals("http") || scheme.equals("https")) {
                if (b.middlewareClient != null && b.middlewareClient.shouldOverrideUrlLoading(view, request)) {
                    return true;
                }
                return b.webViewClient != null && b.webViewClient.shouldOverrideUrlLoading(view, request);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            boolean handled = intent.resolveActivity(b.activity.getPackageManager()) != null;
            if (!handled) {
                return b.interceptUnknownUrl;
            }
            if (b.openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DERECT) {
                b.activity.startActivity(intent);
            } else if (b.openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
                (b.uiController != null ? b.uiController : AgentWebUIControllerImplBase.build()).onOpenPagePrompt(b.activity, intent);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (b.webViewClient != null) {
                b.webViewClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (b.webViewClient != null) {
                b.webViewClient.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame() && errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }
            if (b.webViewClient != null) {
                b.webViewClient.onReceivedError(view, request, error);
            }
        }
    }
}
