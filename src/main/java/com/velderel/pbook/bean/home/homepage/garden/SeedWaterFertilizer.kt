package com.velderel.pbook.bean.home.homepage.garden

import java.io.Serializable

/**
 * 未领取的种子（order_list）和水滴肥料奖励（reward_list）
 */
data class SeedWaterFertilizer(
    val order_list: ArrayList<FlowerInfo>? = null,
    val reward_list: ArrayList<WFDetail>? = null
) : Serializable
