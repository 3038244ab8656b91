/*
 * Holds one province's codes and names plus a mutable selection flag.
 */
package com.velderel.pbook.bean.mscontest

data class ProvinceInfo(
    val area_code: String,         //区域编码
    val area_post: String,
    val arealist: String,
    val full_name: String,
    val short_name: String,
    var isSelected: Boolean
)
