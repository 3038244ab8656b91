package com.velderel.pbook.bean.activity.musiclibrary;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.classmanage.CommonResultBean;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 删除自建歌单：playlist_id 为以逗号连接的歌单 id
public final class DeleteSongListRequest extends Request {

    public static final String NET_TYPE = "coursemusic/deleteplaylist.json";
    private String customer_id;
    private String playlist_id;

    public DeleteSongListRequest() {
        initNetConfig(DeleteSongListRequest.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final String getPlaylist_id() {
        return playlist_id;
    }

    public final void setPlaylist_id(String str) {
        this.playlist_id = str;
    }
}
