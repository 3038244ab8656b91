package com.velderel.pbook.bean.home.homepage.garden

import java.io.Serializable

/**
 * 礼盒里开出的花；plant_type "1" 普通，"2" 稀有，"3" 金色。isSelect 只在花卉图鉴列表里用。
 */
data class GiftBoxInfo(
    val flower_id: String? = "",
    val flower_name: String? = "",
    val flower_pic: String? = "",
    val plant_type: String? = "1",
    var isSelect: Boolean = false
) : Serializable
