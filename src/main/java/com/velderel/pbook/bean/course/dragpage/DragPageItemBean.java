package com.velderel.pbook.bean.course.dragpage;

import java.io.Serializable;

/**
 * 拖拽页的一张图：文字、图片和读音
 */
public class DragPageItemBean implements Serializable {
    private String txt;
    private String pic;
    private String audio;

    public String getTxt() {
        return txt == null ? "" : txt;
    }

    public String getPic() {
        return pic;
    }

    public String getAudio() {
        return audio;
    }
}
