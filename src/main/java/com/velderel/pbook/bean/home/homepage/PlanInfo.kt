package com.velderel.pbook.bean.home.homepage

import java.io.Serializable

/**
 * 一个学习计划（班级课程）；order_status "0" 未报名/待设置，"1" 已设置。
 */
data class PlanInfo(
    val class_id: String = "",
    val class_name: String = "",
    val class_desc: String? = "",
    val class_pic: String? = "",
    val class_tag: String? = "",
    val class_classification: String? = "",
    val order_status: String? = "",
    val task_count: String? = "0"
) : Serializable
