package com.velderel.pbook.bean.course.groupingcourse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One page of the grouping game: the circle (picture and the sound read when the page opens), the
 * background, and the pictures to drag into or out of the circle.
 */
public final class GroupingCoursePageBean implements Serializable {

    @Nullable
    public String img_bg;

    @Nullable
    public String img_circle;

    @Nullable
    public String voice_circle;

    @NotNull
    public List<GroupingCourseDragItemBean> dragList = new ArrayList<>();

    @Nullable
    public final String getImg_bg() {
        return this.img_bg;
    }

    @Nullable
    public final String getImg_circle() {
        return this.img_circle;
    }

    @Nullable
    public final String getVoice_circle() {
        return this.voice_circle;
    }

    @NotNull
    public final List<GroupingCourseDragItemBean> getDragList() {
        return this.dragList;
    }
}
