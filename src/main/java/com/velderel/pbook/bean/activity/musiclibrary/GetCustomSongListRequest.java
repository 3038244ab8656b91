package com.velderel.pbook.bean.activity.musiclibrary;

import com.velderel.pbook.bean.Request;


import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 自建歌单
public final class GetCustomSongListRequest extends Request {

    public static final String NET_TYPE = "coursemusic/getcustomplaylist.json";
    private String customer_id;


    public GetCustomSongListRequest() {
        initNetConfig(GetCustomSongListRequest.class, GetCustomSongListResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }
}
