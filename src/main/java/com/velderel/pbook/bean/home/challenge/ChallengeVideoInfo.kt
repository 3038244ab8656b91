package com.velderel.pbook.bean.home.challenge

/**
 * 作品的 feedback_info：视频和封面地址、描述，pic_size 为 "宽*高"。
 */
data class ChallengeVideoInfo(
    val uploadvideo: String = "",
    val uploadpic: String?,
    val feedback_desc: String?,
    val pic_size: String?
)
