/*
 * Entry screen for phone-based sign-in: it checks an entered phone number, restyles the login
 * button as the text changes, and routes each button to password login, password-only login,
 * registration or the home screen. WeChat sign-in goes through UMShareAPI to fetch the platform
 * profile, then sends a third-party login request; error code "01" leads to BandPhoneActivity with
 * the WeChat identity, while a successful answer goes to PwdLoginActivity.navigateAfterLogin. The
 * needclose intent extra changes how closing works and is passed on to the login screens, and the
 * static finishOnResume flag lets other code close this screen on its next resume.
 */
package com.velderel.pbook.activity.login.fastlogin;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.login.fastlogin.bandphone.BandPhoneActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.thirdparty.Ans4ThirdPartyLoginBean;
import com.velderel.pbook.bean.home.thirdparty.Ask4ThirdPartyLoginBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.databinding.ActivityFastloginLayoutBinding;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.widget.WithClearEditTextwithnoborder;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import listener.ClickListener;

import java.util.Iterator;
import java.util.Map;

import app.util.AppUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;

/**
 *	快速登录 页面
 */
public class FastLoginActivity extends BaseActivity implements WithClearEditTextwithnoborder.OnInputChangeListener{

    /**
     * True only when the launching intent carries the needclose extra, whatever its value; then
     * close opens HomeActivity instead of finishing, and the login launchers receive true rather
     * than null.
     */
    public boolean needClose = false;
    /**
     * Static flag that onResume clears; nothing here reads it otherwise.
     */
    public static boolean resumeFlag = false;
    /**
     * Static so another screen can set it; the next onResume clears it and finishes the instance
     * being resumed.
     */
    public static boolean finishOnResume = false;
    public ActivityFastloginLayoutBinding binding;

    /**
     * Density is adapted on every call, so each resource lookup through this activity uses the
     * height-based scale.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        ScreenUtils.adaptDensityToHeight(res);
        return res;
    }

    @Override
    public void initLayout() {

        // Any exception during setup is only logged, so the screen may show with some listeners
        // not attached.
        try {
            binding = ActivityFastloginLayoutBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            statusBarView(binding.statusBar);
            if (getIntent().hasExtra(IGxtConstants.IntentTypeName.needclose.name())) {
                needClose = true;
            }

            // The activity's content root is handed to the phone input widget through
            // bindContentView.
            View contentView = this.getWindow().getDecorView().findViewById(android.R.id.content);
            binding.phoneInput.initView();
            binding.phoneInput.setHintText("手机号(只支持大陆手机号码)");

            binding.phoneInput.bindContentView(contentView);

            // 编辑框获取焦点
            binding.phoneInput.editText.requestFocus();
            binding.phoneInput.setOnInputChangeListener(this);
            // WeChat uses its own ClickListener; the other buttons below route to onClick.
            binding.wechatLogin.setOnClickListener(new ClickListener() {
                @Override
                public void onClicked(View v) {
                    //微信登录
                    UMShareAPI.get(FastLoginActivity.this).getPlatformInfo(FastLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);



                }
            });
            binding.close.setOnClickListener(this);
            binding.loginit.setOnClickListener(this);
            binding.fastreg.setOnClickListener(this);
            binding.txt3.setOnClickListener(this);
            binding.justlookaround.setOnClickListener(this);



        } catch (Exception e) {
            AppUtils.logError(e);
        }


    }

    @Override
    public void onInputChanged(String changeContent) {
        if (StringUtils.isPhoneNumber(binding.phoneInput.editText.getText().toString())) {
            binding.loginit.setBackgroundResource(R.drawable.repeatread_homework_sub_style_shape);
        } else {
            binding.loginit.setBackgroundResource(R.drawable.repeatread_homework_unsub_style_shape);
        }
    }

    /**
     * 校验手机号是否合法
     */
   public boolean validatePhone() {
        if (binding.phoneInput.editText.getText() == null
                || binding.phoneInput.editText.getText().toString().trim().length() == 0) {
            Toast.makeText(getThis(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (binding.phoneInput.editText
                .getText().toString().trim().length() != 11) {
            Toast.makeText(getThis(), "手机号必须为11位", Toast.LENGTH_SHORT).show();
            return false;

        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginit:
                //登录
                if (validatePhone())
                    PwdLoginActivity.launch(getThis(), binding.phoneInput.editText.getText().toString().trim(), needClose ? true : null);
                break;
            case R.id.close:
                //关闭
                if (needClose) {
                    // HomeActivity is started, but this screen is not finished on this path.
                    startActivity(new Intent(this, HomeActivity.class));
                } else {
                    finish();
                }
                break;
            case R.id.txt3:


                // This path skips validatePhone, so the trimmed text may be empty; the last
                // argument is always true.
                PurePwdLoginActivity.launch(getThis(), binding.phoneInput.editText.getText().toString().trim(), needClose ? true : null,true);

                break;

            case R.id.fastreg:
                AppUtils.startActivity(getThis(), RegisterNextActivity.class);
                break;
            case R.id.justlookaround:
                startActivity(new Intent(getThis(), HomeActivity.class));
                break;
        }
    }

    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String name, iconurl, openid, accesstoken;
            if (data == null) {
                AppUtils.showToast("认证失败，请稍后再试");
                return;
            }
            // Every key and value the platform returned, including the token, is written to the
            // log.
            Iterator it = data.entrySet().iterator();
            Map.Entry<String, String> entry;
            while (it.hasNext()) {
                entry = (Map.Entry) it.next();
                AppUtils.log(entry.getKey() + "--->" + entry.getValue());
            }

            openid = data.get("openid");
            // Each field tries one key and falls back to another: a map holding only
            // access_token=t has no accessToken, so the lookup key becomes access_token and t is
            // used. name and iconurl fall back to screen_name and profile_image_url the same way.
            accesstoken = data.get(data.get("accessToken") == null ? "access_token" : "accessToken");
            name = data.get(data.get("name") == null ? "screen_name" : "name");
            iconurl = data.get(data.get("iconurl") == null ? "profile_image_url" : "iconurl");
            // Both openid and the token must be non-empty before the server request; otherwise the
            // same failure toast as for a null map is shown.
            if (!AppUtils.isEmpty(openid) && !AppUtils.isEmpty(accesstoken)) {
                final Ask4ThirdPartyLoginBean askBean = new Ask4ThirdPartyLoginBean();
                askBean.set_platformName("weixin");
                askBean.set_openId(openid);
                askBean.set_access_Token(accesstoken);
                AppUtils.apiClient.request(askBean, new INetinfo2Listener() {
                    @Override
                    public void onAfterNet(String op, Response answer, NetErrorBean err, Object obj) {
                        if (err != null) {
                            // Code "01" starts phone binding with the WeChat identity and the
                            // current phone field text, which may be empty; any other error shows
                            // the server's message.
                            if (err.code.equals("01")) {
                                BandPhoneActivity.start(FastLoginActivity.this.getThis(), binding.phoneInput.editText.getText().toString().trim(), askBean.get_openId(), askBean.get_access_Token(), name, iconurl);
                            } else {
                                AppUtils.showToast(err.msg);
                            }
                        } else {
                            // With no error and a null answer the callback does nothing.
                            if (answer != null) {
                                Ans4ThirdPartyLoginBean third = (Ans4ThirdPartyLoginBean) answer;

                                // The answer is cast to Ans4ThirdPartyLoginBean and its rlt_data
                                // drives navigation, with true as the third argument.
                                PwdLoginActivity.navigateAfterLogin(FastLoginActivity.this.getThis(), third.getRlt_data(), true);

                                AppUtils.log(third.getRlt_code());
                            }
                        }
                    }
                });
            } else {
                AppUtils.showToast("认证失败，请稍后再试");
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // onError and onCancel only show a toast; the thrown cause is not logged.
            Toast.makeText(getApplicationContext(), "认证失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "认证取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before finish, so one setting closes the screen on one resume only.
        if (finishOnResume) {
            finishOnResume = false;
            finish();
        }
        if (resumeFlag) {
            resumeFlag = false;
        }
    }
}
