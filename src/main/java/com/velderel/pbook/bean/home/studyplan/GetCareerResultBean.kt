package com.velderel.pbook.bean.home.studyplan

import com.velderel.pbook.bean.Response

/**
 * customerweekly/getmycareer.json 的应答：按日期分组
 */
data class GetCareerResultBean(val rlt_data: ArrayList<CareerInfo>?) : Response()
