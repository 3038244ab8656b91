package com.velderel.pbook.bean.home.studyplan

/**
 * 学习生涯里的一条动作；product_type 8001 / 8002 / 其他 各用一种样式
 */
data class ActionInfo(
    val product_type: String? = null,
    val product_detail_name: String? = null,
    val product_detail_pic: String? = null
)
