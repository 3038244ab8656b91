/*
 * Drives the registration step that checks a phone number and a verification code, then opens the
 * password-setting screen. Clicks and the handler messages chain together: a send or next click
 * passes validateInputs, then posts a message code that initHandler routes through requestSecret
 * to requestSendCode or submitCheckCode. A text code and a voice code share one countdown, which
 * SendCodeTask starts on a Timer and which ticks once a second on the UI thread. The activity also
 * acts as SendCodeDoer's host: the doer reads the countdown, asks for validation and calls
 * requestVoiceCode back.
 */
package com.velderel.pbook.activity.login.fastlogin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.login.RegisterPwdSetActivity;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.Secret;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.widget.WithClearEditTextwithnoborder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import app.log.Logger;
import app.config.AppConfig;
import app.span.LinkSpan;
import app.util.DeviceInfo2;
import app.util.ScreenUtils;
import app.util.AppUtils;
import app.util.StringUtils;
import app.ui.ToastUtil;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.EncryptUtils;
import app.common.ApiClient;
import app.common.JsonUtil;

/**
 * [注册界面] 手机号、验证码校验
 */
public class RegisterNextActivity extends BaseActivity implements SendCodeDoer.SendCodeHost, WithClearEditTextwithnoborder.TextChangeListener {

    /**
     * Message codes handled in initHandler; each step posts the next one through sendMsg, so the
     * network calls start from the handler and not straight from the click.
     */
    public static final int MSG_FETCH_SECRET_SEND = 0;
    public static final int MSG_SEND_CODE = 1;
    public static final int MSG_CHECK_CODE = 2;
    public static final int MSG_FETCH_SECRET_CHECK = 3;

    public static boolean isRegisterFlow = false;

    public WithClearEditTextwithnoborder phoneInput;//手机号输入
    public WithClearEditTextwithnoborder checkCodeInput;//验证码输入
    public LinearLayout nextButton;//下一步按钮
    public String presetPhone;//预设手机号

    public TextView sendCodeButton;//获取验证码按钮
    /**
     * Starts at 60 and is reset to 60 by each SendCodeTask. Each tick lowers it by one, and the
     * tick that shows 0 takes it to -1, so after a full countdown it rests at -1.
     */
    public int countdownSeconds = 60;//验证码倒计时
    /**
     * One Timer for the activity's lifetime; every send schedules a new TimerTask on it, and
     * onDestroy cancels it.
     */
    public Timer countdownTimer = new Timer();//倒计时计时器
    public TimerTask countdownTask;
    public SendCodeDoer sendCodeDoer;
    /**
     * Chooses whether sendcode.json gets sms_type "2" and whether countdown ticks also update
     * SendCodeDoer's voice button.
     */
    public int codeType = 0;// 0：文字验证码  1：语音验证码

    public boolean agreed = false;// 用户是否同意协议

    public ImageView agreeIcon;// 用户协议图标

    /**
     * Added to a request body only when non-null; it is filled by SecretCallback from a response's
     * rlt_data.
     */
    public Secret sendSecret;//发送验证码的密钥
    public Secret checkSecret;//校验验证码的密钥
    /**
     * Seconds since the epoch, cut to the minute, set from systemTimes(getNewTime()) when Next is
     * clicked; it goes into both the signature and the timestamp field.
     */
    public long lastTimestamp;//最后时间戳

    //校验验证码网络请求
    public final void submitCheckCode() {
        try {
            // Posts phone, code, app version and OS type to user/checkcode.json with a 10-second
            // limit, adding a signed secret object when checkSecret is set.
            JSONObject jsonObject = new JSONObject();
            if (checkSecret != null) {
                JSONObject secretJson = new JSONObject();
                // The seed is encrypted, the timestamp's decimal digits are appended to the
                // result, and that string is encrypted again, so the server can only match it for
                // this seed and minute.
                String secretSign = EncryptUtils.encrypt(EncryptUtils.encrypt(checkSecret.getSeed()) + lastTimestamp);
                secretJson.put("seed", checkSecret.getSeed());
                secretJson.put("timestamp", lastTimestamp + "");
                secretJson.put("secretkey", secretSign);
                // The secret object is stored as a string value here, so it is escaped inside the
                // outer JSON; the replace calls on the request body undo that.
                jsonObject.put("secret", secretJson.toString().replace("\"\":", ""));
            }
            // Both fields are read as the user typed them; only validateInputs checks the phone
            // first, and the code is not checked at all.
            jsonObject.put("customer_phone", phoneInput.editText.getText());
            jsonObject.put("check_code", checkCodeInput.editText.getText());
            jsonObject.put("version", AppConfig.getVersionName());
            jsonObject.put("os_type", DeviceInfo2.getDeviceType());
            // The replaces drop the quote before "{" and after "}", then remove every backslash,
            // so the escaped secret string turns back into a nested object; any backslash in other
            // values is removed too.
            ApiClient.post("user/checkcode.json",
                    jsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"),
                    new ResponseCallback<Object>() {

                        @Override
                        public void postFileResult(Object t,
                                                   String filePathName, String key) {
                            try {
                                JSONObject jsonObject2 = (JSONObject) t;
                                String rlt_code = jsonObject2.getString("rlt_code");
                                // Only the result code "00" counts as success; any other value
                                // shows the retry toast.
                                if (rlt_code != null && rlt_code.trim().equals("00")) {
                                    if (rlt_code.trim().equals("00")) {
                                        // The phone number is passed on under the "customer" extra
                                        // for the password-setting screen.
                                        Intent intent = new Intent(getThis(), RegisterPwdSetActivity.class);
                                        intent.putExtra("customer", phoneInput.editText.getText().toString());
                                        startActivity(intent);
                                    }
                                    hideProgressBar();
                                } else {
                                    // Both a failing result code and a network failure end with
                                    // the same toast and hide the progress bar.
                                    Toast.makeText(getApplicationContext(),
                                            "验证码校验失败，请再次尝试下，亲~", Toast.LENGTH_SHORT).show();
                                    hideProgressBar();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            hideProgressBar();
                            Toast.makeText(getApplicationContext(),
                                    "验证码校验失败，请再次尝试下，亲~", Toast.LENGTH_SHORT).show();
                        }
                    }, null, 10000);
        } catch (Exception e) {

        }
    }

    @Override
    public void requestVoiceCode() {
        // Called from SendCodeDoer's confirm dialog; it uses the same checks and the same
        // countdown as the text code, with codeType 1.
        if (validateInputs()) {
            showProgressBar();
            codeType = 1;
            new SendCodeTask().execute();
        }
    }

    //发送验证码网络请求
    public final void requestSendCode() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Same secret signing as in submitCheckCode, but with sendSecret and the last
            // timestamp set from the Next click, which is 0 if Next has not been clicked.
            if (sendSecret != null) {
                JSONObject secretJson = new JSONObject();
                String secretSign = EncryptUtils.encrypt(EncryptUtils.encrypt(sendSecret.getSeed()) + lastTimestamp);
                secretJson.put("seed", sendSecret.getSeed());
                secretJson.put("timestamp", lastTimestamp + "");
                secretJson.put("secretkey", secretSign);
                jsonObject.put("secret", secretJson.toString().replace("\"\":", ""));
            }
            // sms_type is left out for a text code and set to "2" for a voice code.
            if (codeType == 1) {
                jsonObject.put("sms_type", "2");
            }
            jsonObject.put("customer_phone", phoneInput.editText.getText());
            // send_type is "1" on every call from this screen.
            jsonObject.put("send_type", "1");
            jsonObject.put("version", AppConfig.getVersionName());
            jsonObject.put("os_type", DeviceInfo2.getDeviceType());
            ApiClient.post("user/sendcode.json",
                    jsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"),
                    new ResponseCallback<Object>() {
                        @Override
                        public void postFileResult(Object t, String filePathName,
                                                   String key) {

                            try {
                                JSONObject jsonObject2 = (JSONObject) t;
                                String rlt_code = jsonObject2.getString("rlt_code");
                                // The progress bar is hidden before the result is checked, so it
                                // closes whether or not the call succeeded.
                                hideProgressBar();
                                // When ApiClient.checkResult rejects the response, the method
                                // returns without the sent-message toast.
                                if (!ApiClient.checkResult(getThis(), t)) {
                                    return;
                                }
                                // 语音验证码不提示短信
                                if (codeType != 1) {
                                    // Only a text code gets this toast; a voice code skips it.
                                    Toast.makeText(getApplicationContext(), "我们已发送一条验证短信到您的手机,请注意查收", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                Logger.logException(e);
                                hideProgressBar();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            hideProgressBar();
                        }
                    }, null, 10000);
        } catch (Exception e1) {
            hideProgressBar();
        }
    }

    @Override
    public int getCountdownSeconds() {
        // SendCodeDoer reads this to block its button while the countdown is between 1 and 59.
        return countdownSeconds;
    }

    @Override
    public boolean isReadyToSend() {
        // Lets SendCodeDoer run the same phone and agreement checks, with their toasts, before it
        // shows its dialog.
        return validateInputs();
    }

    @Override
    public View onFindViewById(int resId) {
        return findViewById(resId);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void onTextChanged(String content) {
        // Fires for either field, since both inputs register this listener, and always checks
        // both, so the button looks active only when neither field is empty.
        if (StringUtils.isNotEmpty(checkCodeInput.editText.getText().toString())  //判断验证码 和手机号 输入框是否为空
                && StringUtils.isNotEmpty(phoneInput.editText.getText().toString())) {
            nextButton.setBackgroundResource(R.drawable.repeatread_homework_sub_style_shape); //输入框不为空切换登录按钮背景图
        } else {
            nextButton.setBackgroundResource(R.drawable.repeatread_homework_unsub_style_shape);//恢复背景
        }
    }

    @Override
    public void bindClickView(int resId) {
        // Gets the resource id of a view that initViews registered with this activity as its click
        // listener.
        switch (resId) {
            case R.id.txt3:// 发送验证码按钮
                // A text code needs valid inputs, then sets codeType 0 before SendCodeTask starts
                // the countdown and the send chain.
                if (validateInputs()) {
                    showProgressBar();
                    codeType = 0;
                    new SendCodeTask().execute();
                }
                break;
            case R.id.loginit:// 下一步按钮
                if (validateInputs()) {//验证手机号等信息
                    showProgressBar();
                    // The timestamp is fixed before the check request is posted, so the signature
                    // and timestamp field in submitCheckCode use the same value.
                    lastTimestamp = systemTimes(getNewTime());
                    sendMsg(MSG_FETCH_SECRET_CHECK);
                }
                break;
            case R.id.iv_agree:// 同意协议按钮
                // Each click flips the flag and swaps the icon; validateInputs refuses to continue
                // while it is false.
                agreed = !agreed;
                if (agreed) {
                    agreeIcon.setImageResource(R.drawable.cardcalendar_finish); // 同意协议背景图
                }else
                    agreeIcon.setImageResource(R.drawable.cardcalendar_oval); //取消同意背景图
                break;
    }
    }

    public static String getNewTime() {
        // Formats the current time to the second, in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }
    /*
     * 时间字符串转为秒级时间戳，解析失败返回0
     */
    @Override
    public long systemTimes(String now) {
        // This pattern has no seconds, and parse(String) stops once the pattern is matched, so
        // "2020-01-01 10:15:42" is read as 10:15:00; the result is the start of the current minute
        // in seconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long seconds;
        try {
            Date date = formatter.parse(now);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            seconds = cal.getTimeInMillis() / 1000;
        } catch (ParseException e1) {
            e1.printStackTrace();
            // A string that does not match the pattern yields 0, and that 0 then goes into the
            // signature.
            seconds = 0;
        }
        return seconds;
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // The resources are adapted to the screen height on every call, before they are returned.
        ScreenUtils.adaptDensityToHeight(res);
        return res;
    }

    @Override
    public void initHandler(Message msg) {
        // Routes the message codes: both FETCH_SECRET codes go to requestSecret, which posts
        // SEND_CODE or CHECK_CODE in turn.
        switch (msg.what) {
            case MSG_FETCH_SECRET_SEND:
                requestSecret(0);
                break;
            case MSG_SEND_CODE:
                requestSendCode();
                break;
            case MSG_CHECK_CODE:
                submitCheckCode();
                break;
            case MSG_FETCH_SECRET_CHECK:
                requestSecret(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void initLayout() {
        // The layout must be set before initViews, since every findViewById there, and the
        // SendCodeDoer constructor, looks up views in it.
        setContentView(R.layout.activity_register2_layout);
        initViews();
    }

    /**
     * 验证手机号 用户输入信息是否合法
     */
    public boolean validateInputs() {
        // The checks run in order and stop at the first failure, each with its own toast: empty
        // phone, then length, then agreement.
        if (phoneInput.editText.getText() == null
                || phoneInput.editText.getText().toString().trim().length() == 0) {
            ToastUtil.show(this, "请输入手机号");
            return false;
        } else if (phoneInput.editText.getText().toString().trim().length() != 11) {
            ToastUtil.show(this, "手机号必须为11位");
            return false;
        }
        else if (!agreed) {
            ToastUtil.show(this, "您还未同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    /**
     * 根据类型进入下一步：0 发送验证码，3 校验验证码
     */
    public final void requestSecret(final int intype) {
        try {
            // The secret step goes straight on to the matching network call: type 0 posts
            // MSG_SEND_CODE and type 3 posts MSG_CHECK_CODE; any other type posts nothing.
            if (intype == 0) {
                sendMsg(MSG_SEND_CODE);
            }
            if (intype == 3) {
                sendMsg(MSG_CHECK_CODE);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public void setHead_Name(String text) {
        final TextView mTxtTitle = (TextView) findViewById(R.id.header_text);
        mTxtTitle.setText(text);
        mTxtTitle.setClickable(true);
    }

    @Override
    public void setVisibility() {
        LinearLayout goback = (LinearLayout) findViewById(R.id.header_left);
        goback.setVisibility(View.VISIBLE);
    }

    public View statusBar;// 状态栏

    public final void initViews() {
        setHead_Name("注册");// 设置标题

        setVisibility();

        statusBar = findViewById(R.id.avv);
        statusBarView(statusBar);

        // A phone passed in the intent is only stored here; it is not written into the input
        // field.
        if (getIntent().hasExtra(IGxtConstants.
                IntentTypeName.phone.name())) {
            presetPhone = getIntent().getStringExtra(
                    IGxtConstants.IntentTypeName.phone.name()); //获取手机号
        }
        sendCodeButton = (TextView) findViewById(R.id.txt3);
        nextButton = (LinearLayout) findViewById(R.id.loginit);
        sendCodeButton.setOnClickListener(this);

        phoneInput = (WithClearEditTextwithnoborder) findViewById(R.id.edit_login_phone);
        phoneInput.setHintRes(R.string.forget_phone_tip);
        phoneInput.usePhoneStyle();
        phoneInput.setTextChangeListener(this);

        checkCodeInput = (WithClearEditTextwithnoborder) findViewById(R.id.edit_login_pwd);
        checkCodeInput.setHintRes(R.string.forget_password_tip);
        checkCodeInput.usePasswordStyle();
        checkCodeInput.setTextChangeListener(this);

        // With a preset phone, focus goes straight to the code field; otherwise it starts on the
        // phone field.
        if (AppUtils.isNotEmpty(presetPhone)) {
            checkCodeInput.requestFocus();
        } else {
            phoneInput.requestFocus();
        }
        LinearLayout layout = (LinearLayout) findViewById(R.id.loginit);
        layout.setOnClickListener(this);

        agreeIcon = findViewById(R.id.iv_agree);
        agreeIcon.setOnClickListener(this);
        TextView tvAgree = findViewById(R.id.tv_agree);
        SpannableString spannableString = new SpannableString("我已阅读并同意《悦读坊协议》和《悦读坊隐私政策》");
        // Indices 7 to 14 cover the first bracketed title and 15 to 24 the second, up to the
        // string's length of 24; LinkSpan gets "0" or "1" to pick the page, and LinkMovementMethod
        // makes the spans clickable.
        spannableString.setSpan(new LinkSpan(this, "0"), 7, 14 , Spanned.SPAN_INCLUSIVE_INCLUSIVE);// 第0个页面协议
        spannableString.setSpan(new LinkSpan(this, "1"), 15, 24 , Spanned.SPAN_INCLUSIVE_INCLUSIVE);// 第1个页面协议
        tvAgree.setText(spannableString);
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());

        // Built last, since its constructor finds the voice-code layout through this activity and
        // its init sets the click handler.
        sendCodeDoer = new SendCodeDoer(this);
        sendCodeDoer.init();
    }

    //启动倒计时并进入发送验证码流程
    public class SendCodeTask extends AsyncTask<Integer, Integer, Integer> {
        public String errorMessage;

        @Override
        public Integer doInBackground(Integer... params) {
            // No background work is done; the task only makes sure onPostExecute runs on the UI
            // thread.
            int code = 1;
            return code;
        }

        @Override
        public void onPostExecute(Integer result) {
            // The text-code button stays disabled until a tick sees the countdown at 0.
            sendCodeButton.setEnabled(false);
            // A new TimerTask is made each time because a task that has been scheduled or
            // cancelled cannot be scheduled again.
            countdownTask = new TimerTask() {
                private void tickCountdown() {
                    // Starting at 60, the ticks show 60 down to 1 in the button text, then at 0
                    // re-enable the button, restore its label and cancel the task, so a full run
                    // is 61 ticks.
                    if (countdownSeconds <= 0) {
                        sendCodeButton.setEnabled(true);
                        sendCodeButton.setText("发送验证码");
                        countdownTask.cancel();  //倒计时结束
                    } else {
                        sendCodeButton.setText("(" + countdownSeconds + "秒)重新发送");
                    }
                    // Only a voice-code countdown updates SendCodeDoer's layout, which it disables
                    // above 0 and enables at 0.
                    if (codeType == 1) {
                        sendCodeDoer.updateButtonState(countdownSeconds);
                    }
                    countdownSeconds--;
                }

                @Override
                public void run() {
                    // Timer runs tasks on its own thread, so each tick is posted to the UI thread
                    // before it touches views or the counter.
                    runOnUiThread(() -> tickCountdown());
                }
            };
            // The counter is reset before scheduling because the first tick runs right away with
            // no delay.
            countdownSeconds = 60;
            countdownTimer.schedule(countdownTask, 0, 1000);
            // Starts the handler chain that ends in requestSendCode.
            sendMsg(MSG_FETCH_SECRET_SEND);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Another screen can set this static flag so that this screen closes itself when it comes
        // back to the front.
        if (FastLoginActivity.finishOnResume) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops further ticks from posting view updates after the activity is
        // gone.
        countdownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 核对信息接口返回对象
     */
    private class SecretCallback implements ResponseCallback<Object> {

        /**
         * Keeps the activity and a type of 0 or 3; on success it stores the parsed Secret in
         * sendSecret or checkSecret and posts the matching next message.
         */
        private final RegisterNextActivity activity;
        private final int type;

        SecretCallback(RegisterNextActivity activity, int type) {
            this.activity = activity;
            this.type = type;
        }

        @Override
        public void postFileResult(Object t, String filePathName, String key) {
            try {
                JSONObject jsonObject2 = (JSONObject) t;
                String rlt_code = jsonObject2.getString("rlt_code");
                // A missing or non-"00" code only hides the progress bar, so no request follows.
                if (rlt_code == null || !rlt_code.equals("00")) {
                    activity.hideProgressBar();
                    return;
                }
                String rlt_data = jsonObject2.getString("rlt_data");
                // Type 0 leads on to the send request and type 3 to the check request.
                if (type == 0) {
                    activity.sendSecret = (Secret) JsonUtil.fromJson(rlt_data,
                            new TypeToken<Secret>() {
                            }.getType());
                    activity.sendMsg(MSG_SEND_CODE);
                }
                if (type == 3) {
                    activity.checkSecret = (Secret) JsonUtil.fromJson(rlt_data,
                            new TypeToken<Secret>() {
                            }.getType());
                    activity.sendMsg(MSG_CHECK_CODE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(String msg) {

        }
    }
}
