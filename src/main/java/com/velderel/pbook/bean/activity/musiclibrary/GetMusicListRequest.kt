package com.velderel.pbook.bean.activity.musiclibrary

import app.config.AppConfig
import app.util.AppUtils
import app.util.DeviceInfo2
import com.velderel.pbook.bean.Request

/**
 * 一个歌单里的歌：playlist_id 为歌单 id，is_sys 为 "1" 时是系统歌单。
 */
class GetMusicListRequest : Request() {
    var customer_id: String? = AppUtils.HashUtil.getCustomerId()
    var playlist_id: String? = null
    var is_sys: String? = null

    init {
        initNetConfig(GetMusicListRequest::class.java, GetMusicListResponse::class.java, NET_TYPE)
        version = AppConfig.getVersionName()
        os_type = DeviceInfo2.getDeviceType()
        is_encrypt = "1"
    }

    companion object {
        const val NET_TYPE = "coursemusic/getmusic.json"
    }
}
