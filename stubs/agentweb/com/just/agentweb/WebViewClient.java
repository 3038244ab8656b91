// Stand-in for AgentWeb (not served here), written from the app's one caller, over android.webkit.WebView.
package com.just.agentweb;

/** The page's web client that the app subclasses. */
public class WebViewClient extends android.webkit.WebViewClient {
}
