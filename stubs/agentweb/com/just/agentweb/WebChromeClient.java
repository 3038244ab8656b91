// Stand-in for AgentWeb (not served here), written from the app's one caller, over android.webkit.WebView.
package com.just.agentweb;

/** The page's chrome client (title, progress) that the app subclasses. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
