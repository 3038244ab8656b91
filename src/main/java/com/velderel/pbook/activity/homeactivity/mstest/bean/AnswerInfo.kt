package com.velderel.pbook.activity.homeactivity.mstest.bean

import java.io.Serializable

/**
 * 一道题的一个选项。answerId 是选项的槽位 "1".."4"（打乱显示顺序后也不变），选项内容是
 * 文字、图片或音频之一；correct 为标准答案，selected 为用户选中的。
 */
class AnswerInfo : Serializable {
    var answerId: String = ""
    var answerText: String? = null
    var answerImage: String? = null
    var answerAudio: String? = null
    var correct = false
    @get:JvmName("isSelected")
    var selected = false
}
