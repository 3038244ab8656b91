/*
 * Shows the bound phone number in masked form, and its bind button opens PhoneBindPwd to start a
 * change.
 */
package com.velderel.pbook.activity.myactivity.phonechange;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;

import app.core.UserSession;

public class PhoneBindShower extends BaseActivity {
    public TextView phoneText;
    public Button bindButton;


    @Override
    public void bindClickView(int v) {
        super.bindClickView(v);
        switch (v) {
            case R.id.btn_bind:
                Intent intent = new Intent(this, PhoneBindPwd.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.phone_bind_show);
        setHead_Name("已绑定手机号");
        setVisibility();
        phoneText = (TextView) findViewById(R.id.text_phone);


        bindButton = (Button) findViewById(R.id.btn_bind);
        LoginBackVo user=UserSession.getLoginInfo();
        String phoneNumber=user.getCustomer_phone();
        // Keeps the first three characters and everything from index 7 on, so 13812345678 becomes
        // 138****5678. A number shorter than 7 characters throws here.
        phoneNumber=phoneNumber.substring(0,3)+"****"+phoneNumber.substring(7,phoneNumber.length());
        phoneText.setText(phoneNumber);
        bindButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Of the screens in the change flow, only this one resets the flag, so the next change can
        // run. The screens above it finish on resume while the flag is still true.
        if(SuccessPhoneBinder.isBindSuccess){
            SuccessPhoneBinder.isBindSuccess=false;
            finish();
        }
    }
}
