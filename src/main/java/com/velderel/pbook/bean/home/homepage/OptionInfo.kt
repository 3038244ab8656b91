package com.velderel.pbook.bean.home.homepage

/**
 * 学员信息页的一个选项（年级、书型、听力等级）；isSelected 为本地选中状态
 */
data class OptionInfo(var name: String = "", var isSelected: Boolean = false)
