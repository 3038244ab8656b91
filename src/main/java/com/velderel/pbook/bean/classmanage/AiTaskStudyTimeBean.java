package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 一个任务的一段学习时间（AI 音乐播放记录算出），随 AiMusicStudyTimeUploadRequest 上传。
 */
public final class AiTaskStudyTimeBean implements Serializable {

    private String task_id;
    private String begin_time;
    private String end_time;
    /** 学习类型：默认 "1"（AI 音乐任务） */
    private String study_type;

    public AiTaskStudyTimeBean(String task_id, String begin_time, String end_time, String study_type) {
        this.task_id = task_id;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.study_type = study_type;
    }

    /**
     * mask 的第 4 位（8）表示 study_type 用默认值。
     */
    public AiTaskStudyTimeBean(String task_id, String begin_time, String end_time, String study_type, int mask, DefaultConstructorMarker marker) {
        this(task_id, begin_time, end_time, (mask & 8) != 0 ? "1" : study_type);
    }

    public final String getTask_id() {
        return task_id;
    }

    public final String getBegin_time() {
        return begin_time;
    }

    public final String getEnd_time() {
        return end_time;
    }

    public final String getStudy_type() {
        return study_type;
    }
}
