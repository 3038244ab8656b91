/*
 * Backs a task create or edit screen. It can load an existing task, upload an attachment as a
 * multipart form, and submit the task. Each request registers this view model as the listener, and
 * onAfterNet switches on the endpoint path. Successes feed taskDetailResult, uploadFileUrl or
 * publishResult, while failures from every path go to the single error LiveData, so the message
 * alone does not tell an observer which call failed. Publish and update replies are treated alike.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.vm;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailRequestBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.velderel.pbook.bean.classmanage.TeacherTaskPublishRequestBean;
import com.velderel.pbook.bean.wiki.UploadFileResultBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.lzy.okgo.model.HttpParams;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class TaskPublishEditVM extends BaseViewModel implements INetinfo2Listener {
    //任务详情
    @NotNull
    public final MutableLiveData<LearnTaskDetailResultBean> taskDetailResult = new MutableLiveData<>();

    //任务发布结果
    @NotNull
    public final MutableLiveData<String> publishResult = new MutableLiveData<>();

    //文件上传地址
    @NotNull
    public final MutableLiveData<String> uploadFileUrl = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<String> error = new MutableLiveData<>();

    public final void loadTaskDetail(String classId, String taskId) {
        // Built with "1", unlike the "2" in TaskDetailVM, and its reply is handled under the
        // /org/leader/gettaskdetail.json path.
        LearnTaskDetailRequestBean requestBean = new LearnTaskDetailRequestBean("1");
        requestBean.setClass_id(classId);
        requestBean.setTask_id(taskId);
        AppUtils.apiClient.request(requestBean, this);
    }

    public final void publishTask(String flag, String taskId, String classId, String canReply, String leaderId, String taskName, String taskDesc, String taskInfo, boolean trialStatus) {
        // The flag goes only to the bean constructor, and onAfterNet handles replies under both
        // updatetask and publishtask the same way.
        TeacherTaskPublishRequestBean requestBean = new TeacherTaskPublishRequestBean(flag);
        requestBean.setClass_id(classId);
        requestBean.setCan_reply(canReply);
        requestBean.setLeader_id(leaderId);
        requestBean.setTask_name(taskName);
        requestBean.setTask_desc(taskDesc);
        requestBean.setTask_info(taskInfo);
        requestBean.setTask_id(taskId);
        // Every task sent from here carries task type "1", whatever the caller passes.
        requestBean.setTask_type("1");
        // The boolean is sent as a digit string: true becomes "1" and false becomes "0".
        requestBean.setTrial_status(trialStatus ? "1" : "0");
        AppUtils.apiClient.request(requestBean, this);
    }

    public final void uploadFile(String classId, String leaderId, File file) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("customer_id", AppUtils.HashUtil.getCustomerId());
        httpParams.put("class_id", classId);
        httpParams.put("leader_id", leaderId);
        // If the file is null or missing, the form is still posted with the three id fields but
        // without the uploadfile part.
        if (file != null && file.exists()) {
            httpParams.put("uploadfile", file);
        }
        // The reply is parsed into UploadFileResultBean and comes back under this same path
        // string, which the switch below matches.
        AppUtils.apiClient.postForm("/org/leader/uploadfile.json", httpParams, UploadFileResultBean.class, this);
    }

    @Override
    public void onAfterNet(@Nullable String netType, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object data) {
        // A switch on a null String throws NullPointerException, so a null netType is filtered out
        // first.
        if (netType != null) {
            switch (netType) {
                case "/org/leader/updatetask.json":
                case "/org/leader/publishtask.json":
                    if (response != null && response instanceof CommonResultBean) {
                        // Only a fixed "1" is posted and nothing from the response, so observers
                        // receive a signal rather than data.
                        publishResult.setValue("1");
                    } else {
                        this.error.setValue(error != null ? error.msg : "");
                    }
                    break;
                case "/org/leader/uploadfile.json":
                    // An upload counts as successful only if rlt_code is "00" and the bean type
                    // matches; a typed reply with any other code takes the error branch.
                    if (response != null && Intrinsics.areEqual("00", response.getRlt_code())
                            && response instanceof UploadFileResultBean) {
                        // rlt_data is posted as the uploaded file's address.
                        uploadFileUrl.setValue(((UploadFileResultBean) response).getRlt_data());
                    } else {
                        this.error.setValue(error != null ? error.msg : "");
                    }
                    break;
                case "/org/leader/gettaskdetail.json":
                    if (response != null && response instanceof LearnTaskDetailResultBean) {
                        taskDetailResult.setValue((LearnTaskDetailResultBean) response);
                    } else {
                        this.error.setValue(error != null ? error.msg : "");
                    }
                    break;
            }
        }
    }


    @NotNull
    public final MutableLiveData<LearnTaskDetailResultBean> getTaskDetailResult() {
        return taskDetailResult;
    }

    @NotNull
    public final MutableLiveData<String> getPublishResult() {
        return publishResult;
    }

    @NotNull
    public final MutableLiveData<String> getUploadFileUrl() {
        return uploadFileUrl;
    }

    @NotNull
    public final MutableLiveData<String> getError() {
        return error;
    }
}
