package com.velderel.pbook.activity.myactivity.myvideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;

import java.io.File;
import java.util.Arrays;

import app.constants.PathConstants;

/**
 * 我的视频：缓存在本机的课程视频（课程目录下的 .mp4），点一行删除这段缓存。
 */
public class MyVideoListActivity extends BaseActivity {

    public LinearLayout rows;
    public TextView emptyText;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_my_list);
        setVisibility();
        setHead_Name("我的视频");
        rows = findViewById(R.id.ll_rows);
        emptyText = findViewById(R.id.tv_empty);
        emptyText.setText("还没有缓存的视频");
        showVideos();
    }

    public final void showVideos() {
        rows.removeAllViews();
        File[] files = new File(PathConstants.COURSE_DIR).listFiles((dir, name) -> name.endsWith(".mp4"));
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                TextView row = new TextView(this);
                row.setText(f.getName() + "  " + (f.length() / 1024) + "KB  删除");
                row.setPadding(0, 24, 0, 24);
                row.setOnClickListener(v -> {
                    if (f.delete()) {
                        showVideos();
                    }
                });
                rows.addView(row);
            }
        }
        emptyText.setVisibility(rows.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
