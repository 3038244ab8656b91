/*
 * Response wrapper whose rlt_data carries today's task info and may be null.
 */
package com.velderel.pbook.bean.home.homepage

import com.velderel.pbook.bean.Response

data class GetTodayTaskResultBean(val rlt_data: TodayTaskInfo?) :
    Response()
