package com.velderel.pbook.bean.activity.musiclibrary;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.classmanage.CommonResultBean;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 把歌加进自建歌单：playlist_id 为歌单 id，model_id 为以逗号连接的歌 id
public final class Add2SongListRequest extends Request {

    public static final String NET_TYPE = "coursemusic/addmusictoplaylist.json";
    private String customer_id;
    private String playlist_id;
    private String model_id;

    public Add2SongListRequest() {
        initNetConfig(Add2SongListRequest.class, CommonResultBean.class, NET_TYPE);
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

    public final String getModel_id() {
        return model_id;
    }

    public final void setModel_id(String str) {
        this.model_id = str;
    }
}
