package com.velderel.pbook.bean.classmanage;

/**
 * EventBus 事件：任务已完成，id 为完成的任务
 */
public final class PlanCompletedIdEvent {

    private final String id;

    public PlanCompletedIdEvent(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
