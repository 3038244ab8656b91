package com.velderel.pbook.activity.myactivity.logout;

import android.content.DialogInterface;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.common.base.CustomDialog;
import com.velderel.pbook.entity.LoginBackVo;

import account.AccountData;
import app.core.UserSession;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.login.LoginHelper;
import app.util.ApiPaths;
import app.util.CompetitionCache;

/**
 * 注销账号：说明注销的后果，确认后发注销请求（user/unregister.json），成功后像退出登录一样清掉登录信息
 */
public class LogoutAccountActivity extends BaseActivity {

    @Override
    public void bindClickView(int viewId) {
        super.bindClickView(viewId);
        if (viewId == R.id.btn_logout_known) {
            LoginBackVo user = UserSession.getLoginInfo();
            if (user == null) {
                showToast("当前未有账号登录");
                return;
            }
            CustomDialog.Builder customBuilder = new CustomDialog.Builder(getThis());
            customBuilder.setTitle(R.string.prompt);
            customBuilder.setMessage("注销后账号无法找回，是否注销当前账号?");
            customBuilder.setPositiveButton(R.string.confirm, (dialog, which) -> unregister(dialog, user));
            customBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
            customBuilder.create().show();
        }
    }

    private void unregister(DialogInterface dialog, LoginBackVo user) {
        dialog.dismiss();
        JsonObject param = new JsonObject();
        param.addProperty("customer_id", user.getCustomer_id());
        param.addProperty("customer_phone", user.getCustomer_phone());
        HttpClient.post(ApiPaths.withBaseUrl(ApiPaths.USER_UNREGISTER), param.toString(), new HttpCallback() {
            @Override
            public void success(JsonObject json) {
                if (!"00".equals(json.has("rlt_code") ? json.get("rlt_code").getAsString() : "")) {
                    showToast(json.has("rlt_msg") ? json.get("rlt_msg").getAsString() : "注销失败");
                    return;
                }
                // 与设置页退出登录相同：清掉账号数据、停播放服务、清登录信息
                AccountData.clear(LogoutAccountActivity.this);
                closeService();
                CompetitionCache.setCompetitionId("");
                UserSession.clear();
                LoginHelper.logout(LogoutAccountActivity.this);
                postEvent("LoginStatusChange");
                showToast("账号已注销");
                finish();
            }

            @Override
            public void failure(String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_logout_account);
        statusBarView(findViewById(R.id.view));
        setHead_Name("注销账号");
        LoginBackVo user = UserSession.getLoginInfo();
        TextView account = findViewById(R.id.tv_logout_account);
        account.setText(user == null ? "当前未有账号登录" : "当前账号：" + user.getCustomer_phone());
        findViewById(R.id.btn_logout_known).setOnClickListener(this);
    }
}
