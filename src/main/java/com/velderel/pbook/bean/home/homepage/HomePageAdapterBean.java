package com.velderel.pbook.bean.home.homepage;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velderel.pbook.bean.home.sesame.Broadcast;
import com.velderel.pbook.bean.home.studyplan.ClassTaskBean;
import com.velderel.pbook.bean.home.studyplan.ThesaurusTaskBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 首页列表的一行。type 为 NewHomePageAdapter 的行类型（字符串）：
 * "1" 制定计划，"2" 计划设置，"3" 暂无计划，"6" 标题，"7" 任务（歌曲任务显示为 10），"8" 直播，"9" 单词。
 */
public final class HomePageAdapterBean implements MultiItemEntity {
    @NotNull
    private String type;
    @NotNull
    private String itemTitle;
    @NotNull
    private String desc;
    @Nullable
    private String taskTitleType;
    private boolean isLast;
    @Nullable
    private PlanInfo planInfo;
    @Nullable
    private ClassTaskBean taskInfo;
    @Nullable
    private Broadcast liveBroadcast;
    @Nullable
    private ThesaurusTaskBean thesaurusTaskBean;

    public HomePageAdapterBean(@NotNull String type, @Nullable String itemTitle, @Nullable String desc) {
        this.type = type;
        this.itemTitle = itemTitle == null ? "" : itemTitle;
        this.desc = desc == null ? "" : desc;
    }

    /**
     * 默认参数：mask 第 2 位省略 itemTitle，第 3 位省略 desc，省略的为 ""。
     */
    public HomePageAdapterBean(@NotNull String type, @Nullable String itemTitle, @Nullable String desc, int mask, @Nullable DefaultConstructorMarker marker) {
        this(type, (mask & 2) != 0 ? "" : itemTitle, (mask & 4) != 0 ? "" : desc);
    }

    /**
     * 任务行里的歌曲任务用歌曲任务的布局。
     */
    @Override
    public int getItemType() {
        int t;
        try {
            t = Integer.parseInt(this.type);
        } catch (NumberFormatException e) {
            return 0;
        }
        if (t == 7 && this.taskInfo != null && this.taskInfo.isSongTask()) {
            return 10;
        }
        return t;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getItemTitle() {
        return this.itemTitle;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    @Nullable
    public final String getTaskTitleType() {
        return this.taskTitleType;
    }

    public final void setTaskTitleType(@Nullable String taskTitleType) {
        this.taskTitleType = taskTitleType;
    }

    public final boolean isLast() {
        return this.isLast;
    }

    public final void setLast(boolean last) {
        this.isLast = last;
    }

    @Nullable
    public final PlanInfo getPlanInfo() {
        return this.planInfo;
    }

    public final void setPlanInfo(@Nullable PlanInfo planInfo) {
        this.planInfo = planInfo;
    }

    @Nullable
    public final ClassTaskBean getTaskInfo() {
        return this.taskInfo;
    }

    public final void setTaskInfo(@Nullable ClassTaskBean taskInfo) {
        this.taskInfo = taskInfo;
    }

    @Nullable
    public final Broadcast getLiveBroadcast() {
        return this.liveBroadcast;
    }

    public final void setLiveBroadcast(@Nullable Broadcast liveBroadcast) {
        this.liveBroadcast = liveBroadcast;
    }

    @Nullable
    public final ThesaurusTaskBean getThesaurusTaskBean() {
        return this.thesaurusTaskBean;
    }

    public final void setThesaurusTaskBean(@Nullable ThesaurusTaskBean thesaurusTaskBean) {
        this.thesaurusTaskBean = thesaurusTaskBean;
    }
}
