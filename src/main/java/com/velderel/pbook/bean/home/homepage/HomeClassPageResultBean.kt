package com.velderel.pbook.bean.home.homepage

import com.velderel.pbook.bean.Response

/**
 * org/user/getclasspage.json 的应答
 */
data class HomeClassPageResultBean(val rlt_data: HomeClassPageBean?) : Response()
