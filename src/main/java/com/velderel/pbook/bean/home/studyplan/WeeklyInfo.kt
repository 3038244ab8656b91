package com.velderel.pbook.bean.home.studyplan

import java.io.Serializable

/**
 * 学习周报（以 "weeklyInfo" 传给周报页）
 */
data class WeeklyInfo(
    val weekly_img: String? = null,
    val activity_content: String? = null,
    val study_days: String? = null,
    val study_time: String? = null,
    val task_count: String? = null,
    val begin_date: String? = null,
    val end_date: String? = null,
    val study_list: ArrayList<StudyInfoBean>? = null
) : Serializable
