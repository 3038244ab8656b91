/*
 * Shows the account and security screen with the bound phone number partly masked, and opens
 * PhoneBindShower, ChangePwdSetActivity or LogoutAccountActivity when the matching row is tapped.
 */
package com.velderel.pbook.activity.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.logout.LogoutAccountActivity;
import com.velderel.pbook.activity.myactivity.phonechange.PhoneBindShower;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;

import app.util.StringUtils;

import app.core.UserSession;

/**
 * 账号与安全
 */

public class SecuritySettingsActivity extends BaseActivity {

    @Override
    public void bindClickView(int viewId) {
        super.bindClickView(viewId);
        switch (viewId) {
            case R.id.user_mobile_layout:
                //手机号码
                startActivity(new Intent(this, PhoneBindShower.class));
                break;
            case R.id.lay_login_pwd:
                //登录密码
                startActivity(new Intent(this, ChangePwdSetActivity.class));
                break;
            case R.id.rl_logout:
                // 注销账号
                startActivity(new Intent(this, LogoutAccountActivity.class));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_settings);
        statusBarView(findViewById(R.id.view));
        LoginBackVo user = UserSession.getLoginInfo();
        // 用户绑定的手机号码
        RelativeLayout user_mobile_layout = (RelativeLayout) findViewById(R.id.user_mobile_layout);
        TextView user_mobile_icon = (TextView) findViewById(R.id.user_mobile_icon);
        if (StringUtils.isNotEmpty(user.getCustomer_phone())) {
            String phone = user.getCustomer_phone();
            // Keeps the first three characters and everything from the eighth on, and puts four
            // asterisks in place of characters 4 to 7, so 12345678901 becomes 123****8901. The
            // phone must have at least 7 characters, or substring throws.
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            user_mobile_icon.setText(phone);
        }
        // All three rows use this activity as their click listener; bindClickView then picks the
        // screen by view id, and ids not listed there open nothing.
        user_mobile_layout.setOnClickListener(this);
        findViewById(R.id.lay_login_pwd).setOnClickListener(this);
        findViewById(R.id.rl_logout).setOnClickListener(this);
    }
}
