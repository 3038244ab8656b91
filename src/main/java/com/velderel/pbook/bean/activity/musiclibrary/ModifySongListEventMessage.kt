/*
 * Carries a name and a nullable path, both of which can be reassigned.
 */
package com.velderel.pbook.bean.activity.musiclibrary

data class ModifySongListEventMessage(
        var name: String,
        var path: String?
)
