/*
 * Supports editing a class's task groups: listing the class's ungrouped tasks, creating a group,
 * and changing the name and tasks of an existing one. Each method fills a request bean and sends
 * it with this presenter as listener; onAfterNet then matches the reply's path and calls the view.
 * Creating and modifying share one success callback, onTaskGroupSaved, and every failure goes to
 * showError.
 */
package classtask;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.AddTaskGroupRequestBean;
import com.velderel.pbook.bean.classmanage.ModifyTaskGroupRequestBean;
import com.velderel.pbook.bean.classmanage.UnGroupTaskListRequestBean;
import com.velderel.pbook.bean.classmanage.UnGroupTaskListResultBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import kotlin.jvm.internal.Intrinsics;

import mvp.MvpPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.TaskGroupEditView;

import app.util.AppUtils;

public final class TaskGroupEditPresenter extends MvpPresenter<TaskGroupEditView> implements INetinfo2Listener {

    /**
     * 加载班级内未分组的任务
     */
    public final void loadUngroupedTasks(@Nullable String class_id) {
        UnGroupTaskListRequestBean bean = new UnGroupTaskListRequestBean();
        bean.setClass_id(class_id);
        AppUtils.apiClient.request(bean, this);
    }

    /**
     * 添加任务分组
     */
    public final void addTaskGroup(@Nullable String class_id, @NotNull String task_group_name, @NotNull String task_ids) {
        AddTaskGroupRequestBean bean = new AddTaskGroupRequestBean();
        bean.setClass_id(class_id);
        bean.setTask_group_name(task_group_name);
        // task_ids is sent as one string, in whatever form the caller built; it is neither split
        // nor checked here.
        bean.setTask_ids(task_ids);
        AppUtils.apiClient.request(bean, this);
    }

    /**
     * 修改任务分组
     */
    public final void modifyTaskGroup(@Nullable String task_group_id, @NotNull String task_group_name, @NotNull String task_ids) {
        ModifyTaskGroupRequestBean bean = new ModifyTaskGroupRequestBean();
        bean.setTask_group_id(task_group_id);
        bean.setTask_group_name(task_group_name);
        bean.setTask_ids(task_ids);
        AppUtils.apiClient.request(bean, this);
    }

    @Override
    public void onAfterNet(@Nullable String urlPath, @Nullable Response response, @Nullable NetErrorBean errorBean, @Nullable Object extrusionObj) {
        // Intrinsics.areEqual compares with null safety, so a null urlPath matches no branch and
        // the reply is ignored.
        if (Intrinsics.areEqual(urlPath, "/org/leader/getungroupedorgtasklist.json")) {
            if (response instanceof UnGroupTaskListResultBean) {
                view.showUngroupedTasks(((UnGroupTaskListResultBean) response).getRlt_data());
            } else {
                view.showError(errorBean != null ? errorBean.msg : "");
            }
        } else if (Intrinsics.areEqual(urlPath, "/org/leader/addtaskgroup.json")) {
            // Success is judged only by rlt_code "00" on the base Response. A reply with any other
            // code also takes the error branch, where the message comes from errorBean and is
            // empty when errorBean is null.
            if (response != null && Intrinsics.areEqual(response.getRlt_code(), "00")) {
                view.onTaskGroupSaved();
            } else {
                view.showError(errorBean != null ? errorBean.msg : "");
            }
        } else if (Intrinsics.areEqual(urlPath, ModifyTaskGroupRequestBean.Companion.getNET_TYPE())) {
            if (response != null && Intrinsics.areEqual(response.getRlt_code(), "00")) {
                view.onTaskGroupSaved();
            } else {
                view.showError(errorBean != null ? errorBean.msg : "");
            }
        }
    }
}
