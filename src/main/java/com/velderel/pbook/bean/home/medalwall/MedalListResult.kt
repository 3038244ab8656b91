package com.velderel.pbook.bean.home.medalwall

import com.velderel.pbook.bean.Response

/**
 * medal/getmymedalv3.json 的应答
 */
data class MedalListResult(val rlt_data: List<MedalInfo>?) : Response()

/**
 * 一枚勋章；order_status 为已获得的星级（"0" 未获得）
 */
data class MedalInfo(
    val medal_id: String? = null,
    val medal_name: String? = null,
    val medal_pic: String? = null,
    val medal_desc: String? = null,
    val order_status: String? = null
)
