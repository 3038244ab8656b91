package com.velderel.pbook.bean.home.homepage

/**
 * 一组选项，由页面内置的 JSON 解析而来
 */
data class OptionData(var dataList: ArrayList<OptionInfo> = ArrayList())
