/*
 * Response wrapper whose rlt_data carries the student info and may be null.
 */
package com.velderel.pbook.bean.home.homepage

import com.velderel.pbook.bean.Response

data class GetStudentInfoResponse(
    val rlt_data: StudentInfo?
) : Response()
