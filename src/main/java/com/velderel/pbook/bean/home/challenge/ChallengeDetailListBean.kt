package com.velderel.pbook.bean.home.challenge

/**
 * 一个挑战的作品一页；total 为作品总数。
 */
data class ChallengeDetailListBean(
    val challengeFeedbackList: List<ChallengeFeedback>? = null,
    val page_id: String?,
    val total: String?
)
