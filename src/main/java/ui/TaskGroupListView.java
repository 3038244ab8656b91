package ui;

import com.velderel.pbook.bean.classmanage.TaskGroupInfo;

import java.util.List;

import app.base.BaseView;

/**
 * 任务分组列表页面（TaskGroupListPresenter 回调）
 */
public interface TaskGroupListView extends BaseView {
    /** 班级的任务分组，按排列顺序 */
    void showTaskGroupList(List<TaskGroupInfo> groups);

    void onTaskGroupsSorted();

    void showError(String msg);
}
