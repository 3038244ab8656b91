// Stand-in for AgentWeb (not served here), written from the app's one caller, over android.webkit.WebView.
package com.just.agentweb;

/** A web client put in front of the page's own one: what it doesn't override goes on to it. */
public class MiddlewareWebClientBase extends android.webkit.WebViewClient {
}
