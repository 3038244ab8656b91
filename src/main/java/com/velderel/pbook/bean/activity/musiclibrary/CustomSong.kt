/*
 * One custom playlist record: the mutable isPlaying and isSelect flags default to false, and only
 * custom_cover_pic may be null.
 */
package com.velderel.pbook.bean.activity.musiclibrary

data class CustomSong(
        var isPlaying: Boolean = false,
        var isSelect: Boolean = false,
        val add_date: String,
        val music_count: String,
        val custom_cover_pic: String?,
        val customer_id: String,
        val playlist_id: String,
        val playlist_name: String
)
