package com.velderel.pbook.activity.myactivity.mycourse;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.ApiClient;
import app.net.ResponseCallback;
import app.util.ApiPaths;
import app.util.AppUtils;

/**
 * 我的课程：已报名的课程，每行课程名和学习进度。
 */
public class MyCourselistActivity extends BaseActivity {

    public LinearLayout rows;
    public TextView emptyText;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_my_list);
        setVisibility();
        setHead_Name("我的课程");
        rows = findViewById(R.id.ll_rows);
        emptyText = findViewById(R.id.tv_empty);
        emptyText.setText("您还没有课程");
        loadCourses();
    }

    public final void loadCourses() {
        try {
            JSONObject body = new JSONObject();
            body.put("customer_id", AppUtils.HashUtil.getCustomerId());
            ApiClient.post(ApiPaths.COURSE_MY_LIST, body.toString(), new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object result, String url, String text) {
                    JSONArray list = ((JSONObject) result).optJSONArray("rlt_data");
                    rows.removeAllViews();
                    for (int i = 0; list != null && i < list.length(); i++) {
                        JSONObject c = list.optJSONObject(i);
                        TextView row = new TextView(MyCourselistActivity.this);
                        row.setText(c.optString("course_name") + "  已学" + c.optString("study_count", "0") + "课");
                        row.setPadding(0, 24, 0, 24);
                        rows.addView(row);
                    }
                    emptyText.setVisibility(rows.getChildCount() == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
                }

                @Override
                public void onFailure(String msg) {
                    showToast(ApiClient.NET_ERROR_MSG);
                }
            });
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
