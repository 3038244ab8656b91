package com.velderel.pbook.bean.home.homepage.garden;

import java.io.Serializable;

/**
 * 一次打卡得到的水和肥料数量。
 */
public class WaterAndFertilizerCountInfo implements Serializable {

    private String this_time_water_num;
    private String this_time_fertilizer_num;

    public String getThis_time_water_num() {
        return this_time_water_num;
    }

    public void setThis_time_water_num(String this_time_water_num) {
        this.this_time_water_num = this_time_water_num;
    }

    public String getThis_time_fertilizer_num() {
        return this_time_fertilizer_num;
    }

    public void setThis_time_fertilizer_num(String this_time_fertilizer_num) {
        this.this_time_fertilizer_num = this_time_fertilizer_num;
    }
}
