// Stand-in for AgentWeb (not served here), written from the app's one caller, over android.webkit.WebView.
package com.just.agentweb;

import android.webkit.WebView;

/** Sets the WebView's settings. */
public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);
}
