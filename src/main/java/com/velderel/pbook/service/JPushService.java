package com.velderel.pbook.service;

import cn.jpush.android.service.JCommonService;

public final class JPushService extends JCommonService {
}
