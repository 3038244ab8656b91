package com.velderel.pbook.bean.activity.musiclibrary

/**
 * Both lists are nullable, so callers must handle a missing list separately from an empty one.
 */
data class AllSongListBean(
        val customlist: List<CustomSong>?,
        val syslist: List<SystemSong>?
)
