/*
 * Final screen of the phone change: shows the newly stored number in masked form, with a confirm
 * text labelled 完成. Tapping it sets the static isBindSuccess flag and closes this screen. The
 * earlier screens read that flag in onResume and close in turn.
 */
package com.velderel.pbook.activity.myactivity.phonechange;

import android.view.View;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;

import app.core.UserSession;

public class SuccessPhoneBinder extends BaseActivity {
    public static boolean isBindSuccess;
    public TextView phoneText;
    public TextView confirmText;


    @Override
    public void bindClickView(int v) {
        super.bindClickView(v);
        switch (v) {

            case R.id.txt_confirm:
                // Set before finish so the screen that resumes next already sees it.
                isBindSuccess = true;
                finish();
                break;
        }
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.success_phone_bind_show);
        setHead_Name("更换成功");
        setVisibility();
        phoneText = (TextView) findViewById(R.id.text_phone);
        confirmText = (TextView) findViewById(R.id.txt_confirm);
        LoginBackVo user=UserSession.getLoginInfo();
        String phoneNumber=user.getCustomer_phone();
        // Same masking as PhoneBindShower: the first three characters, four asterisks, then the
        // rest from index 7. The number needs at least 7 characters.
        phoneNumber=phoneNumber.substring(0,3)+"****"+phoneNumber.substring(7,phoneNumber.length());
        phoneText.setText(phoneNumber);
        confirmText.setVisibility(View.VISIBLE);
        confirmText.setText("完成");
        confirmText.setTextColor(getResources().getColor(R.color.class_select));
        confirmText.setOnClickListener(this);

    }

}
