/*
 * Groups nullable custom and system playlist lists, with an unread count that defaults to null.
 */
package com.velderel.pbook.bean.activity.musiclibrary

data class AllSongListBean(
        val customlist: List<CustomSong>?,
        val syslist: List<SystemSong>?,
        // 未读消息数（/message/queryunreadmessage.json 的应答也用这个类）
        val unread: String? = null
)
