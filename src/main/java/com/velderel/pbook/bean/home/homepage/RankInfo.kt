package com.velderel.pbook.bean.home.homepage

import java.io.Serializable

/**
 * 上周排名和百花仙子的消息；rank_status "0" 表示消息还没看过。
 */
data class RankInfo(
    val rank: String? = "",
    val rank_message: String? = "",
    val rank_status: String? = ""
) : Serializable
