package com.velderel.pbook.bean.activity.musiclibrary;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.classmanage.CommonResultBean;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 自建歌单排序：playlist_pos_str 为按新顺序以逗号连接的歌单 id
public final class CustomSongListSortRequest extends Request {

    public static final String NET_TYPE = "coursemusic/updateplaylistpos.json";
    private String customer_id;
    private String playlist_pos_str;

    public CustomSongListSortRequest() {
        initNetConfig(CustomSongListSortRequest.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final String getPlaylist_pos_str() {
        return playlist_pos_str;
    }

    public final void setPlaylist_pos_str(String str) {
        this.playlist_pos_str = str;
    }
}
