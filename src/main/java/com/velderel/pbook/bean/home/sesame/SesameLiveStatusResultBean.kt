package com.velderel.pbook.bean.home.sesame

import com.velderel.pbook.bean.Response

/**
 * 直播状态：show_status 与 status 都为 "1" 才算在播。
 */
data class SesameLiveStatusResultBean(val rlt_data: LiveStatus?) : Response() {
    data class LiveStatus(
        val show_status: String? = "0",
        val status: String? = "0",
        val product_id: String? = ""
    )
}
