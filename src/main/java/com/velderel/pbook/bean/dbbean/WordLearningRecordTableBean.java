package com.velderel.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

/**
 * 单词学习记录（表 WordLearningRecordTableBean）。No caller reads a field of a record yet; the
 * DAO only stores, counts and clears them.
 */
@Table(name = "WordLearningRecordTableBean")
public class WordLearningRecordTableBean {
    public int id;
}
