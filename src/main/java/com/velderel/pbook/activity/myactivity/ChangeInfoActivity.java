package com.velderel.pbook.activity.myactivity;

import android.os.Message;
import android.view.View;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ChangeLayoutBinding;
import com.velderel.pbook.entity.LoginBackVo;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.common.JsonUtil;
import app.config.AppConfig;
import app.core.UserSession;
import app.net.ResponseCallback;
import app.util.DeviceInfo2;

/**
 * 修改个人信息的一项(昵称 customer_name、儿童姓名 child_name)：extra "type" 是字段名，"txt" 是当前值
 */
public class ChangeInfoActivity extends BaseActivity {
    public static final int MSG_SAVE = 1;
    public ChangeLayoutBinding binding;
    public String changeType, currentValue = "";

    @Override
    public void initLayout() {
        binding = ChangeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        changeType = getIntent().getStringExtra("type");
        currentValue = getIntent().getStringExtra("txt");
        if (changeType == null) {
            changeType = "customer_name";
        }

        setVisibility();
        setHead_Name("child_name".equals(changeType) ? "儿童姓名" : "修改昵称");
        binding.layoutAddress.setVisibility(View.GONE);
        binding.layoutValue.setVisibility(View.VISIBLE);
        binding.editValue.editText.setText(currentValue == null ? "" : currentValue);
        binding.txtConfirm.setText("保存");
        binding.txtConfirm.setOnClickListener(this);
    }

    @Override
    public void bindClickView(int id) {
        super.bindClickView(id);
        if (id == R.id.txt_confirm) {
            if (binding.editValue.editText.getText().toString().trim().isEmpty()) {
                showToast("请输入内容");
            } else {
                sendMsg(MSG_SAVE);
            }
        }
    }

    @Override
    public void initHandler(Message msg) {
        if (msg.what != MSG_SAVE) {
            return;
        }
        LoginBackVo loginUser = UserSession.getLoginInfo();
        if (loginUser == null) {
            showToast("请先登录");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("customer_phone", loginUser.getCustomer_phone());
            json.put("customer_id", loginUser.getCustomer_id());
            json.put(changeType, binding.editValue.editText.getText().toString().trim());
            json.put("version", AppConfig.getVersionName());
            json.put("os_type", DeviceInfo2.getDeviceType());
            json.put("is_encrypt", "1");
            showProgressBar();
            ApiClient.post("user/changedata.json", json.toString(), new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object result, String url, String body) {
                    hideProgressBar();
                    if (!ApiClient.checkResult(ChangeInfoActivity.this, result)) {
                        return;
                    }
                    // 应答的 rlt_data 是改后的用户，存进会话，个人信息页 onResume 时重读
                    LoginBackVo changed = JsonUtil.fromJson(((JSONObject) result).optString("rlt_data"), LoginBackVo.class);
                    if (changed != null) {
                        UserSession.saveLoginInfo(changed);
                    }
                    showToast("修改成功");
                    finish();
                }

                @Override
                public void onFailure(String error) {
                    hideProgressBar();
                    showToast(ApiClient.NET_ERROR_MSG);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
