/*
 * Response wrapper whose rlt_data carries the home header info and may be null.
 */
package com.velderel.pbook.bean.home.homepage

import com.velderel.pbook.bean.Response

data class GetHomeHeaderResultBean(val rlt_data: HomeHeaderInfo?) : Response()
