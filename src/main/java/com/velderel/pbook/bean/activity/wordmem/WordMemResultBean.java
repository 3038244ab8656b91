package com.velderel.pbook.bean.activity.wordmem;

import com.velderel.pbook.bean.course.Stepinfo;

import java.io.Serializable;

/**
 * 答题结果：题目总数、答对题数和所答的环节（结果页经 Intent 带过去，所以要能序列化）。
 */
public class WordMemResultBean implements Serializable {
    public int allNum;
    public int yesNum;
    public Stepinfo m_stepinfo;
}
