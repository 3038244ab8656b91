/*
 * Sends two requests through the shared API client, one for a task's detail and one for a page of
 * feedback on a task. It reports each outcome to the screen through LiveData. Both load methods
 * pass this view model as the listener, so replies come back through onAfterNet, which routes them
 * by endpoint path. A reply of the expected bean type goes to that request's result LiveData.
 * Anything else posts the error message, or an empty string, to that request's error LiveData, and
 * replies for other paths change nothing.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.vm;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailRequestBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.velderel.pbook.bean.classmanage.TaskListRequestBean;
import com.velderel.pbook.bean.classmanage.TaskListResultBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class TaskDetailVM extends BaseViewModel implements INetinfo2Listener {
    @NotNull
    public final MutableLiveData<LearnTaskDetailResultBean> taskDetailResult = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<String> taskDetailError = new MutableLiveData<>();
    //反馈结果数据
    @NotNull
    public final MutableLiveData<TaskListResultBean> taskFeedbackResult = new MutableLiveData<>();

    //反馈错误信息
    @NotNull
    public final MutableLiveData<String> taskFeedbackError = new MutableLiveData<>();

    public final void loadTaskDetail(String classId, String taskId) {
        // TaskPublishEditVM builds this same bean with "1", but this class only handles the
        // /org/user/gettaskdetail.json reply, so a reply under any other path is dropped here.
        LearnTaskDetailRequestBean requestBean = new LearnTaskDetailRequestBean("2");
        requestBean.setClass_id(classId);
        requestBean.setTask_id(taskId);
        AppUtils.apiClient.request(requestBean, this);
    }

    public final void loadTaskFeedback(int pageId, String taskId) {
        TaskListRequestBean requestBean = new TaskListRequestBean();
        // The page index is sent as text, so page 3 goes out as "3".
        requestBean.setPage_id(String.valueOf(pageId));
        requestBean.setTask_id(taskId);
        AppUtils.apiClient.request(requestBean, this);
    }

    @Override
    public void onAfterNet(@Nullable String netType, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object data) {
        // Intrinsics.areEqual is null-safe, so a null netType matches neither branch and is
        // ignored.
        if (Intrinsics.areEqual(netType, "/org/user/gettaskdetail.json")) {
            if (response != null && response instanceof LearnTaskDetailResultBean) {
                // LiveData.setValue must run on the main thread, so these callbacks are only valid
                // if the client delivers them there.
                taskDetailResult.setValue((LearnTaskDetailResultBean) response);
            } else {
                // A failure with no NetErrorBean still posts an empty string, so observers are
                // notified of every failed reply.
                taskDetailError.setValue(error != null ? error.msg : "");
            }
        } else if (Intrinsics.areEqual(netType, "/org/user/gettaskfeedbackpage.json")) {
            if (response != null && response instanceof TaskListResultBean) {
                taskFeedbackResult.setValue((TaskListResultBean) response);
            } else {
                taskFeedbackError.setValue(error != null ? error.msg : "");
            }
        }
    }

    @NotNull
    public final MutableLiveData<LearnTaskDetailResultBean> getTaskDetailResult() {
        return taskDetailResult;
    }

    @NotNull
    public final MutableLiveData<String> getTaskDetailError() {
        return taskDetailError;
    }

    @NotNull
    public final MutableLiveData<TaskListResultBean> getTaskFeedbackResult() {
        return taskFeedbackResult;
    }

    @NotNull
    public final MutableLiveData<String> getTaskFeedbackError() {
        return taskFeedbackError;
    }
}
