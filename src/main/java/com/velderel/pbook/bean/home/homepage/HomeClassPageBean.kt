package com.velderel.pbook.bean.home.homepage

import java.io.Serializable

/**
 * 计划列表的一页：total 为总条数。
 */
data class HomeClassPageBean(
    val total: String? = "0",
    val list: ArrayList<PlanInfo>? = null
) : Serializable
