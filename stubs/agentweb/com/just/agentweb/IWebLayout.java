// Stand-in for AgentWeb (not served here), written from the app's one caller, over android.webkit.WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** A layout of the app's that holds the WebView to use. */
public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
