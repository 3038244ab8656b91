package ui;

import com.velderel.pbook.bean.classmanage.Orgtasklist;

import java.util.List;

import app.base.BaseView;

/**
 * 编辑任务分组页面（TaskGroupEditPresenter 回调）
 */
public interface TaskGroupEditView extends BaseView {
    /** 班级里还没有分组的任务 */
    void showUngroupedTasks(List<Orgtasklist> tasks);

    /** 新建或修改分组成功 */
    void onTaskGroupSaved();

    void showError(String msg);
}
