package com.velderel.pbook.bean.mscontest

import com.velderel.pbook.bean.Response

/** 考卷（getexamination）与考卷详情（getexaminationdetail）的应答。 */
class GetExaminationResponse : Response() {
    var rlt_data: ExaminationInfo? = null
}
