// Stand-in for AgentWeb (not served here), written from the app's one caller, over android.webkit.WebView.
package com.just.agentweb;

public class DefaultWebClient {
    /** What a link to another app does: open it, ask first, or nothing. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
