package com.velderel.pbook.bean.home.homepage.garden

import com.velderel.pbook.bean.Response
import java.io.Serializable

/**
 * 花园：剩余的水滴和肥料，和种下的每一株花
 */
data class GardenInfo(
    val water_points: String? = "0",
    val fertilizer_points: String? = "0",
    val flower_list: ArrayList<GardenFlower>? = null
) : Serializable

/**
 * 花园里的一株花。level 1 种子、2 发芽、3 开花（满级）；满级后打开礼盒得到 flower_id。
 * need_points 是长到下一级还要的养分（水 1 份、肥料 3 份）。
 */
data class GardenFlower(
    val order_id: String = "",
    val plant_type: String? = "1",
    val level: String? = "1",
    val points: String? = "0",
    val need_points: String? = "10",
    val flower_id: String? = "",
    val flower_name: String? = "",
    val flower_pic: String? = ""
) : Serializable {
    val isFullLevel: Boolean
        get() = level == "3"
}

/**
 * garden/getGardenInfo.json 与 garden/submitNourishment.json 的应答
 */
data class GardenInfoResponse(val rlt_data: GardenInfo?) : Response()

/**
 * garden/openGiftBox.json 的应答
 */
data class GiftBoxResponse(val rlt_data: GiftBoxInfo?) : Response()
