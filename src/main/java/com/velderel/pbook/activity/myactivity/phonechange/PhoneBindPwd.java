/*
 * Confirms the current password before the phone number change goes on. Tapping the finish button
 * checks that the field is not blank, stamps requestTime and posts ACTION_GET_SEED. The handler
 * then fetches a seed, stores it in secret and posts ACTION_LOGIN, which sends the password and
 * the seed key, both bound to that same requestTime. Success opens PhoneBindSms, and an account
 * whose has_pwd is "0" skips this screen. The screen also closes itself on resume once
 * SuccessPhoneBinder has flagged a finished change.
 */
package com.velderel.pbook.activity.myactivity.phonechange;

import android.os.Message;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.entity.Secret;
import com.velderel.pbook.widget.WithClearEditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.config.AppConfig;

import app.util.AppUtils;
import app.util.DeviceInfo2;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.common.EncryptUtils;
import app.common.JsonUtil;
import app.core.UserSession;

public class PhoneBindPwd extends BaseActivity {

    public static final int ACTION_LOGIN = 0;      //登录
    public static final int ACTION_GET_SEED = 1;   //获取加密的种子数
    public WithClearEditText passwordInput;
    public Button finishButton;
    public Secret secret;
    public long requestTime;

    @Override
    public void bindClickView(int id) {
        super.bindClickView(id);
        switch (id) {
            case R.id.btn_finish:
                try {
                    // Whitespace-only input counts as empty, so a blank password never reaches the
                    // network.
                    if(passwordInput.editText.getText()==null|| passwordInput.editText.getText().toString().trim().length()==0){
                        Toast.makeText(this,"请输入当前密码",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // requestTime is taken once, here, so the seed key and the password built
                    // under ACTION_LOGIN share one timestamp.
                    requestTime=systemTimes(getNewTime());
                    sendMsg(ACTION_GET_SEED);
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    public static String getNewTime(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String newTime=format.format(new Date());
        return newTime;
    }

    public void initHandler(Message msg) {
        switch (msg.what) {
            case ACTION_LOGIN:
                try {
                    LoginBackVo user = UserSession.getLoginInfo();
                    JSONObject jsonObject = new JSONObject();
                    if (secret != null) {
                        // The secret key is EncryptUtils.encrypt applied to the seed, joined with
                        // requestTime, then encrypted again; the seed and timestamp travel beside
                        // it unchanged. Without a seed the whole secret block is left out.
                        String tempString=EncryptUtils.encrypt(secret.getSeed())+requestTime;
                        String secretkey=EncryptUtils.encrypt(tempString);
                        JSONObject secretParaObj=new JSONObject();
                        secretParaObj.put("seed", secret.getSeed());
                        secretParaObj.put("timestamp", requestTime+"");
                        secretParaObj.put("secretkey", secretkey);
                        jsonObject.put("secret", secretParaObj.toString().replace("\"\":", ""));
                    }

                    // The password follows the same pattern: encrypt(encrypt(password) +
                    // requestTime).
                    String temppasswordString = EncryptUtils.encrypt(EncryptUtils.encrypt(passwordInput.editText.getText().toString())+requestTime);

                    jsonObject.put("login_name", user.getCustomer_phone());
                    jsonObject.put("password", temppasswordString);
                    jsonObject.put("timestamp", requestTime+"");
                    String versionCoString = AppConfig.getVersionName();
                    jsonObject.put("version", versionCoString);
                    String deviceString = DeviceInfo2.getDeviceType();
                    jsonObject.put("os_type", deviceString);
                    jsonObject.put("is_encrypt", "1");

                    // The secret block was put in as a string, so toString quotes and escapes it.
                    // These replacements remove the quotes around its braces and every backslash
                    // so that it arrives as a nested object: "secret":"{\"seed\":...}" becomes
                    // "secret":{"seed":...}.
                    String json = jsonObject.toString();
                    json = json.replace("\"{", "{");
                    json = json.replace("}\"", "}");
                    json = json.replace("\\", "");
                    json = json.replace("}\"", "}");
                    ApiClient.post("user/login.json", json, new ResponseCallback<Object>() {
                        @Override
                        public void postFileResult(Object obj, String encryptString, String originText) {
                            try {
                                if (ApiClient.checkResult(PhoneBindPwd.this, obj)) {
                                    ((JSONObject)obj).getString("rlt_msg");
                                    to(PhoneBindPwd.this, PhoneBindSms.class);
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
                        }
                    }, null, 10000);
                    hideProgressBar();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ACTION_GET_SEED:
                try {
                    ApiClient.post("security/getSeed.json", "", new ResponseCallback<Object>() {
                        @Override
                        public void postFileResult(Object obj, String encryptString, String originText) {
                            try {
                                // If rlt_data is absent, the exception is caught and ACTION_LOGIN
                                // is never posted, so the flow stops at this point.
                                String jsonStr = ((JSONObject)obj).getString("rlt_data");
                                secret = (Secret) JsonUtil.fromJson(jsonStr, new TypeToken<Secret>() {
                                }.getType());
                                sendMsg(ACTION_LOGIN);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            hideProgressBar();
                            Toast.makeText(PhoneBindPwd.this, ApiClient.NET_ERROR_MSG, Toast.LENGTH_SHORT).show();
                        }
                    }, null, 10000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void initLayout() {
        setContentView(R.layout.change_phone_pwd);
        setHead_Name("更换手机号");
        setVisibility();
        passwordInput = (WithClearEditText) findViewById(R.id.edit_pwd);
        finishButton = (Button) findViewById(R.id.btn_finish);

        passwordInput.setHintText(R.string.change_pwd_oldpwd);
        passwordInput.setPasswordMode();

        finishButton.setOnClickListener(this);

        LoginBackVo userInfoBean = UserSession.getLoginInfo();
        // Only an explicit "0" skips the password step; a missing or empty value keeps the user on
        // this screen.
        if (userInfoBean != null && AppUtils.isNotEmpty(userInfoBean.getHas_pwd())) {
            if (userInfoBean.getHas_pwd().equals("0")) {
                to(this, PhoneBindSms.class);
                this.finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is read but not cleared here; PhoneBindShower is the screen that resets it.
        if(SuccessPhoneBinder.isBindSuccess){
            finish();
        }
    }

    @Override
    public long systemTimes(String d)
    {
        // The pattern stops at minutes while getNewTime also writes seconds, and parse ignores the
        // trailing text. The result is therefore epoch seconds truncated to the minute: a time of
        // 10:15:42 gives the value for 10:15:00. A parse failure returns 0.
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

    /**
     * Static setter that stores the seed on the given screen and returns it unchanged.
     */
    public static Secret setSecret(PhoneBindPwd pwd, Secret s) {
        pwd.secret = s;
        return s;
    }

}
