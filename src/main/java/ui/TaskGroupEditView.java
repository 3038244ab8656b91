package ui;

import app.base.BaseView;

/**
 * 编辑任务分组页面（TaskGroupEditPresenter 回调）
 */
public interface TaskGroupEditView extends BaseView {
    /** 未分组的任务（应答 rlt_data 原文） */
    void showUngroupedTasks(String data);

    /** 新建或修改分组成功 */
    void onTaskGroupSaved();

    void showError(String msg);
}
