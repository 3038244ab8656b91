package com.velderel.pbook.bean.home.studyplan

import java.io.Serializable

/**
 * 有任务的日期（日历上标出）和到今天为止没做的任务数
 */
data class TaskStudyDateInfoBean(
    val undo_count: String = "0",
    val list: ArrayList<StudyDateInfo?>? = null
) : Serializable {
    /**
     * is_completed "1" 表示那天的任务都做完了
     */
    data class StudyDateInfo(
        val study_date: String? = "",
        val is_completed: String = "0"
    ) : Serializable
}
