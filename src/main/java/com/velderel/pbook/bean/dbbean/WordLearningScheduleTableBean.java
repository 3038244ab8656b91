package com.velderel.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;

/**
 * 单词学习计划（表 WordLearningScheduleTableBean）: one per user, so replace() overwrites it.
 */
@Table(name = "WordLearningScheduleTableBean")
public class WordLearningScheduleTableBean {
    public int id;
    @Unique
    public String userId;
}
