// Stand-in for AgentWeb (not served here), written from the app's one caller, over android.webkit.WebView.
package com.just.agentweb;

import android.app.Activity;
import android.content.Intent;

/** The dialogs AgentWeb shows for a page. */
public abstract class AbsAgentWebUIController {
    /** Asks whether to leave for the app that opens the intent; opens it when the user agrees. */
    public abstract void onOpenPagePrompt(Activity activity, Intent intent);
}
