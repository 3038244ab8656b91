package com.velderel.pbook.bean.course.groupingcourse;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * A picture to drag, with its sound; validity says whether it belongs in the circle.
 */
public final class GroupingCourseDragItemBean implements Serializable {

    @Nullable
    public String img;

    @Nullable
    public String voice;

    public boolean validity;

    @Nullable
    public final String getImg() {
        return this.img;
    }

    @Nullable
    public final String getVoice() {
        return this.voice;
    }

    public final boolean isValidity() {
        return this.validity;
    }
}
