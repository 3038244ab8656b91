package com.velderel.pbook.activity.myactivity.myschool;

import android.content.Context;
import android.content.Intent;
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
 * 我的学校（校长）：学校名为标题，列出学校的学员。
 */
public class MySchoolActivity extends BaseActivity {

    public static void start(Context context, String channelId, String channelName) {
        Intent intent = new Intent(context, MySchoolActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelName", channelName);
        context.startActivity(intent);
    }

    public LinearLayout rows;
    public TextView emptyText;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_my_list);
        setVisibility();
        setHead_Name(AppUtils.isNotEmpty(getIntent().getStringExtra("channelName")) ? getIntent().getStringExtra("channelName") : "我的学校");
        rows = findViewById(R.id.ll_rows);
        emptyText = findViewById(R.id.tv_empty);
        emptyText.setText("学校还没有学员");
        loadStudents();
    }

    public final void loadStudents() {
        try {
            JSONObject body = new JSONObject();
            body.put("customer_id", AppUtils.HashUtil.getCustomerId());
            body.put("channel_id", getIntent().getStringExtra("channelId"));
            ApiClient.post(ApiPaths.CHANNEL_CUSTOMER, body.toString(), new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object result, String url, String text) {
                    JSONArray list = ((JSONObject) result).optJSONArray("rlt_data");
                    rows.removeAllViews();
                    for (int i = 0; list != null && i < list.length(); i++) {
                        JSONObject c = list.optJSONObject(i);
                        TextView row = new TextView(MySchoolActivity.this);
                        row.setText(c.optString("customer_name") + "  " + c.optString("class_name"));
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
