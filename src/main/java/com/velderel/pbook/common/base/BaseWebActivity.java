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

import rn.a_2;
import rn.c0_2;
import rn.d0_2;
import rn.e0_2;
import rn.h;
import rn.l0_2;
import rn.o;
import rn.r0_2;
import rn.t_2;

/**
 * Hosts an AgentWeb page inside the view returned by getWebParent, for the URL from getUrl2. The
 * page is built each time setContentView runs.
 */
public abstract class BaseWebActivity extends BaseActivity {
    public AgentWeb agentWeb;

    @Nullable
    public c0_2 titleChromeClient;

    @Nullable
    public d0_2 defaultWebViewClient;

    public abstract @NotNull String getUrl2();

    /**
     * agentWeb is assigned only by initAgentWeb, so this and requireAgentWeb return null until
     * setContentView has been called.
     */
    public final @NotNull AgentWeb getAgentWeb() {
        return requireAgentWeb();
    }

    public abstract @NotNull ViewGroup getWebParent();

    public void onWebTitleReceived(@NotNull WebView view, @NotNull String title) {}

    /**
     * Each call creates a new client and overwrites the field. The field ends up holding the
     * client passed to the builder in initAgentWeb.
     */
    public final @NotNull c0_2 titleChromeClient() {
        titleChromeClient = new c0_2() {
            @Override
            public void onReceivedTitle(@NotNull WebView view, @NotNull String title) {
                // The superclass handles the title first, then the overridable hook receives it.
                super.onReceivedTitle(view, title);
                onWebTitleReceived(view, title);
            }
        };
        return titleChromeClient;
    }

    public final @Nullable o<?> getEventHandler() {
        return a_2.h();
    }

    public final @Nullable h getUrlHandler() {
        return null;
    }

    public @ColorInt int getBackgroundColor() {
        return Color.WHITE;
    }

    public int getProgressColor() {
        return -1;
    }

    public final @NotNull AgentWeb requireAgentWeb() {
        return agentWeb;
    }

    public final void setAgentWeb(@NotNull AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public final @NotNull d0_2 createDefaultWebViewClient() {
        defaultWebViewClient = new DefaultWebViewClient();
        return defaultWebViewClient;
    }

    public final @NotNull DefaultWebClient.OpenOtherPageWays getOpenOtherPageWays() {
        return DefaultWebClient.OpenOtherPageWays.ASK;
    }

    public final @Nullable e0_2 getWebLayout() {
        return null;
    }

    public final @Nullable l0_2 getWebSettings() {
        return null;
    }

    /**
     * Declared as Void, so this can only return null. initAgentWeb casts it through Object to t_2,
     * which null always passes.
     */
    public final @Nullable Void getJsInterface() {
        return null;
    }

    public @Nullable WebView createWebView() {
        return null;
    }

    public @Nullable r0_2 getWebViewFactory() {
        return null;
    }

    public final void initAgentWeb() {
        AgentWeb web = AgentWeb.A(this)
            .n0(getWebParent(), new ViewGroup.LayoutParams(-1, -1))
            .e(getBackgroundColor(), getProgressColor())
            .p(getWebSettings())
            .s(getWebViewFactory())
            .r(createWebView())
            .n(getWebLayout())
            .q((t_2) (Object) getJsInterface())
            .h(getUrlHandler())
            .f()
            .m(getOpenOtherPageWays())
            .t(titleChromeClient())
            .u(createDefaultWebViewClient())
            .i(getEventHandler())
            .k(R.layout.agentweb_error_page, -1)
            .o(AgentWeb.SecurityType.STRICT_CHECK)
            .e()
            .c()
            .b(getUrl2());
        setAgentWeb(web);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after super.setContentView so the parent from getWebParent already exists in the
        // inflated layout. A second call builds and stores a new instance.
        initAgentWeb();
    }

    @Override
    public void setContentView(@Nullable View view) {
        super.setContentView(view);
        initAgentWeb();
    }

    @Override
    public void onResume() {
        // requireAgentWeb is dereferenced unchecked, so setContentView must have run before the
        // first onResume, or this throws NullPointerException.
        requireAgentWeb().u().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        requireAgentWeb().u().onPause();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        // A true result from x consumes the key. Otherwise the activity's default handling runs.
        if (requireAgentWeb().x(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        requireAgentWeb().u().onDestroy();
        super.onDestroy();
    }
}
