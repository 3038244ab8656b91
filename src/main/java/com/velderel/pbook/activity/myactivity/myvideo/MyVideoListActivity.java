package com.velderel.pbook.activity.myactivity.myvideo;

import com.velderel.pbook.activity.myactivity.MyListActivity;

import java.io.File;
import java.util.Arrays;

import app.constants.PathConstants;

/**
 * 我的视频：缓存在本机的课程视频（课程目录下的 .mp4），点一行删除这段缓存。
 */
public class MyVideoListActivity extends MyListActivity {

    @Override
    public void initLayout() {
        initList("我的视频", "还没有缓存的视频");
        showVideos();
    }

    public final void showVideos() {
        rows.removeAllViews();
        File[] files = new File(PathConstants.COURSE_DIR).listFiles((dir, name) -> name.endsWith(".mp4"));
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                addRow(f.getName() + "  " + (f.length() / 1024) + "KB  删除").setOnClickListener(v -> {
                    if (f.delete()) {
                        showVideos();
                    }
                });
            }
        }
        showEmptyIfNone();
    }
}
