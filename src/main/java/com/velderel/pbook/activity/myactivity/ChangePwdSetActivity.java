/*
 * Lets a signed-in user change their password. initViews hides the current-password field when the
 * stored login info marks the account as having no password, and validateInputs checks the fields.
 * A tap on finish stamps submitTimestamp and sends MSG_CHECK_SECRET; initHandler passes that to
 * proceedAfterCheck, which sends MSG_SUBMIT, and that runs submitPasswordChange to build the JSON
 * body and post it. The secret block is added only when secretInfo is non-null, which
 * SecretFetchCallback sets before it sends MSG_SUBMIT itself. The same submitTimestamp goes into
 * the secret key, the current-password cipher and the timestamp field.
 */
package com.velderel.pbook.activity.myactivity;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.entity.Secret;
import com.velderel.pbook.widget.WithClearEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.config.AppConfig;

import app.util.DeviceInfo2;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.common.EncryptUtils;
import app.core.UserSession;

import app.util.AppUtils;

//=================================
//
//修改密码
//
//=================================
public class ChangePwdSetActivity extends BaseActivity {
    public TextView finishButton;

    public WithClearEditText oldPwdEdit, newPwdEdit, confirmPwdEdit;

    /** 登录用户信息 */
    public LoginBackVo loginInfo;

    /** 密钥 */
    public Secret secretInfo;

    // 原密码是否为空（1原密码不为空(默认)。为空 0）
    public boolean needOldPassword = true;

    /**
     * Seconds since the epoch, truncated to the minute by systemTimes; set on each finish tap that
     * passes validation, before any message is sent.
     */
    public long submitTimestamp;//时间戳

    @Override
    public void initLayout() {
        setContentView(R.layout.change_pwd);
        // Read once here so initViews can decide needOldPassword, while submitPasswordChange reads
        // the session again for phone and id.
        loginInfo = UserSession.getLoginInfo();
        initViews();
    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        setHead_Name("修改密码");
        // 设置头部标签状态
        setVisibility();
        // 完成
        finishButton = (TextView) findViewById(R.id.btn_finish);
        finishButton.setOnClickListener(this);
        if(loginInfo!=null) {
            // 设置原密码是否可见
            if (AppUtils.isNotEmpty(loginInfo.getHas_pwd()) && loginInfo.getHas_pwd().equals("0")) {
                needOldPassword = false;
            }
        }

        // 原密码
        oldPwdEdit = (WithClearEditText) findViewById(R.id.edit_surepwd);
        oldPwdEdit.setHintText(R.string.change_pwd_oldpwd);
        oldPwdEdit.setPasswordMode();

        // 新密码
        newPwdEdit = (WithClearEditText) findViewById(R.id.edit_surepwd_again);
        newPwdEdit.setHintText(R.string.change_pwd_newpwd);
        newPwdEdit.setPasswordMode();

        // 确认新密码
        confirmPwdEdit = (WithClearEditText) findViewById(R.id.edit_surepwd_again_again);
        confirmPwdEdit.setHintText(R.string.change_pwd_newpwd_again);
        confirmPwdEdit.setPasswordMode();

        // 设置原密码是否可见
        if (!needOldPassword) {
            // With the field gone, validateInputs skips its check and the request sends
            // need_checkpwd instead of customer_password.
            oldPwdEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindClickView(int id) {
        switch (id) {
            case R.id.btn_finish:
                //检查输入
                 if(!validateInputs()) {
                     return;
                 }
                // getNewTime gives seconds, but systemTimes parses with a minute pattern and
                // ignores the rest, so e.g. 10:15:42 becomes the epoch second of 10:15:00.
                submitTimestamp = systemTimes(getNewTime());
                 sendMsg(MSG_CHECK_SECRET);

                break;
        }
    }

    /**
     * 检查输入
     */
    public boolean validateInputs() {
        // 原密码非空检查
        if (needOldPassword
                && (oldPwdEdit.editText.getText() == null || oldPwdEdit.editText.getText().toString().trim().length() == 0)
                ) {
            // Reached when the current password is required and is empty or only whitespace, since
            // the length is measured after trim.
            Toast.makeText(this, "请输入当前密码", Toast.LENGTH_SHORT)
                    .show();
            return false;
        }

        // 确认密码非空检查
        if (confirmPwdEdit.editText.getText() == null
                || confirmPwdEdit.editText.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
             return false;
        }

        // 新密码非空检查
        if (newPwdEdit.editText.getText() == null
                || newPwdEdit.editText.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入确认密码",Toast.LENGTH_SHORT).show();
            return false;
        }

        // 确认密码一致检查
        if (!newPwdEdit.editText.getText().toString().trim()
                .equals(confirmPwdEdit.editText.getText().toString().trim())) {
            // The comparison is on trimmed text, so "abc " and "abc" count as equal.
            Toast.makeText(this, "两次输入的密码不一致，请再次尝试", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Called from initHandler with MSG_CHECK_SECRET; any other mode does nothing, and this step
     * does no check of its own beyond sending MSG_SUBMIT.
     */
    public final void proceedAfterCheck(int nMode) {
        if (nMode == MSG_CHECK_SECRET) {
            try {
                sendMsg(MSG_SUBMIT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the request body from secretInfo, the session and the fields, posts it, and on a good
     * result shows the server's rlt_msg and closes the screen; an exception thrown while building
     * is logged and the post is not made.
     */
    public final void submitPasswordChange() {
        // 准备输入项参数
        try {
            JSONObject obj = new JSONObject();
            if (secretInfo != null) {
                // 密钥加密
                String secretkey = EncryptUtils.encrypt(EncryptUtils
                        .encrypt(secretInfo.getSeed()) + submitTimestamp);
                JSONObject _secretobj = new JSONObject();
                _secretobj.put("seed", secretInfo.getSeed());
                _secretobj.put("timestamp", "" + submitTimestamp);
                _secretobj.put("secretkey", secretkey);
                // 加上密钥
                obj.put("secret", _secretobj.toString().replace("\"\":", ""));
            }

            // 客户手机号码
            obj.put("customer_phone", UserSession.getLoginInfo().getCustomer_phone());

            // 客户编号
            obj.put("customer_id", UserSession.getLoginInfo().getCustomer_id());

            // 是否加密上送
            obj.put("is_encrypt", "1");

            // 当前密码密文
            String oldPwd = EncryptUtils.encrypt(EncryptUtils.encrypt(oldPwdEdit.editText.getText()
                    .toString()) + submitTimestamp);
            // 新密码密文
            String newPwd = EncryptUtils.encrypt(newPwdEdit.editText.getText()
                    .toString().trim());
            // The current password is taken untrimmed while the new one is trimmed, and only the
            // current one is mixed with the timestamp.
            obj.put("new_password", newPwd);
            // 本次与服务器通信的时间戳
            obj.put("timestamp", submitTimestamp);

            // 账户输入密码
            if (needOldPassword) {
                // The timestamped cipher is sent only when the field was shown; otherwise
                // need_checkpwd "0" goes out in its place.
                obj.put("customer_password", oldPwd);

            } else {
                obj.put("need_checkpwd", "0");
            }
            // 版本号
            obj.put("version", AppConfig.getVersionName());
            obj.put("os_type", DeviceInfo2.getDeviceType());
            // 先将反斜杠替换掉再取字符串
            String data = obj.toString().replace("\"{", "{").replace("}\"", "}")
                    .replace("\\", "").replace("}\"", "}");
            // The replaces above turn the secret value from a quoted string into a nested object
            // and strip every backslash, including any inside other values.
            showProgressBar();
            // The callback hides the progress bar shown just before on failure, on a rejected
            // result and after handling the response.
            ApiClient.post("/user/initiativechangepwd.json", data, new ResponseCallback<Object>() {

                @Override
                public void postFileResult(Object o, String s, String s1) {
                    try {
                        // checkResult decides whether the response counts as success; on false the
                        // screen stays open.
                        if (!ApiClient.checkResult(ChangePwdSetActivity.this,o)) {
                            hideProgressBar();
                            return;
                        }
                        // 处理返回值
                        String rlt_msg = ((JSONObject) o)
                                .getString("rlt_msg");
                        showToast(rlt_msg);
                        hideProgressBar();
                        // The screen closes only after rlt_msg is read; a JSONException keeps it
                        // open.
                        finish();

                    } catch (JSONException e) {
                        hideProgressBar();
                    }
                    hideProgressBar();
                }

                @Override
                public void onFailure(String s) {
                    hideProgressBar();
                }
            },null,10000);


        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Local time as text at second precision; systemTimes, its caller here, reads only up to the
     * minutes.
     */
    public static String getNewTime() {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        return formatter.format(curDate);
    }

    @Override
    public long systemTimes(String dateStr) {
        long incSecond = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");//小写的mm表示的是分钟
        java.util.Date date;
        try {
            date = sdf.parse(dateStr);
            java.util.Calendar cl = Calendar.getInstance();
            cl.setTime(date);
            incSecond = cl.getTimeInMillis()/1000;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return incSecond;
    }

    @Override
    public void initHandler(Message msg) {
        // The two messages run in sequence: MSG_CHECK_SECRET leads to MSG_SUBMIT, which does the
        // network work.
        switch (msg.what) {
            case MSG_CHECK_SECRET:
                proceedAfterCheck(MSG_CHECK_SECRET);
                break;
            case MSG_SUBMIT:
                submitPasswordChange();
                break;
        }
    }
    @Override
    public void setHead_Name(String name) {
        TextView head_name = (TextView) findViewById(R.id.header_text);
        head_name.setText(name);
    }

    @Override
    public void setVisibility() {
        ((LinearLayout) findViewById(R.id.header_left)).setVisibility(View.VISIBLE);
    }

    /**
     * 消息定义
     */
    public static final int MSG_SUBMIT = 0, MSG_CHECK_SECRET = 1;}
