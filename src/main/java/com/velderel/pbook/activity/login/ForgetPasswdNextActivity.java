/*
 * Runs the first step of password recovery. It checks an 11-character phone number, requests an
 * SMS code, runs a 60-second resend countdown on the code button, and verifies the typed code
 * before opening ForgetPasswdFinishActivity with the phone number. Each request passes through two
 * message codes: MSG_CHECK_DONE goes through sendNextMessage to MSG_SEND_DONE and
 * sendVerificationCode, and MSG_CHECK_CODE goes to MSG_SEND_CODE and checkVerificationCode.
 * NextSecretCallback uses the same codes to fill secret_send_code or secret_check_code. A resend
 * can also come through the SmsCodeView hook onResendCode, which sets requestMode to 1.
 */
package com.velderel.pbook.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.net.ResponseCallback;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.Secret;
import com.velderel.pbook.widget.WithClearEditText;

import app.config.AppConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import app.sms.SmsCodePresenter;

import app.common.ApiClient;
import app.common.EncryptUtils;

import app.ui.ToastUtil;

import app.util.DeviceInfo2;
import app.util.StringUtils;

public class ForgetPasswdNextActivity extends BaseActivity implements
        SmsCodePresenter.SmsCodeView {

    /**
     * Static, so ForgetPasswdFinishActivity can set it after a successful reset. onResume reads it
     * and clears it.
     */
    public static boolean resetDone = false;
    public Button nextButton;
    public Button sendCodeButton;
    public WithClearEditText checkCodeEdit;
    public WithClearEditText phoneEdit;

    public SmsCodePresenter smsCodeHelper;

    /**
     * Seconds left on the resend countdown. It is reset to 60 for each countdown, decremented once
     * per tick, and exposed through getRemainingSeconds.
     */
    public int countdownSeconds = 60;
    public TimerTask countdownTask;
    /**
     * A single Timer for the activity's lifetime. It is cancelled in onDestroy, and after that it
     * cannot schedule again.
     */
    public Timer timer = new Timer();
    /**
     * Minute-truncated epoch seconds, refreshed just before each send or check request and used
     * for the secret's timestamp and key.
     */
    public long systemTime = 0L;

    /**
     * Filled by NextSecretCallback for MSG_CHECK_DONE and read only by sendVerificationCode.
     */
    public Secret secret_send_code;

    /**
     * Filled by NextSecretCallback for MSG_CHECK_CODE and read only by checkVerificationCode.
     */
    public Secret secret_check_code;

    /**
     * 0 when the code button started the countdown, 1 when onResendCode did. The value stays until
     * the next start and is read by the toast, the tick and the sms_type field.
     */
    public int requestMode = 0;

    /**
     * initHandler maps 3 (MSG_CHECK_CODE) to sendNextMessage, which sends 2 (MSG_SEND_CODE), and 2
     * is handled by checkVerificationCode. In the same way, 0 leads to 1, which is handled by
     * sendVerificationCode.
     */
    public static final int MSG_CHECK_DONE = 0;
    public static final int MSG_SEND_DONE = 1;
    public static final int MSG_SEND_CODE = 2;
    public static final int MSG_CHECK_CODE = 3;

    @Override
    public void initLayout() {
        setContentView(R.layout.forgetpasswd_check);

        initViews();
    }

    public final void initViews() {
        setHead_Name("忘记密码");
        setVisibility();

        sendCodeButton = (Button) findViewById(R.id.btn_check);
        sendCodeButton.setOnClickListener(this);
        phoneEdit = (WithClearEditText) findViewById(R.id.edit_login_phone);
        phoneEdit.setHintText(R.string.forget_phone_tip);
        phoneEdit.setPhoneMode();
        checkCodeEdit = (WithClearEditText) findViewById(R.id.edit_login_check);
        checkCodeEdit.setHintText(R.string.forget_password_tip);
        checkCodeEdit.setCodeMode();
        nextButton = (Button) findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);
        smsCodeHelper = new SmsCodePresenter(this);
        smsCodeHelper.init();
    }

    @Override
    public void bindClickView(int id) {
        switch (id) {
            case R.id.btn_check:

                // Sending needs only a valid phone number. requestMode 0 keeps the code-sent toast
                // and leaves sms_type out of the request.
                if (validatePhone()) {
                    requestMode = 0;
                    new CountdownTask().execute();
                }

                break;

            case R.id.btn_next:
                // The check step validates only the phone number. It refreshes systemTime so the
                // secret sent with the check uses the current minute.
                if (validatePhone()) {
                    systemTime = systemTimes(getNewTime());
                    showProgressBar();
                    sendMsg(MSG_CHECK_CODE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false with a toast when the trimmed phone text is empty or is not exactly 11
     * characters long. For example, text that trims to ten characters fails with the length toast.
     */
    public boolean validatePhone() {
        if (null == phoneEdit.editText.getText()
                || "".equals(phoneEdit.editText.getText().toString().trim())) {
            Toast.makeText(ForgetPasswdNextActivity.this, "请输入手机号",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        if (phoneEdit.editText.getText().toString().trim().length() != 11) {
            Toast.makeText(ForgetPasswdNextActivity.this, "手机号必须为11位",
                    Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

    /**
     * Relays a first-stage code to its second stage: MSG_CHECK_DONE becomes MSG_SEND_DONE, and
     * MSG_CHECK_CODE becomes MSG_SEND_CODE. Any other value sends nothing.
     */
    public final void sendNextMessage(int type) {
        try {
            if (type == MSG_CHECK_DONE) {
                sendMsg(MSG_SEND_DONE);
            }
            if (type == MSG_CHECK_CODE) {
                sendMsg(MSG_SEND_CODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * doInBackground returns at once, so the work happens in onPostExecute, which runs on the UI
     * thread.
     */
    public class CountdownTask extends AsyncTask<Integer, Integer, Integer> {
        public String statusText;

        @Override
        public Integer doInBackground(Integer... params) {
            return 1;
        }

        @Override
        public void onPostExecute(Integer result) {
            // A resend through onResendCode (mode 1) skips this toast.
            if (requestMode != 1) {
                Toast.makeText(getApplicationContext(), "我们已发送一条验证短信到您的手机,请注意查收", Toast.LENGTH_SHORT).show();
            }
            // The button stays disabled until the tick that finds countdownSeconds at 0 or below
            // re-enables it.
            sendCodeButton.setEnabled(false);
            sendCodeButton.setBackgroundResource(R.drawable.daojishi);
            countdownTask = new TimerTask() {
                public void run() {
                    runOnUiThread(new Runnable() {

                        public void run() {
                            // With countdownSeconds at 60, the first tick shows 60 and each later
                            // tick counts down to 1. The 61st tick, 60 seconds after the first,
                            // restores the button and cancels the task. The decrement below still
                            // runs on that tick, which leaves -1.
                            if (countdownSeconds <= 0) {
                                sendCodeButton.setEnabled(true);
                                sendCodeButton
                                        .setBackgroundResource(R.drawable.btn_yangzhengma_selector);
                                sendCodeButton.setTextColor(Color
                                        .parseColor("#454545"));
                                sendCodeButton.setText("获取验证码");
                                countdownTask.cancel();
                            } else {
                                sendCodeButton.setText(countdownSeconds
                                        + "秒后重试");
                                sendCodeButton.setTextColor(Color.rgb(125, 125,
                                        125));
                            }
                            // In mode 1, each tick also passes the remaining seconds, including
                            // the final 0, to the presenter.
                            if (requestMode == 1) {
                                smsCodeHelper.updateCountdown(countdownSeconds);
                            }
                            countdownSeconds--;
                        }

                    });
                }
            };
            // Reset before scheduling, so a new countdown starts from 60 instead of the -1 left by
            // the previous one. Delay 0 makes the first tick run at once.
            countdownSeconds = 60;
            timer.schedule(countdownTask, 0, 1000);
            // The send request starts in the same step as the countdown, so the button stays
            // disabled even if the request later fails.
            systemTime = systemTimes(getNewTime());
            showProgressBar();
            sendMsg(MSG_CHECK_DONE);
        }

    }

    /**
     * Posts the phone number and the typed code, both as raw field text, to user/checkcode.json,
     * with the check secret when present. A "00" reply opens ForgetPasswdFinishActivity with the
     * phone number as the "customer" extra.
     */
    public final void checkVerificationCode() {
        try {
            JSONObject body = new JSONObject();
            if (secret_check_code != null) {
                String secretkey = EncryptUtils
                        .encrypt(
                                EncryptUtils.encrypt(secret_check_code
                                        .getSeed()) + systemTime);
                JSONObject secretkeyObj = new JSONObject();
                secretkeyObj.put("seed", secret_check_code.getSeed());
                secretkeyObj.put("timestamp", systemTime + "");
                secretkeyObj.put("secretkey", secretkey);
                body.put("secret", secretkeyObj.toString().replace("\"\":", ""));
            }
            body.put("is_encrypt", "1");
            body.put("customer_phone", phoneEdit.editText.getText());
            body.put("check_code", checkCodeEdit.editText.getText());
            body.put("version", AppConfig.getVersionName());
            body.put("os_type", DeviceInfo2.getDeviceType());
            // Unquote the nested secret object so it is sent as JSON, not as an escaped string
            ApiClient.post(
                    "user/checkcode.json",
                    body.toString().replace("\"{", "{")
                            .replace("}\"", "}").replace("\\", "")
                            .replace("}\"", "}"), new ResponseCallback<Object>() {
                        @Override
                        public void postFileResult(Object rlt, String url,
                                                   String savePath) {

                            try {
                                String rlt_code = ((JSONObject) rlt)
                                        .getString("rlt_code");
                                // A code other than "00" gets a fixed message. rlt_msg is not
                                // shown here, unlike in the send and reset replies.
                                if (rlt_code == null
                                        || !rlt_code.trim().equals("00")) {
                                    Toast.makeText(getApplicationContext(),
                                            "验证码校验失败，请再次尝试下，亲~",
                                            Toast.LENGTH_SHORT).show();
                                    hideProgressBar();
                                    return;
                                }
                                hideProgressBar();
                                if (rlt_code.trim().equals("00")) {

                                    Intent intent = new Intent(
                                            ForgetPasswdNextActivity.this,
                                            ForgetPasswdFinishActivity.class);
                                    intent.putExtra("customer", phoneEdit.editText
                                            .getText().toString());
                                    // This activity stays open behind the next screen. Once the
                                    // reset succeeds, it closes itself in onResume through
                                    // resetDone.
                                    startActivity(intent);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.show(ForgetPasswdNextActivity.this,
                                        "验证码校验失败，请再次尝试下，亲~");
                                hideProgressBar();
                            }
                        }

                        @Override
                        public void onFailure(String t) {
                            ToastUtil.show(ForgetPasswdNextActivity.this,
                                    "验证码校验失败，请再次尝试下，亲~");
                            hideProgressBar();
                        }
                    }, null, 10000);
        } catch (Exception e) {
        }
    }

    /**
     * Posts the phone number to user/sendcode.json with send_type 2, with sms_type 2 added when
     * requestMode is 1, and with the send secret when present.
     */
    public final void sendVerificationCode() {
        try {
            JSONObject body = new JSONObject();
            if (secret_send_code != null) {
                String secretkey = EncryptUtils
                        .encrypt(
                                EncryptUtils.encrypt(secret_send_code
                                        .getSeed()) + systemTime);
                JSONObject secretkeyObj = new JSONObject();
                secretkeyObj.put("seed", secret_send_code.getSeed());
                secretkeyObj.put("timestamp", systemTime + "");
                secretkeyObj.put("secretkey", secretkey);
                body.put("secret", secretkeyObj.toString().replace("\"\":", ""));
            }
            body.put("is_encrypt", "1");
            body.put("customer_phone", phoneEdit.editText.getText());
            body.put("send_type", "2");
            if (requestMode == 1) {
                body.put("sms_type", "2");
            }
            body.put("version", AppConfig.getVersionName());
            body.put("os_type", DeviceInfo2.getDeviceType());
            ApiClient
                    .post(
                            "user/sendcode.json",
                            body.toString().replace("\"{", "{")
                                    .replace("}\"", "}").replace("\\", "")
                                    .replace("}\"", "}"), new ResponseCallback<Object>() {
                                @Override
                                public void postFileResult(Object rlt, String url,
                                                           String savePath) {

                                    try {
                                        // The bar is hidden before the code is read, so every
                                        // reply that parses clears it.
                                        hideProgressBar();
                                        String rlt_code = ((JSONObject) rlt)
                                                .getString("rlt_code");

                                        if (rlt_code == null) {
                                            Toast.makeText(getApplicationContext(),
                                                    "验证码发送失败，请再次尝试下，亲~",
                                                    Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        // "00" needs no message, since the countdown and toast
                                        // already ran when the request started. "01" gets a fixed
                                        // no-such-user message. Any other code shows the trimmed
                                        // rlt_msg when it is non-empty, otherwise a generic
                                        // message.
                                        if (rlt_code.trim().equals("00")) {
                                        } else if (rlt_code.trim().equals("01")) {
                                            Toast.makeText(getApplicationContext(),
                                                    "没有该手机号的用户，请再次尝试下，亲~", Toast.LENGTH_SHORT)
                                                    .show();
                                        } else {
                                            String msg = null;
                                            if (((JSONObject) rlt).has("rlt_msg")) {
                                                msg = ((JSONObject) rlt)
                                                        .getString("rlt_msg");
                                            }
                                            ToastUtil.show(
                                                    ForgetPasswdNextActivity.this,
                                                    StringUtils.isNotEmpty(msg) ? msg
                                                            .trim() : "发送失败，请稍后尝试");
                                        }

                                    } catch (JSONException e) {
                                        ToastUtil
                                                .show(
                                                        ForgetPasswdNextActivity.this,
                                                        "发送失败，请稍后尝试");
                                        hideProgressBar();
                                    }
                                }

                                @Override
                                public void onFailure(String t) {
                                    ToastUtil.show(
                                            ForgetPasswdNextActivity.this,
                                            "发送失败，请稍后尝试");
                                    hideProgressBar();
                                }
                            }, null, 10000);
        } catch (Exception e) {
            // An exception while building the request hides the progress bar that the caller
            // showed.
            hideProgressBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before finishing so the flag cannot also close a later instance of this screen.
        if (resetDone) {
            resetDone = false;
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so that no tick touches the button after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void initHandler(Message msg) {
        switch (msg.what) {
            case MSG_SEND_CODE:
                checkVerificationCode();
                break;
            case MSG_SEND_DONE:
                sendVerificationCode();
                break;
            case MSG_CHECK_CODE:
                sendNextMessage(MSG_CHECK_CODE);
                break;
            case MSG_CHECK_DONE:
                sendNextMessage(MSG_CHECK_DONE);
                break;
            default:
                break;
        }
    }

    public static String getNewTime() {
        Date now = new Date();
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        return format.format(now);
    }

    @Override
    public void setVisibility() {
        LinearLayout left = (LinearLayout) findViewById(R.id.header_left);
        left.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHead_Name(String name) {
        TextView right = (TextView) findViewById(R.id.header_text);
        right.setText(name);
        right.setClickable(true);
    }

    /**
     * Same parse as in ForgetPasswdFinishActivity. The pattern stops at minutes, so seconds are
     * dropped, and a parse failure gives 0.
     */
    @Override
    public long systemTimes(String Times) {
        long timesL = 0l;

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        java.util.Date date = null;
        try {
            date = dateFormat.parse(Times);
            java.util.Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            timesL = cal.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timesL;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public boolean canProceed() {
        // Delegates to validatePhone, so a failed check also shows its toast.
        return validatePhone();
    }

    @Override
    public int getRemainingSeconds() {
        // 60 before any countdown, then the live value. After a countdown ends it reads -1 because
        // of the final decrement.
        return countdownSeconds;
    }

    @Override
    public View onFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Works like the code button but sets requestMode 1. That suppresses the sent toast, adds
     * sms_type 2 to the request, and passes each tick to the presenter.
     */
    @Override
    public void onResendCode() {
        if (validatePhone()) {
            requestMode = 1;
            new CountdownTask().execute();
        }
    }
}
