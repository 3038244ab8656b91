package com.velderel.pbook.bean.home.homepage.garden

import java.io.Serializable

/**
 * 一条水滴/肥料记录；bill_type "1" 得水滴，"2" 得肥料，"3" 用水滴，"4" 用肥料。
 */
data class WFDetail(
    val bill_type: String? = "",
    val bill_value: String? = "0",
    val bill_reason: String? = "",
    val bill_date: String? = ""
) : Serializable
