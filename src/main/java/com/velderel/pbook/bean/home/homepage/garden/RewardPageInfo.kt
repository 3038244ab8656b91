package com.velderel.pbook.bean.home.homepage.garden

import java.io.Serializable

/**
 * 一页收支记录；total 是记录总条数
 */
data class RewardPageInfo(
    val total: String? = "0",
    val list: ArrayList<WFDetail>? = null
) : Serializable
