package com.velderel.pbook.activity.myactivity.myschool;

import android.content.Context;
import android.content.Intent;

import com.velderel.pbook.activity.myactivity.MyListActivity;

import org.json.JSONObject;

import app.util.ApiPaths;
import app.util.AppUtils;

/**
 * 我的学校（校长）：学校名为标题，列出学校的学员。
 */
public class MySchoolActivity extends MyListActivity {

    public static void start(Context context, String channelId, String channelName) {
        Intent intent = new Intent(context, MySchoolActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelName", channelName);
        context.startActivity(intent);
    }

    @Override
    public void initLayout() {
        initList(AppUtils.isNotEmpty(getIntent().getStringExtra("channelName")) ? getIntent().getStringExtra("channelName") : "我的学校",
                "学校还没有学员");
        loadStudents();
    }

    public final void loadStudents() {
        try {
            JSONObject body = new JSONObject();
            body.put("customer_id", AppUtils.HashUtil.getCustomerId());
            body.put("channel_id", getIntent().getStringExtra("channelId"));
            loadRows(ApiPaths.CHANNEL_CUSTOMER, body, c -> c.optString("customer_name") + "  " + c.optString("class_name"));
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
