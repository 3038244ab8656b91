package ui;

import com.velderel.pbook.bean.classmanage.LearnTaskListResultBean;

import app.base.BaseView;

/**
 * 老师的班级任务列表页面（TaskListPresenter 回调）
 */
public interface TaskListView extends BaseView {
    void showTaskList(LearnTaskListResultBean result);

    void onTaskListFailed(String msg);

    void onTaskQueueUpdated();

    void onTaskQueueUpdateFailed(String msg);
}
