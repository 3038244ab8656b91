package com.velderel.pbook.bean.home.studyplan

import com.velderel.pbook.bean.Response

/**
 * customerweekly/getcustomerweekly.json 的应答
 */
data class GetCustomerWeeklyResultBean(val rlt_data: WeeklyInfo?) : Response()
