package app.sms;

import android.app.AlertDialog;
import android.view.View;

import com.velderel.pbook.R;
import com.velderel.pbook.controller.util.BaseDoer;
import com.velderel.pbook.controller.util.IBaseListener;

import app.ui.ToastUtil;

/**
 * [语音验证码] 注册页的控制器：点击 R.id.yuyinlay，倒计时中提示，可以继续时确认后让页面重新发送（语音）
 */
public class SmsCodePresenter extends BaseDoer {

    public final View voiceLayout;
    public SmsCodeView view;

    public SmsCodePresenter(SmsCodeView view) {
        super(view);
        this.view = view;
        this.voiceLayout = view.onFindViewById(R.id.yuyinlay);
    }

    public void updateCountdown(int seconds) {
        voiceLayout.setEnabled(seconds <= 0);
    }

    @Override
    public void init() {
        voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view.getRemainingSeconds() < 60 && view.getRemainingSeconds() > 0) {
                    ToastUtil.show(jjBaseContext, "倒计时中....");
                    return;
                }
                if (!view.canProceed()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(jjBaseContext);
                builder.setTitle(R.string.prompt);
                builder.setMessage("我们将以电话方式告知您验证码，请注意接听");
                builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
                    view.onResendCode();
                    dialog.dismiss();
                });
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }
        });
    }

    public interface SmsCodeView extends IBaseListener {
        int getRemainingSeconds();

        boolean canProceed();

        void onResendCode();

        View onFindViewById(int id);
    }
}
