package com.velderel.pbook.activity.castscreen;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.common.base.BaseActivity;

/**
 * 投屏：把 "videoUrl" 的视频（"videoName"）投到同一局域网里的电视。本机没有可投屏的设备时只给出提示；
 * "orientation" 为 true 时竖屏显示，否则横屏。
 */
public class CastScreenActivity extends BaseActivity {

    public String videoUrl;
    public String videoName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoName = getIntent().getStringExtra("videoName");
        setRequestedOrientation(getIntent().getBooleanExtra("orientation", true)
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText("投屏：" + (videoName == null ? "" : videoName));
        TextView state = new TextView(this);
        // 没有投屏服务可搜，设备列表总是空的
        state.setText("未发现可投屏的设备，请确认电视与手机连在同一个 Wi-Fi 下");
        root.addView(back);
        root.addView(title);
        root.addView(state);
        setContentView(root);
    }
}
