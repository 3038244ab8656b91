package com.velderel.pbook.service;

import cn.jpush.android.service.JPushMessageReceiver;

public final  class JPushReceiver extends JPushMessageReceiver {

}
