package com.velderel.pbook.bean.classmanage

import com.velderel.pbook.bean.Response

/**
 * /course/qrycourseorder.json 的应答
 */
data class QueryCourseBuyResult(val rlt_data: QueryCourseBuyResultInfo?) : Response()
