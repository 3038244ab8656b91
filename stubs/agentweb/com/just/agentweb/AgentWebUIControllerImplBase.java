// Stand-in for AgentWeb (not served here), written from the app's one caller, over android.webkit.WebView.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

/** The default dialogs. */
public class AgentWebUIControllerImplBase extends AbsAgentWebUIController {
    public static AbsAgentWebUIController build() {
        return new AgentWebUIControllerImplBase();
    }

    @Override
    public void onOpenPagePrompt(final Activity activity, final Intent intent) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("您需要离开当前应用并打开第三方应用吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("离开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // no app for it
                        }
                    }
                })
                .show();
    }
}
