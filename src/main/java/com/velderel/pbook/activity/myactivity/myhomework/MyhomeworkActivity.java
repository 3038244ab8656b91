package com.velderel.pbook.activity.myactivity.myhomework;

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
 * 我的作业：交过的作业，新的在前；extra "INTENTKEY_COUSEDETAILS_HOMEWORK" 为课程号时只列这门课的。
 */
public class MyhomeworkActivity extends BaseActivity {

    public LinearLayout rows;
    public TextView emptyText;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_my_list);
        setVisibility();
        setHead_Name("我的作业");
        rows = findViewById(R.id.ll_rows);
        emptyText = findViewById(R.id.tv_empty);
        emptyText.setText("您还没有交过作业");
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
            ApiClient.post(ApiPaths.COURSE_MY_HOMEWORK, body.toString(), new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object result, String url, String text) {
                    JSONArray list = ((JSONObject) result).optJSONArray("rlt_data");
                    rows.removeAllViews();
                    for (int i = 0; list != null && i < list.length(); i++) {
                        JSONObject c = list.optJSONObject(i);
                        TextView row = new TextView(MyhomeworkActivity.this);
                        row.setText(c.optString("course_name") + " · " + c.optString("step_name") + "  " + c.optString("submit_date"));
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
