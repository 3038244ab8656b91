package com.velderel.pbook.activity.courseactivity.homeworkvideo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.velderel.pbook.common.base.BaseActivity;

import java.io.File;

import app.constants.PathConstants;
import log.LogUtils;

import com.velderel.pbook.util.HFXIntent;

/**
 * 录制视频：交给系统相机录制到临时目录，录好后把 "videoPath" 交回打开本页的页面（它的 onNewIntent 收到）。
 * CAMERA_SOURCE 说明是谁打开的：001 作业视频，002 完成任务，003 挑战作品发布，004 发布任务；
 * VIDEO_DURATION 为录制时长上限（秒），不给时不限。
 */
public final class CameraActivity extends BaseActivity {
    private static final int REQUEST_VIDEO = 1;
    public String source;
    public File videoFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getStringExtra("CAMERA_SOURCE");
        if (savedInstanceState != null && savedInstanceState.getString("videoFile") != null) {
            videoFile = new File(savedInstanceState.getString("videoFile"));
            return;
        }
        int duration = getIntent().getIntExtra("VIDEO_DURATION", 0);
        File dir = new File(PathConstants.TEMP_DIR);
        dir.mkdirs();
        videoFile = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 7.0 起给别的应用的文件经本应用的 FileProvider 授权写入
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, LogUtils.FILE_PROVIDER, videoFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));
        }
        if (duration > 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, duration);
        }
        try {
            startActivityForResult(intent, REQUEST_VIDEO);
        } catch (ActivityNotFoundException e) {
            showToast("没有可用的相机");
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (videoFile != null) {
            outState.putString("videoFile", videoFile.getAbsolutePath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_VIDEO) return;
        // 录制取消或没有录出文件时，不回传
        if (resultCode == RESULT_OK && videoFile.exists() && videoFile.length() > 0) {
            String target = targetOf(source);
            if ("001".equals(source)) {
                // 作业视频页是 singleTask，由 onNewIntent 收到
                new HFXIntent(this).openHomeworkByType(source, videoFile.getAbsolutePath());
            } else if (target != null) {
                Intent back = new Intent();
                back.setClassName(this, target);
                back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                back.putExtra("videoPath", videoFile.getAbsolutePath());
                startActivity(back);
            }
        }
        finish();
    }

    /**
     * 打开本页的页面（按 CAMERA_SOURCE；001 由 HFXIntent.openHomeworkByType 打开）
     */
    public static String targetOf(String source) {
        if ("002".equals(source)) return "com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskCompleteEditActivity";
        if ("003".equals(source)) return "com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.UploadVideoActivity";
        if ("004".equals(source)) return "com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskPublishEditActivity";
        return null;
    }
}
