package com.velderel.pbook.bean.classmanage;

/**
 * EventBus 事件：计划任务完成（由首页外壳去提交完成）
 */
public final class PlanCompletedMessageEvent {

    private final String id;

    public PlanCompletedMessageEvent(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
