/*
 * Second step of the phone change: collects a new number and an SMS code and submits them. The
 * code button validates the number and posts ACTION_REQUEST_SEED, which dispatchStep forwards to
 * ACTION_SEND_CODE. The same tap starts a 60-second countdown that locks the button. The next
 * button stamps requestTime and posts ACTION_RESET_ACCOUNT. Seeds arrive through setSendSecret and
 * setResetSecret, and each request adds a secret block only when its seed is set. The countdown
 * lives in static fields, so a recreated screen continues it. A successful reset stores the new
 * number before SuccessPhoneBinder opens.
 */
package com.velderel.pbook.activity.myactivity.phonechange;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.foundactivity.ReadTaskWebViewActivity;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.entity.Secret;
import com.velderel.pbook.widget.WithClearEditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import app.config.AppConfig;

import app.util.DeviceInfo2;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.common.EncryptUtils;
import app.core.UserSession;

public class PhoneBindSms extends BaseActivity {
    public static final int ACTION_REQUEST_SEED = 0;
    public static final int ACTION_SEND_CODE = 1;
    public static final int ACTION_RESET_ACCOUNT = 2;
    public static final int ACTION_REQUEST_NEW_SEED = 3;
    /**
     * Static so the timer tick, which reaches it through getSendCodeButton, always drives the
     * button of the most recently laid-out screen.
     */
    public static Button sendCodeButton;
    /**
     * Seconds left in the countdown. 60 means no run has started, and a finished run leaves it at
     * -1, because the final tick decrements once more.
     */
    public static int countdownSeconds = 60;
    public TextView currentPhoneText;
    public WithClearEditText phoneInput;
    public WithClearEditText codeInput;
    public Button nextButton;
    /**
     * Holds the TimerTask of the latest countdown; the tick cancels whatever this field holds when
     * the count runs out.
     */
    public TimerTask timerTask;
    public static boolean isCountingDown;
    public Secret sendSeed;        //请求验证码时用到的种子数
    public Secret resetSeed;       //更换手机号时用到的种子数
    public CountdownTask countdownTask = new CountdownTask();
    /**
     * One timer per screen instance, cancelled in onDestroy, which stops any ticks still scheduled
     * on it.
     */
    public Timer timer = new Timer();
    /**
     * Timestamp embedded in both secret blocks; only the next button assigns it.
     */
    public long requestTime;

    @Override
    public long systemTimes(String d)
    {
        // Same conversion as in PhoneBindPwd: parse ignores the seconds after the minutes, so the
        // result is epoch seconds truncated to the minute. A parse failure gives 0.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date date = null;
        long msec = 0;
        try {
            date = df.parse(d);

            Calendar dar = Calendar.getInstance();
            dar.setTime(date);

            msec = (dar.getTimeInMillis()) / 1000;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return msec;
    }

    public static String getNewTime(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String newTime=format.format(new Date());
        return newTime;
    }

    @Override
    public void bindClickView(int v) {
        switch (v) {
            case R.id.btn_check:
                // The countdown starts as soon as the number passes validation, without waiting
                // for the code request to succeed.
                if (isPhoneValid()) {
                    showProgressBar();
                    sendMsg(ACTION_REQUEST_SEED);
                    // an AsyncTask can only run once, so each countdown gets a fresh one
                    countdownTask = new CountdownTask();
                    countdownTask.execute();
                    }
                break;
            case R.id.btn_next:
                if (isPhoneValid()) {
                    showProgressBar();
                    // Refreshed here so the reset request's secret key uses the current minute.
                    requestTime=systemTimes(getNewTime());
                    sendMsg(ACTION_RESET_ACCOUNT);
                }
                break;
            case R.id.register_plan:
                Intent intent_xieyi = new Intent(this, ReadTaskWebViewActivity.class);
                intent_xieyi.putExtra("url", AppConfig.getMobileBaseUrl() + "/mobile/userprotocol.do");
                intent_xieyi.putExtra("INTENT_SHARINGXIEYI", "INTENT_SHARINGXIEYI");
                startActivity(intent_xieyi);
                break;
            default:
                break;
        }
    }

    public boolean isPhoneValid() {
        // The text is trimmed before both checks, so " 13812345678 " passes. Only the length is
        // checked, not which characters are used.
        if (phoneInput.editText.getText() == null || phoneInput.editText.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (phoneInput.editText.getText().toString().trim().length() != 11) {
            Toast.makeText(this, "手机号必须为11位", Toast.LENGTH_SHORT).show();
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void initHandler(Message msg) {
        switch (msg.what) {
            case ACTION_REQUEST_SEED:
                dispatchStep(0);
                break;
            case ACTION_SEND_CODE:
                sendVerifyCode();
                break;
            case ACTION_RESET_ACCOUNT:
                resetAccount();
                break;
            case ACTION_REQUEST_NEW_SEED:
                dispatchStep(3);
                break;
        }
    }

    /**
     * Maps a step to the next action: 0 posts ACTION_SEND_CODE and 3 posts ACTION_RESET_ACCOUNT,
     * and any other value posts nothing. These are the same step numbers SecretCallback uses for
     * the two paths.
     */
    public final void dispatchStep(int step) {
        try {
            if (step == 0) {
                sendMsg(ACTION_SEND_CODE);
            }
            if (step == 3) {
                sendMsg(ACTION_RESET_ACCOUNT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initLayout() {

        setContentView(R.layout.phone_bind_sms);
        initViews();
    }

    public final void initViews() {
        setHead_Name("更换手机号");
        setVisibility();

        sendCodeButton = (Button) findViewById(R.id.btn_check);
        sendCodeButton.setOnClickListener(this);
        phoneInput = (WithClearEditText) findViewById(R.id.edit_login_phone);
        phoneInput.setHintText(R.string.forget_new_phone_tip);
        phoneInput.setPhoneMode();
        codeInput = (WithClearEditText) findViewById(R.id.edit_login_check);
        codeInput.setHintText(R.string.forget_password_tip);
        codeInput.setCodeMode();
        nextButton = (Button) findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);
        currentPhoneText = (TextView) findViewById(R.id.text_phone);
        currentPhoneText.setText("当前手机号:" + UserSession.getLoginInfo().getCustomer_phone());

        //如果最近发送过验证码，则按钮显示为倒计时的状态
        if(countdownSeconds < 60  && countdownSeconds > 0){
            // The bounds exclude 60, meaning no run has started, and 0 or below, meaning the last
            // run finished. Between them the task continues from the current value without
            // resetting it.
            sendCodeButton.setBackgroundResource(R.drawable.daojishi);
            // The previous screen's timer was cancelled with it, so this screen counts on.
            countdownTask.execute();
        }
    }

    /**
     * Does no background work; it exists so that onPostExecute starts the countdown on the UI
     * thread.
     */
    public class CountdownTask extends AsyncTask<Integer, Integer, Integer> {

        public String tag;

        @Override
        public Integer doInBackground(Integer... params) {
            return 1;
        }

        @Override
        public void onPostExecute(Integer integer) {
            // Locks the button at once, before the first tick updates its text.
            sendCodeButton.setEnabled(false);
            sendCodeButton.setBackgroundResource(R.drawable.daojishi);

            // Each tick runs on the UI thread. While the count is above 0 it shows "N秒后重试"; at 0
            // or below it restores the button and cancels itself; either way it then decrements.
            // Starting from 60, the ticks show 60 down to 1, the next tick unlocks the button, and
            // the count ends at -1.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getCountdown() <= 0) {
                                getSendCodeButton().setEnabled(true);
                                getSendCodeButton().setBackgroundResource(R.drawable.btn_yangzhengma_selector);
                                getSendCodeButton().setTextColor(Color.parseColor("#454545"));
                                getSendCodeButton().setText("获取验证码");
                                timerTask.cancel();
                            } else {
                                getSendCodeButton().setEnabled(false);
                                getSendCodeButton().setText(getCountdown() + "秒后重试");
                                getSendCodeButton().setTextColor(Color.rgb(125, 125, 125));
                            }
                            decrementCountdown();
                        }
                    });
                }
            };
            // A finished run leaves -1, so the next run starts again from 60, while a resumed run
            // above 0 keeps its value.
            if (getCountdown() <= 0) {
                setCountdown(60);
            }
            // First tick at once, then one every second.
            getTimer(PhoneBindSms.this).schedule(timerTask, 0, 1000);
        }

    }

    /**
     * Requests an SMS code for the new number. When a send seed is set, it adds a secret block
     * built as in PhoneBindPwd, timed with whatever requestTime currently holds.
     */
    public final void sendVerifyCode() {
        try {
            JSONObject jsonObject = new JSONObject();
            if(sendSeed != null) {
                String tempString=EncryptUtils.encrypt(sendSeed.getSeed())+requestTime;
                String secretkey=EncryptUtils.encrypt(tempString);
                JSONObject paraObj=new JSONObject();
                paraObj.put("seed", sendSeed.getSeed());
                paraObj.put("timestamp", requestTime+"");
                paraObj.put("secretkey", secretkey);

                jsonObject.put("secret", paraObj.toString().replace("\"\":", ""));

            }


            jsonObject.put("is_encrypt", "1");
            // Puts the trimmed text, matching what isPhoneValid checked.
            jsonObject.put("customer_phone", phoneInput.editText.getText().toString().trim());
            jsonObject.put("send_type", "3");
            String version=AppConfig.getVersionName();
            jsonObject.put("version", version);
            jsonObject.put("os_type", DeviceInfo2.getDeviceType());
            // Same unquoting as in PhoneBindPwd: these replacements remove the quotes around the
            // secret block's braces and every backslash, turning the string into a nested object.
            String json = jsonObject.toString();
            json = json.replace("\"{", "{");
            json = json.replace("}\"", "}");
            json = json.replace("\\", "");
            json = json.replace("}\"", "}");
            ApiClient.post("user/sendcode.json", json, new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object obj, String encryptString, String originText) {
                    try {
                        // The bar is hidden before any parsing, so it goes away even if a missing
                        // rlt_code throws and skips the toast.
                        hideProgressBar();
                        ((JSONObject)obj).getString("rlt_code");
                        if (ApiClient.checkResult(PhoneBindSms.this, obj)) {
                            Toast.makeText(getApplicationContext(), "我们已发送一条验证短信到您的手机,请注意查收", Toast.LENGTH_SHORT).show();
                        } else {
                            hideProgressBar();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    hideProgressBar();
                    showToast(ApiClient.NET_ERROR_MSG);
                }
            }, null, 10000);
        } catch (Exception e) {
        }
    }

    /**
     * Submits the change. The current phone and customer id identify the account, new_account is
     * the trimmed input, and check_code is the code field's text.
     */
    public final void resetAccount() {
        try {
            JSONObject jsonObject = new JSONObject();
            if(resetSeed != null) {
                String tempString=EncryptUtils.encrypt(resetSeed.getSeed())+requestTime;
                String secretkey=EncryptUtils.encrypt(tempString);
                JSONObject paraObj=new JSONObject();
                paraObj.put("seed", resetSeed.getSeed());
                paraObj.put("timestamp", requestTime+"");
                paraObj.put("secretkey", secretkey);
                jsonObject.put("secret", paraObj.toString().replace("\"\":", ""));
            }

            jsonObject.put("is_encrypt", "1");
            jsonObject.put("customer_phone", UserSession.getLoginInfo().getCustomer_phone());
            jsonObject.put("customer_id", UserSession.getLoginInfo().getCustomer_id());
            jsonObject.put("new_account", phoneInput.editText.getText().toString().trim());
            jsonObject.put("check_code", codeInput.editText.getText());
            jsonObject.put("version", AppConfig.getVersionName());
            jsonObject.put("os_type", DeviceInfo2.getDeviceType());
            String json = jsonObject.toString();
            json = json.replace("\"{", "{");
            json = json.replace("}\"", "}");
            json = json.replace("\\", "");
            json = json.replace("}\"", "}");
            // On success the stored login info takes the new number before SuccessPhoneBinder
            // opens, so that screen and later session reads show it.
            ApiClient.post("/user/resetaccount.json", json, new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object obj, String encryptString, String originText) {
                    try {
                        hideProgressBar();
                        if (ApiClient.checkResult(PhoneBindSms.this, obj)) {
                            String rltmsg = ((JSONObject)obj).getString("rlt_msg");
                            showToast(rltmsg);
                            LoginBackVo loginUserBean = UserSession.getLoginInfo();
                            loginUserBean.setCustomer_phone(phoneInput.editText.getText().toString().trim());
                            UserSession.saveLoginInfo(loginUserBean);
                            to(PhoneBindSms.this, SuccessPhoneBinder.class);
                        } else {
                            hideProgressBar();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    hideProgressBar();
                    showToast(ApiClient.NET_ERROR_MSG);
                }
            }, null, 10000);
        } catch (Exception e) {

        }
    }

    /**
     * Sets the header title and makes the header text clickable.
     */
    public void setHead_Name(String text) {
        TextView headerText = (TextView) findViewById(R.id.header_text);
        headerText.setText(text);
        headerText.setClickable(true);
    }

    /**
     * Shows the header's return button.
     */
    public void setVisibility() {
        LinearLayout mReturnButton = (LinearLayout) findViewById(R.id.header_left);
        mReturnButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the success flag without clearing it, so this screen closes as the stack unwinds.
        if(SuccessPhoneBinder.isBindSuccess){
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown ticks. countdownSeconds keeps its value, which lets the next
        // instance continue the countdown in initViews.
        timer.cancel();
        super.onDestroy();
    }

    public static Button getSendCodeButton() {
        return sendCodeButton;
    }

    public static int getCountdown() {
        return countdownSeconds;
    }

    public static int setCountdown(int i) {
        countdownSeconds = i;
        return i;
    }

    public static int decrementCountdown() {
        // Post-decrement: returns the value before the step, so 5 is returned and 4 is left.
        return countdownSeconds--;
    }

    /**
     * Lets CountdownTask schedule on the outer screen's timer.
     */
    public static Timer getTimer(PhoneBindSms sms){
        return sms.timer;
    }

    public static WithClearEditText getPhoneInput(PhoneBindSms sms){
        return sms.phoneInput;
    }

    /**
     * Stores a seed delivered by SecretCallback; the matching request reads it the next time it
     * builds its secret block.
     */
    public static Secret setSendSecret(PhoneBindSms sms, Secret s) {
        sms.sendSeed=s;
        return s;
    }

    public static Secret setResetSecret(PhoneBindSms sms, Secret s) {
        sms.resetSeed=s;
        return s;
    }
}
