package com.velderel.pbook.bean.mscontest

import com.velderel.pbook.bean.Response

/** 开始考试与提交答案的应答。 */
class AnswerResponse : Response() {
    var rlt_data: ExaminationInfo? = null
}
