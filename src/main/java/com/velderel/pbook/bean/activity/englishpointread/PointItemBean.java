package com.velderel.pbook.bean.activity.englishpointread;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 点读的一页：页面图和页上的点读点。
 */
public class PointItemBean implements Serializable {

    public String img;

    public List<Point> points = new ArrayList<>();

    /**
     * 一个点读点：在页面图上的区域（左、上、右、下，占图宽高的百分比）、读音和文字。
     */
    public static class Point implements Serializable {
        public float left;
        public float top;
        public float right;
        public float bottom;
        public String audio;
        public String text;
    }
}
