/*
 * Loads a class's task groups and submits a new order for them, routing each reply through
 * onAfterNet to the view. Both requests are sent with this presenter as listener. The two paths
 * are told apart with null-safe Intrinsics.areEqual, so an unknown or null path is ignored.
 */
package classtask;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.TaskGroupListRequestBean;
import com.velderel.pbook.bean.classmanage.TaskGroupListResultBean;
import com.velderel.pbook.bean.classmanage.TaskGroupSortRequestBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import kotlin.jvm.internal.Intrinsics;

import mvp.MvpPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.TaskGroupListView;

import app.util.AppUtils;

public final class TaskGroupListPresenter extends MvpPresenter<TaskGroupListView> implements INetinfo2Listener {

    /**
     * 获取班级任务分组列表
     */
    public final void loadTaskGroupList(@Nullable String class_id) {
        TaskGroupListRequestBean bean = new TaskGroupListRequestBean();
        bean.setClass_id(class_id);
        AppUtils.apiClient.request(bean, this);
    }

    /**
     * 提交任务分组排序
     */
    public final void sortTaskGroups(@NotNull String sort_str) {
        TaskGroupSortRequestBean bean = new TaskGroupSortRequestBean();
        // The order is sent as the single string the caller built; no parsing or checking happens
        // here.
        bean.setTask_group_pos_str(sort_str);
        AppUtils.apiClient.request(bean, this);
    }

    @Override
    public void onAfterNet(@Nullable String urlPath, @Nullable Response response, @Nullable NetErrorBean errorBean, @Nullable Object extrusionObj) {
        if (Intrinsics.areEqual(urlPath, "/org/leader/getorgtaskgrouplist.json")) {
            if (response instanceof TaskGroupListResultBean) {
                view.showTaskGroupList(((TaskGroupListResultBean) response).getRlt_data());
            } else {
                view.showError(errorBean != null ? errorBean.msg : "");
            }
        } else if (Intrinsics.areEqual(urlPath, "/org/leader/updatetaskgrouppos.json")) {
            // Only rlt_code "00" counts as sorted. Any other code, or a null reply, shows
            // errorBean.msg, or an empty string when errorBean is null.
            if (response != null && Intrinsics.areEqual(response.getRlt_code(), "00")) {
                view.onTaskGroupsSorted();
            } else {
                view.showError(errorBean != null ? errorBean.msg : "");
            }
        }
    }
}
