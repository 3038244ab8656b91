package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 友盟分享/登录的替身（stand-in，按调用处写成）：微信客户端回到本应用时打开的页面。替身里没有微信客户端，带来的 Intent 里没有要处理的结果，
 * 所以它一打开就关闭。
 */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        finish();
    }
}
