package com.velderel.pbook.bean.home.studyplan

/**
 * 学习生涯的一天：日期与当天的学习动作
 */
data class CareerInfo(val add_date: String? = null, val list: List<ActionInfo>? = null)
