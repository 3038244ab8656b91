package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 极光推送的替身（stand-in，按调用处写成）：接收推送消息的广播。没有推送服务器，就没有消息到来；收到的广播不处理。
 */
public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
