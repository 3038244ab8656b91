package com.velderel.pbook.bean.classmanage;

import java.io.Serializable;

/**
 * 接口返回的数据项。
 */
public class PlanInfoBean implements Serializable {
    private String class_name;
    private String class_desc;
    private String class_id;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_desc() {
        return class_desc;
    }

    public void setClass_desc(String class_desc) {
        this.class_desc = class_desc;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

}
