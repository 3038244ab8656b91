package com.velderel.pbook.activity.courseactivity.groupingcourse

import com.velderel.pbook.bean.course.groupingcourse.GroupingCoursePositon

/**
 * 盖在格子上的可拖图片：第几个拖动项、图片本身、起点（拖错时送回）。
 */
class DragItem {
    var position = 0
    lateinit var view: DragImageView
    lateinit var origin: GroupingCoursePositon
}
