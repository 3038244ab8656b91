package com.velderel.pbook.bean.course.homework;

import java.io.Serializable;

// 作业评分项
public class SteppropertylistBean implements Serializable {
    private String codename;
    private String hotspot;

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getHotspot() {
        return hotspot;
    }

    public void setHotspot(String hotspot) {
        this.hotspot = hotspot;
    }
}
