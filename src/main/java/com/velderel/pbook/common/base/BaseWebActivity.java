/*
 * Hosts a web page in an AgentWeb view inside the activity. Each setContentView call runs
 * initAgentWeb, which builds AgentWeb from the overridable hook methods, starts loading getUrl2
 * and stores the result in agentWeb. onResume, onPause, onDestroy and onKeyDown then forward to
 * that instance. Because these forward without a null check, a subclass must call setContentView
 * before the activity resumes.
 */
package com.velderel.pbook.common.base;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.velderel.pbook.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.just.agentweb.AbsAgentWebUIController;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public abstract class BaseWebActivity extends BaseActivity {
    /**
     * Null until initAgentWeb has built and loaded the page; each later setContentView call
     * replaces it.
     */
    public AgentWeb agentWeb;

    /**
     * Replaced by a new instance every time titleChromeClient() runs.
     */
    @Nullable
    public WebChromeClient titleChromeClient;

    @Nullable
    public WebViewClient defaultWebViewClient;

    /**
     * Address handed to go(), so it is the first page loaded.
     */
    public abstract @NotNull String getUrl2();

    /**
     * Returns the field as is, so before initAgentWeb it yields null.
     */
    public final @NotNull AgentWeb getAgentWeb() {
        return requireAgentWeb();
    }

    /**
     * Container that AgentWeb adds its view to, filling it in both directions.
     */
    public abstract @NotNull ViewGroup getWebParent();

    /**
     * Hook for each page title; the default ignores it.
     */
    public void onWebTitleReceived(@NotNull WebView view, @NotNull String title) {}

    /**
     * Builds a chrome client that runs the library's own title handling first and then forwards
     * the title to onWebTitleReceived.
     */
    public final @NotNull WebChromeClient titleChromeClient() {
        titleChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(@NotNull WebView view, @NotNull String title) {
                super.onReceivedTitle(view, title);
                onWebTitleReceived(view, title);
            }
        };
        return titleChromeClient;
    }

    /**
     * Builds a new default UI controller on each call.
     */
    public final @Nullable AbsAgentWebUIController getEventHandler() {
        return AgentWebUIControllerImplBase.build();
    }

    public final @Nullable MiddlewareWebClientBase getUrlHandler() {
        return null;
    }

    public @ColorInt int getBackgroundColor() {
        return Color.WHITE;
    }

    /**
     * Passed with getBackgroundColor to useDefaultIndicator.
     */
    public int getProgressColor() {
        return -1;
    }

    public final @NotNull AgentWeb requireAgentWeb() {
        return agentWeb;
    }

    public final void setAgentWeb(@NotNull AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public final @NotNull WebViewClient createDefaultWebViewClient() {
        defaultWebViewClient = new DefaultWebViewClient();
        return defaultWebViewClient;
    }

    public final @NotNull DefaultWebClient.OpenOtherPageWays getOpenOtherPageWays() {
        return DefaultWebClient.OpenOtherPageWays.ASK;
    }

    public final @Nullable IWebLayout getWebLayout() {
        return null;
    }

    public final @Nullable IAgentWebSettings getWebSettings() {
        return null;
    }

    /**
     * Declared as Void, so this can only return null. initAgentWeb casts it through Object to PermissionInterceptor,
     * which null always passes.
     */
    public final @Nullable Void getJsInterface() {
        return null;
    }

    /**
     * Hooks returning null here leave the corresponding builder option at the library's choice;
     * subclasses may override them.
     */
    public @Nullable WebView createWebView() {
        return null;
    }

    public @Nullable MiddlewareWebChromeBase getWebViewFactory() {
        return null;
    }

    /**
     * The chain ends in go(getUrl2()), so the page starts loading before the instance is stored.
     */
    public final void initAgentWeb() {
        AgentWeb web = AgentWeb.with(this)
            .setAgentWebParent(getWebParent(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(getBackgroundColor(), getProgressColor())
            .setAgentWebWebSettings(getWebSettings())
            .useMiddlewareWebChrome(getWebViewFactory())
            .setWebView(createWebView())
            .setWebLayout(getWebLayout())
            .setPermissionInterceptor((PermissionInterceptor) (Object) getJsInterface())
            .useMiddlewareWebClient(getUrlHandler())
            .interceptUnkownUrl()
            .setOpenOtherPageWays(getOpenOtherPageWays())
            .setWebChromeClient(titleChromeClient())
            .setWebViewClient(createDefaultWebViewClient())
            .setAgentWebUIController(getEventHandler())
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
            .ready()
            .go(getUrl2());
        // Until this line requireAgentWeb still returns the previous value or null.
        setAgentWeb(web);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        initAgentWeb();
    }

    @Override
    public void setContentView(@Nullable View view) {
        super.setContentView(view);
        initAgentWeb();
    }

    @Override
    public void onResume() {
        // The web view is resumed before, and paused before, the activity's own handling.
        requireAgentWeb().getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        requireAgentWeb().getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        // A true result from handleKeyEvent consumes the key. Otherwise the activity's default handling runs.
        if (requireAgentWeb().handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Destroying the web lifecycle relies on agentWeb having been set by setContentView.
        requireAgentWeb().getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
