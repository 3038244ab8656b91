package com.velderel.pbook.bean.home.homepage.garden

import java.io.Serializable

/**
 * 一颗种子/花；plant_type "1" 普通，"2" 稀有，"3" 金色。
 */
data class FlowerInfo(
    val plant_id: String? = "",
    val plant_name: String? = "",
    val plant_type: String? = "1"
) : Serializable
