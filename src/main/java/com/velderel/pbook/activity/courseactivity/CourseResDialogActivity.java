package com.velderel.pbook.activity.courseactivity;

import android.content.Intent;
import android.view.View;

import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityCourseresdialogLayoutBinding;

/**
 * 移动网络下下载课程资源的确认框。"KEY_ISBACKGROUND" 为 "TYPE_FRONT4NET"（用户点了未下载的课时，
 * 课时在 "KEY_FRONTITEM"）时，确认后发 34GONCLICK 开始下载；为 "TYPE_BACK4NET"（下载中换到了移动网络，
 * 下载已暂停）时，确认后发 34G_CONTINUE 继续全部下载。取消只关闭。
 */
public class CourseResDialogActivity extends BaseActivity {

    public ActivityCourseresdialogLayoutBinding binding;
    public boolean background;

    @Override
    public void initLayout() {
        binding = ActivityCourseresdialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        background = "TYPE_BACK4NET".equals(getIntent().getStringExtra("KEY_ISBACKGROUND"));
        binding.title.setText("流量提醒");
        binding.message.setText(background ? "已切换到移动网络，课程资源下载已暂停，是否继续下载？" : "当前为移动网络，下载课程资源会消耗流量，是否继续下载？");
        binding.confirmBtn.setText("继续下载");
        binding.cancelBtn.setText(background ? "暂停下载" : "取消");
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setPackage(getPackageName());
                if (background) {
                    intent.setAction("com.velderel.pbook.intent.action.courseres.34G_CONTINUE");
                } else {
                    intent.setAction("com.velderel.pbook.intent.action.courseres.34GONCLICK");
                    intent.putExtra("KEY_FRONTITEM", getIntent().getSerializableExtra("KEY_FRONTITEM"));
                }
                sendBroadcast(intent);
                finish();
            }
        });
    }
}
