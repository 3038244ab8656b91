package com.velderel.pbook.activity.myactivity.mycourse;

import com.velderel.pbook.activity.myactivity.MyListActivity;

import org.json.JSONObject;

import app.util.ApiPaths;
import app.util.AppUtils;

/**
 * 我的课程：已报名的课程，每行课程名和学习进度。
 */
public class MyCourselistActivity extends MyListActivity {

    @Override
    public void initLayout() {
        initList("我的课程", "您还没有课程");
        loadCourses();
    }

    public final void loadCourses() {
        try {
            JSONObject body = new JSONObject();
            body.put("customer_id", AppUtils.HashUtil.getCustomerId());
            loadRows(ApiPaths.COURSE_MY_LIST, body,
                    c -> c.optString("course_name") + "  已学" + c.optString("study_count", "0") + "课");
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
