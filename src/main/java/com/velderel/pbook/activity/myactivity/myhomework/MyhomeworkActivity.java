package com.velderel.pbook.activity.myactivity.myhomework;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.MyListActivity;
import com.velderel.pbook.adapter.indexapt.HomeworkCourselistAdapter;
import com.velderel.pbook.bean.course.homeworkperiodlist.MyhomeworkClassBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.common.ApiClient;
import app.net.ResponseCallback;
import app.util.ApiPaths;
import app.util.AppUtils;

/**
 * 我的作业：extra "INTENTKEY_COUSEDETAILS_HOMEWORK" 为课程号时列这门课交过的作业，新的在前；
 * 没有课程号（从“我的”进来）时先列交过作业的课程（HomeworkCourselistAdapter），点一门课看它的作业。
 */
public class MyhomeworkActivity extends MyListActivity {

    @Override
    public void initLayout() {
        initList("我的作业", "您还没有交过作业");
        if (AppUtils.isNotEmpty(getIntent().getStringExtra("INTENTKEY_COUSEDETAILS_HOMEWORK"))) {
            loadHomework();
        } else {
            loadCourses();
        }
    }

    public final void loadHomework() {
        try {
            JSONObject body = new JSONObject();
            body.put("customer_id", AppUtils.HashUtil.getCustomerId());
            body.put("course_id", getIntent().getStringExtra("INTENTKEY_COUSEDETAILS_HOMEWORK"));
            loadRows(ApiPaths.COURSE_MY_HOMEWORK, body,
                    c -> c.optString("course_name") + " · " + c.optString("step_name") + "  " + c.optString("submit_date"));
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /** 交过作业的课程，一行一门 */
    public final void loadCourses() {
        ApiClient.post(ApiPaths.COURSE_HOMEWORK_COURSE_LIST, "{\"customer_id\":\"" + AppUtils.HashUtil.getCustomerId() + "\"}", new ResponseCallback<Object>() {
            @Override
            public void postFileResult(Object result, String url, String text) {
                if (!ApiClient.checkResult(MyhomeworkActivity.this, result)) return;
                JSONArray data = ((JSONObject) result).optJSONArray("rlt_data");
                List<MyhomeworkClassBean> courses = data == null ? new ArrayList<>()
                        : new Gson().fromJson(data.toString(), new TypeToken<List<MyhomeworkClassBean>>() {}.getType());
                HomeworkCourselistAdapter adapter = new HomeworkCourselistAdapter(MyhomeworkActivity.this, R.layout.item_homework_course, courses);
                rows.removeAllViews();
                for (int i = 0; i < adapter.getCount(); i++) {
                    MyhomeworkClassBean course = adapter.getItem(i);
                    View row = adapter.getView(i, null, rows);
                    row.setOnClickListener(v -> startActivity(new Intent(MyhomeworkActivity.this, MyhomeworkActivity.class)
                            .putExtra("INTENTKEY_COUSEDETAILS_HOMEWORK", course.course_id)));
                    rows.addView(row);
                }
                showEmptyIfNone();
            }

            @Override
            public void onFailure(String msg) {
                showToast(ApiClient.NET_ERROR_MSG);
            }
        });
    }
}
