package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;

/**
 * 接口返回的数据项。
 */
public class Orgtasklist implements Serializable {
    private String task_desc;
    private String task_id;
    private String task_name;

    public String getTask_desc() {
        return task_desc;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

}
