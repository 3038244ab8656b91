package com.velderel.pbook.bean.activity.musiclibrary

/**
 * 系统歌单：只有 isPlaying 在构造后会变，默认 false。
 */
data class SystemSong(
        var isPlaying: Boolean = false,
        val music_count: String,
        val custom_cover_pic: String?,
        val playlist_id: String,
        val playlist_name: String
)
