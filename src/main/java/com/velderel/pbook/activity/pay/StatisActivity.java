package com.velderel.pbook.activity.pay;

import android.app.Activity;
import android.os.Bundle;

import com.velderel.pbook.activity.pay.bean.Info4EventStatis;

import app.util.AppUtils;

/**
 * 统计页：AppConfig.reportStatis 把事件放在 "statis-info" 里启动它；本机无统计服务，记入日志后立即关闭。
 */
public class StatisActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Info4EventStatis info = (Info4EventStatis) getIntent().getSerializableExtra("statis-info");
        if (info != null) {
            AppUtils.log("统计事件: " + info.eventName + " " + info.eventType + " " + info.eventValue + " " + info.params);
        }
        finish();
    }
}
