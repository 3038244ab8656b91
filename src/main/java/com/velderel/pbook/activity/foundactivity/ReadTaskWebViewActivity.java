package com.velderel.pbook.activity.foundactivity;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.WebViewActivity;

/**
 * 网页页面：extra "url" 为要打开的地址；带 INTENT_SHARINGXIEYI 时为用户协议，带 INTENT_SHARING_POLICY 时为隐私政策，
 * 其它时标题取网页自己的标题
 */
public class ReadTaskWebViewActivity extends WebViewActivity {

    @Override
    public void initLayout() {
        url = getIntent().getStringExtra("url");
        boolean agreement = getIntent().hasExtra("INTENT_SHARINGXIEYI");
        boolean policy = getIntent().hasExtra("INTENT_SHARING_POLICY");
        keepTitle = agreement || policy;
        setContentView(R.layout.activity_readtask_webview);
        statusBarView(findViewById(R.id.avv));
        setVisibility();
        if (agreement) {
            setHead_Name("用户协议");
        } else if (policy) {
            setHead_Name("隐私政策");
        }
    }
}
