package com.velderel.pbook.controller.fragmenthome;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.ui.ToastUtil;

/**
 * 进入课程：按课程 id 打开课程详情（课时列表）页。
 */
public class CourseEnterDoer {

    /** 课程详情页；按名字打开，这样本类不依赖课程模块是否已编进来 */
    public static final String COURSE_DETAIL = "com.velderel.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity";

    public final Activity activity;

    public CourseEnterDoer(Activity activity) {
        this.activity = activity;
    }

    public void enter(String courseId) {
        if (TextUtils.isEmpty(courseId)) {
            ToastUtil.show(activity, "课程不存在");
            return;
        }
        Intent intent = new Intent().setClassName(activity, COURSE_DETAIL);
        intent.putExtra("courseid", courseId);
        activity.startActivityForResult(intent, 22);
    }
}
