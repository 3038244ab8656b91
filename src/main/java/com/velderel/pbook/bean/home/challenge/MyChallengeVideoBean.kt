package com.velderel.pbook.bean.home.challenge

/**
 * 我的挑战作品一页；total 为作品总数。
 */
data class MyChallengeVideoBean(
    val challengeFeedbackList: List<ChallengeFeedback>? = null,
    val page_id: String?,
    val total: String?
)
