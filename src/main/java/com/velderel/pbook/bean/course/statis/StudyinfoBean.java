package com.velderel.pbook.bean.course.statis;

import java.io.Serializable;

/**
 * 学习模版切换记录：切到哪个模版（model_id）、模版的有效信息（trigger_info）、切换时间（trigger_time）。
 */
public class StudyinfoBean implements Serializable {

    private String model_id;
    private String trigger_info;
    private String trigger_time;

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getTrigger_info() {
        return trigger_info;
    }

    public void setTrigger_info(String trigger_info) {
        this.trigger_info = trigger_info;
    }

    public String getTrigger_time() {
        return trigger_time;
    }

    public void setTrigger_time(String trigger_time) {
        this.trigger_time = trigger_time;
    }
}
