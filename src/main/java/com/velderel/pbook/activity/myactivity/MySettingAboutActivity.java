package com.velderel.pbook.activity.myactivity;

import android.content.Intent;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.foundactivity.ReadTaskWebViewActivity;
import com.velderel.pbook.common.base.BaseActivity;

import app.config.AppConfig;

/**
 * 关于我们：版本号，用户协议与隐私政策
 */
public class MySettingAboutActivity extends BaseActivity {

    @Override
    public void initLayout() {
        setContentView(R.layout.mysetting_about);
        setHead_Name("关于我们");
        setVisibility();
        ((TextView) findViewById(R.id.version_name)).setText("版本 " + AppConfig.getVersionName());
        TextView protocol = (TextView) findViewById(R.id.tv_protocol);
        TextView policy = (TextView) findViewById(R.id.tv_policy);
        protocol.setText("《用户协议》");
        ((TextView) findViewById(R.id.tv_and)).setText("与");
        policy.setText("《隐私政策》");
        protocol.setOnClickListener(this);
        policy.setOnClickListener(this);
    }

    @Override
    public void bindClickView(int id) {
        super.bindClickView(id);
        if (id == R.id.tv_protocol) {
            openPage("/mobile/userprotocol.do");
        } else if (id == R.id.tv_policy) {
            openPage("/html/other/privacy.html");
        }
    }

    private void openPage(String path) {
        Intent intent = new Intent(this, ReadTaskWebViewActivity.class);
        intent.putExtra("url", AppConfig.getMobileBaseUrl() + path);
        startActivity(intent);
    }
}
