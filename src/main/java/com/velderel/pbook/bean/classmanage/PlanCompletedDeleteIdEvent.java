package com.velderel.pbook.bean.classmanage;

/**
 * EventBus 事件：任务的完成记录已删除，id 为该任务
 */
public final class PlanCompletedDeleteIdEvent {

    private final String id;

    public PlanCompletedDeleteIdEvent(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
