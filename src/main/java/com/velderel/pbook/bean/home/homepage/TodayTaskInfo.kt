package com.velderel.pbook.bean.home.homepage

import com.velderel.pbook.bean.home.sesame.Broadcast
import com.velderel.pbook.bean.home.studyplan.ClassTaskBean
import com.velderel.pbook.bean.home.studyplan.ThesaurusTaskBean
import java.io.Serializable

/**
 * 某一天的任务：班级任务、待设置的计划、课程直播、单词学习。
 */
data class TodayTaskInfo(
    val tasklist: ArrayList<ClassTaskBean>? = null,
    val tobesetplanlist: ArrayList<PlanInfo>? = null,
    val broadcastlist: ArrayList<Broadcast>? = null,
    val lexiconlist: ArrayList<ThesaurusTaskBean>? = null
) : Serializable {

    fun broadcastListEmpty(): Boolean = broadcastlist.isNullOrEmpty()

    /**
     * 任务、直播、单词都没有时为空
     */
    fun isEmptyTask(): Boolean =
        tasklist.isNullOrEmpty() && broadcastListEmpty() && lexiconlist.isNullOrEmpty()
}
