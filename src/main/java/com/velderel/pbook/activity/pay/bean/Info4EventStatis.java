package com.velderel.pbook.activity.pay.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 一条统计事件：名称、类型、值和附加参数（AppConfig.reportStatis 补上设备和用户信息）。
 */
public class Info4EventStatis implements Serializable {
    public String eventName;
    public int eventType;
    public int eventValue;
    public HashMap<String, String> params = new HashMap<>();
}
