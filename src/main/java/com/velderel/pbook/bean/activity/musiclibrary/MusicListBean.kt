package com.velderel.pbook.bean.activity.musiclibrary

import java.io.Serializable

/**
 * 一个听歌任务的歌单：music_time 为总时长（秒），封面和音频路径都相对 model_url_prefix。
 */
data class MusicListBean(
    val musicList: ArrayList<Music>? = null,
    val music_time: String? = "0",
    val model_url_prefix: String? = ""
) : Serializable
