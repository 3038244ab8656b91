package com.velderel.pbook.bean.activity.musiclibrary

import java.io.Serializable

// Short property names are the serialized keys of the music payload
data class Music(
        var isSelect: Boolean = false,
        var isPlaying: Boolean = false,
        val c: String,
        val l: String,
        val ma: String,
        var mi: String,
        val mp: String,
        val mt: String,
        val pn: String,
        val p: String,
        val si: String,
        val sn: String,
        val sp: String
) : Serializable
