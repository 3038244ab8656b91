package com.velderel.pbook.bean.activity.repeatread;

import com.velderel.pbook.bean.course.homework.SteppropertylistBean;

/**
 * 老师评分的一项（类型 4）
 */
public class HomeworkRateItemBean extends MultipleRepeatItemBean {
    public SteppropertylistBean steppropertylistBean;

    public HomeworkRateItemBean(SteppropertylistBean steppropertylistBean) {
        super(4);
        this.steppropertylistBean = steppropertylistBean;
    }
}
