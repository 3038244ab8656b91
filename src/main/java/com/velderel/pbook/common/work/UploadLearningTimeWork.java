package com.velderel.pbook.common.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.UserSession;
import app.telvarix.TelvaRixTimes;
import study.StudyTimeRecorder;

/**
 * 定时上传学习时间（首页每 15 分钟排一次）：把改动过的任务学习记录交给 TelvaRixTimes 上传，
 * 把课程环节的停留时间交给 StudyTimeRecorder 上传；
 * 游客没有可上传的记录。上传成功与否由 TelvaRixTimes 记下，没传上的下次再传。
 */
public final class UploadLearningTimeWork extends Worker {

    public UploadLearningTimeWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (UserSession.isLogin()) {
            TelvaRixTimes.uploadStudyTimes();
            new StudyTimeRecorder().uploadStudyTime();
        }
        return Result.success();
    }
}
