// Stand-in for AgentWeb (not served here), written from the app's one caller, over android.webkit.WebView.
package com.just.agentweb;

/** A chrome client put in front of the page's own one. */
public class MiddlewareWebChromeBase extends android.webkit.WebChromeClient {
}
