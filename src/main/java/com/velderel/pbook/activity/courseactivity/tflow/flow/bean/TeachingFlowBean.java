package com.velderel.pbook.activity.courseactivity.tflow.flow.bean;

import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 一个教学流程：名称、封面和按顺序做的练习。练习页从 Intent 的 "TeachingFlowBean" 取它。
 */
public class TeachingFlowBean implements Serializable {
    public String flowId;
    public String flowName;
    public String cover;
    public List<ExerciseInfo> exerciseInfos;

    public String getFlowId() {
        return flowId;
    }

    public String getFlowName() {
        return flowName;
    }

    public String getCover() {
        return cover;
    }

    public List<ExerciseInfo> getExerciseInfos() {
        return exerciseInfos;
    }
}
