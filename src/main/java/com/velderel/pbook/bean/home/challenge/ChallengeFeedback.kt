package com.velderel.pbook.bean.home.challenge

import java.io.Serializable

/**
 * 一个挑战作品：feedback_info 是描述视频的 JSON（见 ChallengeVideoInfo）；
 * feedback_status "0" 审核中、"1" 已通过、"2" 未通过；admire_status "1" 为我已点赞。
 * select 只在“我的挑战作品”编辑时用。
 */
data class ChallengeFeedback(
    val feedback_id: String?,
    val challenge_id: String?,
    val customer_id: String?,
    val customer_name: String?,
    val customer_age: String?,
    val customer_photo: String?,
    val feedback_title: String?,
    val feedback_info: String?,
    val feedback_status: String?,
    val chadmin_comment: String?,
    val admire_status: String?,
    val admire_count: String?,
    val view_count: String?,
    var isSelect: Boolean = false
) : Serializable
