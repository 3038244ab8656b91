package com.velderel.pbook.bean.home.homepage

import java.io.Serializable

/**
 * 学员信息（加入班级前填写）；以 "studentInfo" 传给填写页
 */
data class StudentInfo(
    var wxcode: String? = null,
    var grade: String? = null,
    var shelf_books: String? = null,
    var reading_booktype: String? = null,
    var reading_level: String? = null,
    var reading_count: String? = null,
    var listening_time: String? = null,
    var listening_grade: String? = null
) : Serializable
