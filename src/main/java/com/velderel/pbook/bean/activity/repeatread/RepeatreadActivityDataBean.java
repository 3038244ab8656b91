package com.velderel.pbook.bean.activity.repeatread;

import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;

import java.util.HashMap;

/**
 * 跟读录音页的数据：环节的各页、已交的作业；其余按键存取（作业在 "Daa_Homework"）
 */
public class RepeatreadActivityDataBean {
    public Ans4Stepmodel ans4Stepmodel;
    public Ans4Gethomework jjHomeWork;
    public final HashMap<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
