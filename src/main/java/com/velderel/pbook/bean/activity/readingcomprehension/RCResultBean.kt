package com.velderel.pbook.bean.activity.readingcomprehension

import java.io.Serializable

/**
 * One answered question of a reading comprehension: the question and the option picked.
 */
data class RCResultBean(
        val question_id: String?,
        val answer_id: String?
) : Serializable
