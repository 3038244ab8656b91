package com.velderel.pbook.bean.home.homepage

import com.velderel.pbook.bean.Response

/**
 * org/group/getgrouporder.json 的应答：已加入的班级列表，可能为空。
 */
data class JoinedClassListResultBean(val rlt_data: ArrayList<JoinedClassInfo>?) : Response()
