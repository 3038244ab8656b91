package com.velderel.pbook.bean.home.homepage.garden

import java.io.Serializable

/**
 * 给一株花浇的水和施的肥（还没提交的），按 order_id 记
 */
data class WaterAndFertilizerInfo(
    val order_id: String,
    var water_num: Int = 0,
    var fertilizer_num: Int = 0
) : Serializable
