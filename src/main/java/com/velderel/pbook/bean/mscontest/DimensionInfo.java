package com.velderel.pbook.bean.mscontest;

import java.io.Serializable;

/** 一个能力维度：本人积点与满分积点；颜色为不带 # 的十六进制。 */
public class DimensionInfo implements Serializable {
    private String question_dimension;
    private String dimension_my_points;
    private String dimension_total_points;
    private String dimension_color;

    public String getQuestion_dimension() {
        return question_dimension;
    }

    public String getDimension_my_points() {
        return dimension_my_points;
    }

    public String getDimension_total_points() {
        return dimension_total_points;
    }

    public String getDimension_color() {
        return dimension_color;
    }
}
