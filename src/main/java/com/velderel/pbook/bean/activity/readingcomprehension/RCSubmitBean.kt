package com.velderel.pbook.bean.activity.readingcomprehension

import java.io.Serializable

/**
 * What a reading comprehension submits as its comment: minutes used, the percentage right and the
 * picks; the result page reads it back from the homework.
 */
data class RCSubmitBean(
        val time: String,
        val accuracy: String,
        val user_select: ArrayList<RCResultBean>?
) : Serializable
