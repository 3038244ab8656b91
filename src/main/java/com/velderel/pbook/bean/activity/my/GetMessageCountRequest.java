package com.velderel.pbook.bean.activity.my;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.activity.musiclibrary.GetAllSongListResponse;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.HashUtil;

/**
 * 未读消息数（rlt_data.unread）
 */
public class GetMessageCountRequest extends Request {
    public static final String NET_TYPE = "/message/queryunreadmessage.json";
    private String customer_id;

    public GetMessageCountRequest() {
        initNetConfig(GetMessageCountRequest.class, GetAllSongListResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // 构造时取当前用户
        this.customer_id = HashUtil.instance.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }
}
