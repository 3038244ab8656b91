package com.velderel.pbook.bean.home.studyplan

import java.io.Serializable

/**
 * 过期未完成的一条任务（getundotasklist 的子项）
 */
data class UndoTaskInfo(
    var class_id: String? = null,
    var task_id: String? = null,
    var task_name: String? = null,
    var task_desc: String? = null,
    var task_type: String? = null,
    var task_sub_type: String? = null,
    var task_attrobj: String? = null,
    var task_attrsteps: String? = null,
    var task_info: String? = null,
    var study_date: String? = null,
    var is_music: String? = null,
    var itemType: String? = null,
    var isShowAnswer: Boolean = false,
    var answer_list: ArrayList<CourseAnswerInfo>? = null
) : Serializable
