package sms;

import android.app.AlertDialog;
import android.view.View;

import com.velderel.pbook.R;
import com.velderel.pbook.controller.util.BaseDoer;
import com.velderel.pbook.controller.util.IBaseListener;

import app.ui.ToastUtil;

/**
 * [语音验证码] 控制器：点击 R.id.yuyinlay，倒计时中提示，手机号合法时确认后让宿主重新发送（语音）
 */
public class SmsCodeHelper extends BaseDoer {

    public final View voiceLayout;
    public Callback host;

    /**
     * The host's layout must already contain R.id.yuyinlay when this is constructed.
     */
    public SmsCodeHelper(Callback host) {
        super(host);
        this.host = host;
        this.voiceLayout = host.onFindViewById(R.id.yuyinlay);
    }

    /**
     * 倒计时结束（秒数 <= 0）后才能再点
     */
    public void updateCountdown(int seconds) {
        voiceLayout.setEnabled(seconds <= 0);
    }

    @Override
    public void init() {
        voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (host.getSmsCountdown() < 60 && host.getSmsCountdown() > 0) {
                    ToastUtil.show(jjBaseContext, "倒计时中....");
                    return;
                }
                if (!host.isPhoneValid()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(jjBaseContext);
                builder.setTitle(R.string.prompt);
                builder.setMessage("我们将以电话方式告知您验证码，请注意接听");
                builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
                    host.onResendRequested();
                    dialog.dismiss();
                });
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }
        });
    }

    public interface Callback extends IBaseListener {
        int getSmsCountdown();

        boolean isPhoneValid();

        void onResendRequested();

        View onFindViewById(int id);
    }
}
