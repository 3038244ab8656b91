/*
 * Links a WeChat account (openid and access token passed in as extras) to a phone number that the
 * user verifies by SMS code. start() packs the extras, and initLayout() reads them back and wires
 * the views. The send-code button checks the phone, runs SendCodeTask to start a one-second
 * countdown, and posts sendCodeMsg, which initHandler() routes to sendSmsCode(). The submit button
 * verifies the code, then fills resultCode from the SMS reply or from a WeChat-status request.
 * handleCheckResult() then binds the account, offers a merge, or reports the number as already
 * bound. Both binding paths hand the server's login data to BaseDao.toLogin().
 */
package com.velderel.pbook.activity.login.fastlogin.bandphone;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.login.ToLoginBean;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.global.UIBean;
import com.velderel.pbook.bean.home.checkcode.Ask4CheckCodeBean;
import com.velderel.pbook.bean.home.checkwxstatus.Ask4CheckWxStatus;
import com.velderel.pbook.bean.home.wxregister.Ans4Wxregister;
import com.velderel.pbook.bean.home.wxregister.Ask4Wxregister;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.common.base.CustomDialog;
import com.velderel.pbook.widget.WithClearEditTextwithnoborder;

import java.util.Timer;
import java.util.TimerTask;

import app.net.ResponseCallback;

import dao.BaseDao;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;

import app.util.AppUtils;
import app.util.StringUtils;
import app.util.DeviceInfo2;
import app.config.AppConfig;
import app.log.Logger;

public class BandPhoneActivity extends BaseActivity implements WithClearEditTextwithnoborder.TextChangeListener {
    /**
     * Message code sent by SendCodeTask once the countdown starts; initHandler() answers it by
     * calling sendSmsCode().
     */
    public static final int sendCodeMsg = 1;
    public String phone;
    public String openid;
    public String accessToken;
    public TimerTask timerTask;
    public int smsType;
    /**
     * Starts empty and is filled by sendSmsCode() from rlt_code or by the status check on submit;
     * while it stays empty, each submit repeats the status check, and once set it is reused as is.
     */
    public String resultCode = "";
    public long lastTime;
    /**
     * Seconds left before the send-code button is enabled again; reset to 60 on each send and
     * lowered once per tick.
     */
    public int countdown = 60;
    /**
     * One Timer serves every countdown and is cancelled in onDestroy(); a cancelled
     * java.util.Timer accepts no further schedule calls.
     */
    public Timer timer = new Timer();
    /**
     * Filled from the "icon" extra and later passed on as the login bean's wx_name, while headPic
     * goes to wx_icon.
     */
    public String wxName;
    public String headPic;
    public UIBean ui;

    /**
     * The phone is added only when AppUtils.isNotEmpty accepts it and the other values only when
     * non-null, so any skipped extra reads back as null in initLayout().
     */
    public static void start(Context context, String phone, String openid, String accesstoken, String wxicon, String headpic) {
        Intent intent = new Intent(context, BandPhoneActivity.class);
        if (AppUtils.isNotEmpty(phone))
            intent.putExtra(IGxtConstants.IntentTypeName.phone.name(), phone);
        if (openid != null)
            intent.putExtra(IGxtConstants.IntentTypeName.openid.name(), openid);
        if (accesstoken != null)
            intent.putExtra(IGxtConstants.IntentTypeName.access_token.name(), accesstoken);
        if (wxicon != null)
            intent.putExtra("icon", wxicon);
        if (headpic != null)
            intent.putExtra("headpic", headpic);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops pending ticks, which would otherwise keep posting UI updates
        // after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void initHandler(Message msg) {
        // Only sendCodeMsg is handled; other message codes are ignored.
        switch (msg.what) {
            case sendCodeMsg:
                sendSmsCode();
                break;
        }
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_bandphone);
        // Extras that start() left out come back as null here, and openid and accessToken are sent
        // in that state.
        phone = getIntent().getStringExtra(IGxtConstants.IntentTypeName.phone.name());
        openid = getIntent().getStringExtra(IGxtConstants.IntentTypeName.openid.name());
        accessToken = getIntent().getStringExtra(IGxtConstants.IntentTypeName.access_token.name());
        wxName = getIntent().getStringExtra("icon");
        headPic = getIntent().getStringExtra("headpic");
        ui = new UIBean(this);
        statusBarView(ui.get(401));
        ui.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearResource();
            }
        });
        // Both fields report edits to onTextChanged(); the code field takes focus first, and the
        // branch below may move focus back to the phone field.
        ui.clearEdit(301).phoneInput().hint("手机号(只支持大陆手机号码)").watch(this);
        ui.clearEdit(302).hint("输入验证码").numberInput().watch(this).focus();
        // A phone passed in is filled into its field, so the user starts at the code field.
        if (AppUtils.isNotEmpty(phone)) {
            ui.clearEdit(301).setText(phone);
            ui.clearEdit(302).focus();
        } else {
            ui.clearEdit(301).focus();
        }
        ui.get(103).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // smsType 0 makes sendSmsCode() leave out "sms_type" and show its success toast.
                if (checkPhoneForm()) {
                    showProgressBar();
                    smsType = 0;
                    new SendCodeTask().execute();
                }
            }
        });
        ui.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is checked with the server first, and resultCode is looked at only
                // after that succeeds.
                if (!checkCodeForm()) return;
                Ask4CheckCodeBean bean = new Ask4CheckCodeBean();
                bean.setCheck_code(ui.clearEdit(302).getText());
                bean.setCustomer_phone(ui.clearEdit(301).getText());
                AppUtils.apiClient.request(bean, new INetinfo2Listener() {
                    @Override
                    public void onAfterNet(String action, Response response, NetErrorBean errorBean, Object dialogInfo) {
                        if (errorBean != null) {
                            AppUtils.showToast(errorBean.msg);
                        } else {
                            // Example: when the status request fails with code "11", resultCode
                            // becomes "11" and the merge dialog opens; with no error it becomes
                            // "00" and binding starts. Any other error only shows a toast and
                            // leaves resultCode empty, so the next submit asks again.
                            if (AppUtils.isEmpty(resultCode)) {
                                Ask4CheckWxStatus status = new Ask4CheckWxStatus();
                                status.setCustomer_phone(ui.clearEdit(301).getText().trim());
                                AppUtils.apiClient.request(status, new INetinfo2Listener() {
                                    @Override
                                    public void onAfterNet(String action, Response response, NetErrorBean errorBean, Object dialogInfo) {
                                        if (errorBean != null) {
                                            if (errorBean.code.equals("11") || errorBean.code.equals("12")) {
                                                resultCode = errorBean.code;
                                                handleCheckResult();
                                            } else {
                                                AppUtils.showToast(errorBean.msg);
                                            }
                                        } else {
                                            resultCode = "00";
                                            handleCheckResult();
                                        }
                                    }
                                });
                            } else {
                                // The code stored earlier by sendSmsCode() is dispatched without a
                                // new status request.
                                handleCheckResult();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onTextChanged(String content) {
        // Both fields are read on every change, whichever field fired, so the button style
        // reflects the two fields together.
        if (StringUtils.isNotEmpty(ui.clearEdit(301).getText())
                && StringUtils.isNotEmpty(ui.clearEdit(302).getText())) {
            ui.get(201).setBackgroundResource(R.drawable.repeatread_homework_sub_style_shape);
        } else {
            ui.get(201).setBackgroundResource(R.drawable.repeatread_homework_unsub_style_shape);
        }
    }

    /**
     * Checks run in order: phone empty, code empty, then trimmed phone length. Trim removes only
     * outer spaces, so "13800138000 " passes while "138 0013 8000" (13 characters) fails, as does
     * a phone made only of spaces.
     */
    public boolean checkCodeForm() {
        String phone = ui.clearEdit(301).getText();
        String code = ui.clearEdit(302).getText();
        if (AppUtils.isEmpty(phone)) {
            Toast.makeText(getThis(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (AppUtils.isEmpty(code)) {
            Toast.makeText(getThis(), "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        } else if (ui.clearEdit(301).getText().trim().length() != 11) {
            Toast.makeText(getThis(), "手机号必须为11位", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 校验表单信息
     */
    public boolean checkPhoneForm() {
        String phone = ui.clearEdit(301).getText();
        if (StringUtils.isEmpty(phone)) {
            Toast.makeText(getThis(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (ui.clearEdit(301).getText().trim().length() != 11) {
            Toast.makeText(getThis(), "手机号必须为11位", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * doInBackground only returns 1; all real work happens in onPostExecute on the UI thread,
     * after the progress bar shown by the click handler.
     */
    public class SendCodeTask extends AsyncTask<Integer, Integer, Integer> {
        public String tag;

        @Override
        public Integer doInBackground(Integer... params) {
            return 1;
        }

        @Override
        public void onPostExecute(Integer result) {
            // The button stays disabled until the countdown ends or sendSmsCode() receives "12".
            ui.get(103).setEnabled(false);
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so view changes are posted to the
                    // UI thread.
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // Trace: the first tick fires at once and shows 60, then 59, and so
                            // on; on the 61st tick countdown is 0, so the button is enabled again
                            // and the task is cancelled, leaving countdown at -1.
                            if (countdown <= 0) {
                                ui.get(103).setEnabled(true);
                                ui.txt(103).setText("获取验证码");
                                timerTask.cancel();
                            } else {
                                ui.txt(103).setText("(" + countdown + "秒)重新发送");
                            }
                            countdown--;
                        }
                    });

                }
            };
            // Resetting before scheduling makes each new send start at 60; timerTask is replaced,
            // so sendSmsCode() later cancels only the newest task.
            countdown = 60;
            timer.schedule(timerTask, 0, 1000);
            // The SMS request is made only after the countdown has started, so a failed request
            // still leaves the countdown running.
            sendMsg(BandPhoneActivity.sendCodeMsg);
        }
    }

    /**
     * Both buttons only dismiss the dialog; the positive one is given null text.
     */
    public final void showAlreadyBoundDialog() {
        CustomDialog.Builder mBuilder = new CustomDialog.Builder(getThis());
        mBuilder.setTitle(R.string.prompt);
        mBuilder.setMessage("此手机号已绑定微信，请先去设置中解绑或者更换手机号。");
        mBuilder.setPositiveButton(null, new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        mBuilder.setNegativeButton("确定", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mBuilder.create().show();
    }

    /**
     * 发起绑定
     */
    public final void bindWeixinAccount() {
        // The phone comes from the field as typed, without trimming, while openid and accessToken
        // come from the launching extras.
        Ask4Wxregister wx = new Ask4Wxregister();
        wx.setCustomer_phone(ui.clearEdit(301).getText());
        wx.setPlatform("weixin");
        wx.setOpenid(openid);
        wx.setAccesstoken(accessToken);
        AppUtils.apiClient.request(wx, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String action, Response response, NetErrorBean errorBean, Object dialogInfo) {
                if (errorBean != null) {
                    AppUtils.showToast(errorBean.msg);
                } else {
                    // A null response after a success ends the callback without any message to the
                    // user.
                    Ans4Wxregister ans4Wxregister = (Ans4Wxregister) response;
                    if (ans4Wxregister != null) {
                        // FastLoginActivity.finishOnResume is set before login is handed to
                        // BaseDao.
                        FastLoginActivity.finishOnResume = true;
                        FastLoginActivity.finishOnResume = true;
                        BaseDao dao = new BaseDao();
                        ToLoginBean bean = new ToLoginBean();
                        bean.activity = getThis();
                        bean.isWxLogin = true;
                        bean.loginbackvo = ans4Wxregister.getRlt_data();
                        bean.isNeed2Home = true;
                        bean.wx_icon = headPic;
                        bean.wx_name = wxName;
                        // The bean asks toLogin() to treat this as a WeChat login, go to the home
                        // screen, and carry the WeChat name and picture from the extras.
                        dao.toLogin(bean);
                    }
                }
            }
        });
    }

    /**
     * 合并数据
     */
    public final void showMergeDialog() {
        // Confirm sends the same register request as bindWeixinAccount(); the other button closes
        // the dialog without sending anything.
        CustomDialog.Builder mBuilder = new CustomDialog.Builder(getThis());
        mBuilder.setTitle(R.string.prompt);
        mBuilder.setMessage("检测到您已有该手机号的账号存在，绑定微信将会数据合并。");
        mBuilder.setPositiveButton(R.string.confirm, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                Ask4Wxregister wx = new Ask4Wxregister();
                wx.setCustomer_phone(ui.clearEdit(301).getText());
                wx.setPlatform("weixin");
                wx.setOpenid(openid);
                wx.setAccesstoken(accessToken);
                AppUtils.apiClient.request(wx, new INetinfo2Listener() {
                    @Override
                    public void onAfterNet(String action, Response response, NetErrorBean errorBean, Object dialogInfo) {
                        // The dialog stays open until the response arrives and is then closed in
                        // both outcomes.
                        dialog.dismiss();
                        if (errorBean != null) {
                            AppUtils.showToast(errorBean.msg);
                        } else {
                            Ans4Wxregister ans4Wxregister = (Ans4Wxregister) response;
                            if (ans4Wxregister != null) {
                                FastLoginActivity.finishOnResume = true;
                                BaseDao dao = new BaseDao();
                                ToLoginBean bean = new ToLoginBean();
                                bean.activity = getThis();
                                bean.isWxLogin = true;
                                bean.loginbackvo = ans4Wxregister.getRlt_data();
                                bean.isNeed2Home = true;
                                bean.wx_icon = headPic;
                                bean.wx_name = wxName;
                                dao.toLogin(bean);
                            }
                        }
                    }
                });
            }
        });

        mBuilder.setNegativeButton("暂时不绑定", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mBuilder.create().show();
    }

    public final void handleCheckResult() {
        // Only "00", "11" and "12" lead anywhere; any other rlt_code that sendSmsCode() stored
        // does nothing on submit.
        switch (resultCode) {
            case "00":
                /**
                 * 获取的状态是 未关联 发起绑定关系
                 */
                bindWeixinAccount();
                break;
            case "11":
                showMergeDialog();
                break;
            case "12":
                showAlreadyBoundDialog();
                break;
        }
    }

    /**
     * 发送验证码
     */
    public final void sendSmsCode() {
        try {
            JSONObject jsonObject = new JSONObject();
            // smsType 1 adds "sms_type" as "2" and later suppresses the success toast.
            if (smsType == 1) {
                jsonObject.put("sms_type", "2");
            }
            jsonObject.put("customer_phone", ui.clearEdit(301).getText());
            jsonObject.put("send_type", "5");
            jsonObject.put("version", AppConfig.getVersionName());
            jsonObject.put("os_type", DeviceInfo2.getDeviceType());
            jsonObject.put("is_encrypt", "1");
            // The replacements drop the quote before "{" and after "}" and remove every backslash,
            // so any value serialized as an escaped JSON string is sent as a nested object.
            ApiClient.post("user/sendcode.json",
                    jsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new ResponseCallback<Object>() {
                        @Override
                        public void postFileResult(Object response, String rlt_code, String rlt_msg) {
                            try {
                                JSONObject object = (JSONObject) response;
                                // A missing rlt_code makes getString throw, and the catch below
                                // only logs the error and hides the progress bar.
                                String result = object.getString("rlt_code");
                                hideProgressBar();
                                if (AppUtils.isEmpty(result)) {
                                    AppUtils.showToast("验证码获取失败");
                                } else {// 已绑定微信返回12
                                    // For "12" the countdown is stopped and the button reset at
                                    // once, but resultCode is not stored, so a later submit runs
                                    // the status check.
                                    if (result != null && result.equals("12")) {
                                        ui.get(103).setEnabled(true);
                                        ui.txt(103).setText("获取验证码");
                                        timerTask.cancel();
                                        showAlreadyBoundDialog();
                                    } else {
                                        // Any other non-empty code is kept for handleCheckResult()
                                        // to use on the next successful submit.
                                        resultCode = result;
                                        if (smsType != 1) {
                                            Toast.makeText(getApplicationContext(), "我们已发送一条验证短信到您的手机,请注意查收", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                Logger.logException(e);
                                hideProgressBar();
                            }
                        }

                        @Override
                        public void onFailure(String rlt_msg) {
                            hideProgressBar();
                        }

                    }, null, 10000);
        } catch (Exception e) {
            // Any failure while building or posting the request only hides the progress bar, with
            // no message to the user.
            hideProgressBar();
        }
    }
}
