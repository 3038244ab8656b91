package com.velderel.pbook.bean.home.studyplan

import com.velderel.pbook.bean.Response

/**
 * org/user/gettaskstudydate_v2.json 的应答
 */
data class TaskStudyDateResultBean(val rlt_data: TaskStudyDateInfoBean?) : Response()
