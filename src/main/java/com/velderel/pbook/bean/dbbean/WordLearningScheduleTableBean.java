package com.velderel.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;

/**
 * 单词学习进度（表 WordLearningScheduleTableBean）: one per user, so replace() overwrites it.
 * schedule is the stage of today's words the user left at (ExerciseAndListMergeActivity's mode).
 */
@Table(name = "WordLearningScheduleTableBean")
public class WordLearningScheduleTableBean {
    public int id;
    @Unique
    public String userId;
    public String schedule;
}
