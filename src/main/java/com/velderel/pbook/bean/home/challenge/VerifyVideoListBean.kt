/*
 * Page of challenge feedback; the list may be null, while page_id and total arrive as strings.
 */
package com.velderel.pbook.bean.home.challenge

data class VerifyVideoListBean(
    val challengeFeedbackList: List<ChallengeFeedback>? = null,
    val page_id: String,
    val total: String
)
