package com.velderel.pbook.bean.home.challenge

import java.io.Serializable

/**
 * 一个挑战：名称、时间、图片，feedback_count 为参与人数；
 * challenge_feedback_status "1" 为我已参加，challenge_expire_status "1" 为已结束。
 */
data class ChallengeInfo(
    val challenge_id: String?,
    val challenge_name: String?,
    val challenge_pic: String?,
    val challenge_big_pic: String?,
    val challenge_detail_pic: String?,
    val challenge_begin_date: String?,
    val challenge_end_date: String?,
    val feedback_count: String?,
    val challenge_feedback_status: String?,
    val challenge_expire_status: String?
) : Serializable
