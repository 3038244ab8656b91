package com.velderel.pbook.bean.member

import com.velderel.pbook.bean.Response

/**
 * /system/sysdata.json 的应答：rlt_data 没有固定结构。
 */
data class SystemDataBean(val rlt_data: Any?) : Response()
