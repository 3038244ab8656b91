package com.velderel.pbook.bean.home.studyplan

import java.io.Serializable

/**
 * 周报里的一类学习内容：标签与颜色（不带 # 的十六进制）
 */
data class StudyInfoBean(val class_tag: String? = null, val color: String? = null) : Serializable
