// Stand-in for AgentWeb (not served here), written from the app's one caller, over android.webkit.WebView.
package com.just.agentweb;

/** Says whether a page's request for permissions is refused (true) before it is asked of the user. */
public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
