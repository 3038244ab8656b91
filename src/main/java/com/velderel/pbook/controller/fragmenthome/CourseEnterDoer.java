package com.velderel.pbook.controller.fragmenthome;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.velderel.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.bean.course.Ans4Coursedetails;
import com.velderel.pbook.controller.netinfo.INetinfoListener;
import com.velderel.pbook.controller.netinfo.NetAskAnsDoer;

import java.util.ArrayList;
import java.util.List;

import app.ui.ToastUtil;
import app.util.StringUtils;

/**
 * 进入课程：先取课程详情，已支付（course_order_status "1"）的打开课时列表，没买的打开试听课件课表；
 * 购买入口（enterCourse）没买的打开课程详情，从那里立即购买。
 */
public class CourseEnterDoer implements INetinfoListener {

    public final Activity activity;
    public String courseId;
    public boolean buy;

    public CourseEnterDoer(Activity activity) {
        this.activity = activity;
    }

    public void enter(String courseId) {
        enter(courseId, false);
    }

    /** 计划详情的“试用中，立即购买”、报名页的“开通会员” */
    public void enterCourse(String courseId) {
        enter(courseId, true);
    }

    public void enter(String courseId, boolean buy) {
        if (TextUtils.isEmpty(courseId)) {
            ToastUtil.show(activity, "课程不存在");
            return;
        }
        this.courseId = courseId;
        this.buy = buy;
        List<Object> p = new ArrayList<>();
        p.add(courseId);
        new NetAskAnsDoer(this).netInfo(p, "/course/coursedetail.json");
    }

    @Override
    public void onSuccessAfterNet(String urlPath, Object response, Object extra) {
        Ans4Coursedetails ans = (Ans4Coursedetails) response;
        if (ans.getRlt_data() == null) {
            ToastUtil.show(activity, "课程不存在");
            return;
        }
        String courseName = ans.getRlt_data().getCourse_name();
        if ("1".equals(ans.getRlt_data().getCourse_order_status())) {
            CourseDetaiListActivity.launch(activity, courseId, courseName, null, ans.getRlt_data().getShow_lesson());
        } else if (buy) {
            Intent i = new Intent(activity, CoursedetaisActivity.class);
            i.putExtra("courseid", courseId);
            i.putExtra("coursename", courseName);
            activity.startActivity(i);
        } else {
            CourseDetaiListActivity.launch(activity, courseId, courseName, true, "1");
        }
    }

    @Override
    public void onFailuerAfterNet(String urlPath, String code, String msg, Object extra) {
        ToastUtil.show(activity, StringUtils.isNotEmpty(msg) ? msg : "网络异常，请稍后再试");
    }
}
