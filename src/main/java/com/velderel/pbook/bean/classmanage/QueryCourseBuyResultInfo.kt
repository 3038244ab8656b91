package com.velderel.pbook.bean.classmanage

import java.io.Serializable

/**
 * 课程订单状态：order_status "1"/"3" 已购买，"2" 已过期，"0" 待支付。
 */
data class QueryCourseBuyResultInfo(
    val order_status: String? = "",
    val course_status: String? = "",
    val course_id: String? = "",
    val course_name: String? = "",
    val order_id: String? = ""
) : Serializable
