package com.velderel.pbook.activity.myactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.ApiClient;
import app.net.ResponseCallback;

/**
 * "我的"里的列表页（activity_my_list）：标题、每项一行文字，没有行时显示提示。
 */
public abstract class MyListActivity extends BaseActivity {

    public LinearLayout rows;
    public TextView emptyText;

    public final void initList(String title, String emptyHint) {
        setContentView(R.layout.activity_my_list);
        setVisibility();
        setHead_Name(title);
        rows = findViewById(R.id.ll_rows);
        emptyText = findViewById(R.id.tv_empty);
        emptyText.setText(emptyHint);
    }

    public final TextView addRow(String text) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setPadding(0, 24, 0, 24);
        rows.addView(row);
        return row;
    }

    public final void showEmptyIfNone() {
        emptyText.setVisibility(rows.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 把 body 发到 path，回复 rlt_data 的每一项由 rowText 变成一行；回复出错时提示 rlt_msg，行不动。
     */
    public final void loadRows(String path, JSONObject body, RowText rowText) {
        ApiClient.post(path, body.toString(), new ResponseCallback<Object>() {
            @Override
            public void postFileResult(Object result, String url, String text) {
                if (!ApiClient.checkResult(MyListActivity.this, result)) return;
                JSONArray list = ((JSONObject) result).optJSONArray("rlt_data");
                rows.removeAllViews();
                for (int i = 0; list != null && i < list.length(); i++) {
                    addRow(rowText.of(list.optJSONObject(i)));
                }
                showEmptyIfNone();
            }

            @Override
            public void onFailure(String msg) {
                showToast(ApiClient.NET_ERROR_MSG);
            }
        });
    }

    public interface RowText {
        String of(JSONObject item);
    }
}
