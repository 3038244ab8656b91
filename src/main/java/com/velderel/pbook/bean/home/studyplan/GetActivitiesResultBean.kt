package com.velderel.pbook.bean.home.studyplan

import com.velderel.pbook.bean.Response

/**
 * customerweekly/getactivity.json 的应答：activity_content 为逗号分隔的活动
 */
data class GetActivitiesResultBean(val rlt_data: ActivitiesInfo?) : Response()

data class ActivitiesInfo(val activity_content: String?)
