package ui;

import app.base.BaseView;

/**
 * 任务分组列表页面（TaskGroupListPresenter 回调）
 */
public interface TaskGroupListView extends BaseView {
    /** 分组列表（应答 rlt_data 原文） */
    void showTaskGroupList(String data);

    void onTaskGroupsSorted();

    void showError(String msg);
}
