package com.velderel.pbook.activity.myactivity.logout;

import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;

import app.core.UserSession;

/**
 * 注销账号：说明注销的后果和办理方式（应用里没有注销接口，由客服办理）
 */
public class LogoutAccountActivity extends BaseActivity {

    @Override
    public void bindClickView(int viewId) {
        super.bindClickView(viewId);
        if (viewId == R.id.btn_logout_known) {
            finish();
        }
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
