/*
 * Controls the voice-code button layout on a screen provided by a SendCodeHost. It finds that
 * layout through the host in its constructor, and init sets a click handler that checks the host's
 * countdown and inputs, then asks for confirmation before calling host.requestVoiceCode. The host
 * calls updateButtonState on each voice-code tick to turn the layout on or off.
 */
package com.velderel.pbook.activity.login.fastlogin;

import android.view.View;
import android.widget.RelativeLayout;

import com.velderel.pbook.R;
import com.velderel.pbook.controller.util.BaseDoer;
import com.velderel.pbook.controller.util.IBaseListener;
import com.velderel.pbook.common.base.CustomDialog;

import app.ui.ToastUtil;

/**
 * [发送验证码] 控制器
 */
public class SendCodeDoer extends BaseDoer {

    /**
     * Found once in the constructor, so the host must have its layout set before the doer is
     * built.
     */
    public final RelativeLayout sendButtonLayout;//验证码布局
    public SendCodeHost host;

    public SendCodeDoer(SendCodeHost host) {
        super(host);
        this.host = host;
        this.sendButtonLayout = (RelativeLayout) this.host.onFindViewById(R.id.lay);//初始化验证码布局
    }

    public void updateButtonState(int seconds) {
        // Zero or any negative value enables the layout; 1 and above disable it.
        if (seconds <= 0) {
            sendButtonLayout.setEnabled(true);
        } else {
            sendButtonLayout.setEnabled(false);
        }
    }

    @Override
    public void init() {
        // A click is ignored with a toast while the countdown is between 1 and 59. At 60, which is
        // both the start value and the first tick, and at -1 after a full run, it goes on to the
        // host's checks and then a confirm dialog.
        sendButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 倒计时进行中，点击无效
                if (host.getCountdownSeconds() < 60 && host.getCountdownSeconds() > 0) {
                    ToastUtil.show(jjBaseContext, "倒计时中....");
                    return;
                }
                // The host shows its own toast for a failed check, so the doer just returns.
                if (!host.isReadyToSend()) {
                    return;
                }
                CustomDialog.Builder builder = new CustomDialog.Builder(jjBaseContext);
                builder.setTitle(R.string.prompt);
                builder.setMessage(R.string.yuyin_submit);
                // Only the confirm button asks for a voice code; both buttons close the dialog.
                builder.setPositiveButton(R.string.confirm, (vw, which) -> {
                    host.requestVoiceCode();
                    vw.dismiss();
                });
                builder.setNegativeButton(R.string.cancel, (vw, which) -> vw.dismiss());
                builder.create().show();
            }
        });
    }

    /**
     * Implemented by the screen that owns the countdown: the doer reads its seconds, has it
     * validate inputs, gets views from it and hands the voice-code request back to it.
     */
    public interface SendCodeHost extends IBaseListener {
        int getCountdownSeconds();
        boolean isReadyToSend();
        void requestVoiceCode();
        View onFindViewById(int resId);
    }
}
