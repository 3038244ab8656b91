package com.velderel.pbook.bean.home.homepage

import java.io.Serializable

/**
 * 已加入的班级
 */
data class JoinedClassInfo(
    val group_id: String = "",
    val group_name: String = ""
) : Serializable
