package com.velderel.pbook.bean.home.homepage

import java.io.Serializable

/**
 * 首页页头：学习/听歌分钟数、今日完成率、加入的班级数、未完成任务数、上周排名。
 * plan_status "0" 未加入计划，"1" 有待设置的计划，"2" 计划都已设置。
 */
data class HomeHeaderInfo(
    val plan_status: String = "",
    val class_group_count: String? = "",
    val study_time: String = "0",
    val music_study_time: String = "0",
    val task_complete_percent: String = "0",
    val task_uncomplete_count: String = "0",
    val lastweekrank: RankInfo? = null
) : Serializable
