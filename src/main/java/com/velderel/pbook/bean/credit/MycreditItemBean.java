package com.velderel.pbook.bean.credit;

import java.io.Serializable;

// 积分明细的一条
public class MycreditItemBean implements Serializable {
    private String points;
    private String points_desc;
    private String points_get_date;

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPoints_desc() {
        return points_desc;
    }

    public void setPoints_desc(String points_desc) {
        this.points_desc = points_desc;
    }

    public String getPoints_get_date() {
        return points_get_date;
    }

    public void setPoints_get_date(String points_get_date) {
        this.points_get_date = points_get_date;
    }
}
