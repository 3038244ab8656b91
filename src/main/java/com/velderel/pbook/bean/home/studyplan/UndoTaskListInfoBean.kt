package com.velderel.pbook.bean.home.studyplan

import java.io.Serializable

/**
 * 一个班级的过期未完成任务；isSelect 为本地展开/选中状态
 */
data class UndoTaskListInfoBean(
    var class_id: String = "",
    var class_name: String? = null,
    var class_pic: String? = null,
    var undo_count: String? = null,
    var undolist: ArrayList<UndoTaskInfo> = ArrayList(),
    var isSelect: Boolean = false
) : Serializable
