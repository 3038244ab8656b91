package com.velderel.pbook.bean.activity.bookstory;

import java.io.Serializable;
import java.util.List;

/**
 * One word of a page text: the word, where it stands in the text (start and end, end inclusive)
 * and when the reading reaches it (timestamp, milliseconds from the start of the audio).
 */
public class TeeItemBean implements Serializable {

    public String letter;

    public int start;

    public int end;

    public String timestamp;

    /**
     * 根据播放位置找出正在读的词：最后一个时间戳不大于 position 的词的下标；
     * 还没读到第一个词（或没有时间戳）时返回 -1。
     */
    public static int getCurTeeIndex(long position, List<TeeItemBean> items) {
        int index = -1;
        if (items == null) {
            return index;
        }
        for (int i = 0; i < items.size(); i++) {
            TeeItemBean item = items.get(i);
            if (item == null || item.timestamp == null || item.timestamp.trim().isEmpty()) {
                continue;
            }
            long time;
            try {
                time = (long) Double.parseDouble(item.timestamp.trim());
            } catch (NumberFormatException e) {
                continue;
            }
            if (time <= position) {
                index = i;
            } else {
                break;
            }
        }
        return index;
    }
}
