package com.velderel.pbook.activity.myactivity.myhomework;

import com.velderel.pbook.activity.myactivity.MyListActivity;

import org.json.JSONObject;

import app.util.ApiPaths;
import app.util.AppUtils;

/**
 * 我的作业：交过的作业，新的在前；extra "INTENTKEY_COUSEDETAILS_HOMEWORK" 为课程号时只列这门课的。
 */
public class MyhomeworkActivity extends MyListActivity {

    @Override
    public void initLayout() {
        initList("我的作业", "您还没有交过作业");
        loadHomework();
    }

    public final void loadHomework() {
        try {
            JSONObject body = new JSONObject();
            body.put("customer_id", AppUtils.HashUtil.getCustomerId());
            String courseId = getIntent().getStringExtra("INTENTKEY_COUSEDETAILS_HOMEWORK");
            if (AppUtils.isNotEmpty(courseId)) {
                body.put("course_id", courseId);
            }
            loadRows(ApiPaths.COURSE_MY_HOMEWORK, body,
                    c -> c.optString("course_name") + " · " + c.optString("step_name") + "  " + c.optString("submit_date"));
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
