package com.velderel.pbook.activity.dictionary.bean

import java.io.Serializable

/**
 * 听写的一个单词：单词、读音地址、释义
 */
data class WordDictationBean(
    var word: String? = null,
    var wordAudio: String = "",
    var wordExplanation: String? = null
) : Serializable
