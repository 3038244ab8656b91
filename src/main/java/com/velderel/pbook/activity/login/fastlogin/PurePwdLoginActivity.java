package com.velderel.pbook.activity.login.fastlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.login.ForgetPasswdNextActivity;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.entity.Secret;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.widget.WithClearEditTextwithnoborder;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.ApiClient;
import app.common.EncryptUtils;
import app.common.JsonUtil;
import app.config.AppConfig;
import app.net.ResponseCallback;
import app.span.LinkSpan;
import app.ui.ToastUtil;
import app.util.AppUtils;
import app.util.DeviceInfo2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 密码登录：手机号 + 密码。先取一次性种子，再发 user/login.json，
 * 密码为 encrypt(encrypt(密码) + timestamp)，与注册时存的 encrypt(密码) 对得上才登录
 */
public class PurePwdLoginActivity extends BaseActivity {

    public static final int MSG_GET_SECRET = 0;
    public static final int MSG_LOGIN = 1;

    public WithClearEditTextwithnoborder phoneInput;
    public WithClearEditTextwithnoborder pwdInput;
    public ImageView agreeIcon;
    public boolean agreed = false;
    public boolean needClose = false;
    /**
     * 从快速登录页进来时，“验证码登录”打开验证码登录页；从验证码登录页进来时，返回那一页
     */
    public boolean fromFastLogin = false;
    public Secret secret;
    public long timestamp;

    public static void launch(Context context, String mobile, Boolean needClose, boolean fromFastLogin) {
        Intent intent = new Intent(context, PurePwdLoginActivity.class);
        if (AppUtils.isNotEmpty(mobile)) {
            intent.putExtra(IGxtConstants.IntentTypeName.phone.name(), mobile);
        }
        if (needClose != null) {
            intent.putExtra(IGxtConstants.IntentTypeName.needclose.name(), needClose);
        }
        intent.putExtra("fromFastLogin", fromFastLogin);
        context.startActivity(intent);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_purepwdlogin_layout);
        needClose = getIntent().hasExtra(IGxtConstants.IntentTypeName.needclose.name());
        fromFastLogin = getIntent().getBooleanExtra("fromFastLogin", false);
        setHead_Name("密码登录");
        setVisibility();
        statusBarView(findViewById(R.id.avv));

        phoneInput = (WithClearEditTextwithnoborder) findViewById(R.id.edit_login_phone);
        phoneInput.setHintText("手机号(只支持大陆手机号码)");
        phoneInput.usePhoneStyle();
        pwdInput = (WithClearEditTextwithnoborder) findViewById(R.id.edit_login_pwd);
        pwdInput.setHintText("输入密码");
        pwdInput.usePasswordStyle();

        String phone = getIntent().getStringExtra(IGxtConstants.IntentTypeName.phone.name());
        if (AppUtils.isNotEmpty(phone)) {
            phoneInput.editText.setText(phone);
            pwdInput.editText.requestFocus();
        } else {
            phoneInput.editText.requestFocus();
        }

        findViewById(R.id.loginit).setOnClickListener(this);
        findViewById(R.id.txt_code_login).setOnClickListener(this);
        findViewById(R.id.txt_forget_pwd).setOnClickListener(this);
        agreeIcon = (ImageView) findViewById(R.id.iv_agree);
        agreeIcon.setImageResource(R.drawable.cardcalendar_oval);
        agreeIcon.setOnClickListener(this);

        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        spannableString.setSpan(new LinkSpan(this, "0"), 7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new LinkSpan(this, "1"), 14, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextView agreeText = (TextView) findViewById(R.id.tv_agree);
        agreeText.setText(spannableString);
        agreeText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void bindClickView(int id) {
        switch (id) {
            case R.id.loginit:
                if (validateInputs()) {
                    showProgressBar();
                    timestamp = systemTimes(getNewTime());
                    sendMsg(MSG_GET_SECRET);
                }
                break;
            case R.id.iv_agree:
                agreed = !agreed;
                agreeIcon.setImageResource(agreed ? R.drawable.cardcalendar_finish : R.drawable.cardcalendar_oval);
                break;
            case R.id.txt_code_login:
                if (fromFastLogin) {
                    PwdLoginActivity.launch(getThis(), phoneInput.editText.getText().toString().trim(), needClose ? Boolean.TRUE : null);
                }
                finish();
                break;
            case R.id.txt_forget_pwd:
                startActivity(new Intent(getThis(), ForgetPasswdNextActivity.class));
                break;
            default:
                super.bindClickView(id);
                break;
        }
    }

    /**
     * 依次校验：手机号、11位、密码、同意协议
     */
    public boolean validateInputs() {
        String phone = phoneInput.editText.getText().toString().trim();
        if (phone.length() == 0) {
            ToastUtil.show(this, "请输入手机号");
            return false;
        }
        if (phone.length() != 11) {
            ToastUtil.show(this, "手机号必须为11位");
            return false;
        }
        if (pwdInput.editText.getText().toString().trim().length() == 0) {
            ToastUtil.show(this, "请输入密码");
            return false;
        }
        if (!agreed) {
            ToastUtil.show(this, "您还未同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    public static String getNewTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    @Override
    public void initHandler(Message msg) {
        switch (msg.what) {
            case MSG_GET_SECRET:
                requestSecret();
                break;
            case MSG_LOGIN:
                submitLogin();
                break;
            default:
                break;
        }
    }

    public final void requestSecret() {
        ApiClient.post("security/getSeed.json", "", new ResponseCallback<Object>() {
            @Override
            public void postFileResult(Object obj, String url, String text) {
                try {
                    if (!"00".equals(((JSONObject) obj).getString("rlt_code"))) {
                        hideProgressBar();
                        return;
                    }
                    secret = (Secret) JsonUtil.fromJson(((JSONObject) obj).getString("rlt_data"),
                            new TypeToken<Secret>() {
                            }.getType());
                    sendMsg(MSG_LOGIN);
                } catch (JSONException e) {
                    hideProgressBar();
                }
            }

            @Override
            public void onFailure(String error) {
                hideProgressBar();
                ToastUtil.show(PurePwdLoginActivity.this, ApiClient.NET_ERROR_MSG);
            }
        }, null, 10000);
    }

    public final void submitLogin() {
        try {
            JSONObject jsonObject = new JSONObject();
            if (secret != null) {
                JSONObject secretJson = new JSONObject();
                secretJson.put("seed", secret.getSeed());
                secretJson.put("timestamp", timestamp + "");
                secretJson.put("secretkey", EncryptUtils.encrypt(EncryptUtils.encrypt(secret.getSeed()) + timestamp));
                jsonObject.put("secret", secretJson.toString().replace("\"\":", ""));
            }
            jsonObject.put("login_name", phoneInput.editText.getText().toString().trim());
            jsonObject.put("password", EncryptUtils.encrypt(EncryptUtils.encrypt(pwdInput.editText.getText().toString().trim()) + timestamp));
            jsonObject.put("timestamp", timestamp + "");
            jsonObject.put("version", AppConfig.getVersionName());
            jsonObject.put("os_type", DeviceInfo2.getDeviceType());
            jsonObject.put("is_encrypt", "1");
            ApiClient.post("user/login.json",
                    jsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"),
                    new ResponseCallback<Object>() {
                        @Override
                        public void postFileResult(Object obj, String url, String text) {
                            hideProgressBar();
                            if (!ApiClient.checkResult(getThis(), obj)) {
                                return;
                            }
                            try {
                                LoginBackVo vo = (LoginBackVo) JsonUtil.fromJson(((JSONObject) obj).getString("rlt_data"),
                                        new TypeToken<LoginBackVo>() {
                                        }.getType());
                                if (vo == null) {
                                    return;
                                }
                                // 其它登录页回到前台时自己关闭
                                FastLoginActivity.finishOnResume = true;
                                PwdLoginActivity.navigateAfterLogin(getThis(), vo, needClose);
                            } catch (JSONException e) {
                                AppUtils.logError(e);
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            hideProgressBar();
                            ToastUtil.show(PurePwdLoginActivity.this, ApiClient.NET_ERROR_MSG);
                        }
                    }, null, 10000);
        } catch (JSONException e) {
            hideProgressBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (FastLoginActivity.finishOnResume) {
            finish();
        }
    }
}
