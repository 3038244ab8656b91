/*
 * Backs a teacher screen that loads a class, an existing task and a playlist, and publishes or
 * updates a task. Each load or publish method fills a request bean and sends it through
 * AppUtils.apiClient with this VM as listener. onAfterNet switches on the reply's netId and posts
 * the unwrapped result into classDetail, taskDetail, musicList or publishSuccess. Every failure
 * branch writes to the one errorMsg LiveData, using the error bean's message or an empty string.
 * The publish and update replies both drive publishSuccess, so an observer learns only that one of
 * them succeeded.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.vm;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.musiclibrary.GetMusicListRequest;
import com.velderel.pbook.bean.activity.musiclibrary.GetMusicListResponse;
import com.velderel.pbook.bean.activity.musiclibrary.MusicListBean;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.ClassDetailForTeacherRequestBean;
import com.velderel.pbook.bean.classmanage.ClassDetailForTeacherResultBean;
import com.velderel.pbook.bean.classmanage.ClassDetailForTeacherResultInfo;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailRequestBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultInfo;
import com.velderel.pbook.bean.classmanage.TeacherTaskPublishRequestBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class MusicTaskPublishVM extends BaseViewModel implements INetinfo2Listener {

    @NotNull
    public final MutableLiveData<ClassDetailForTeacherResultInfo> classDetail = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<LearnTaskDetailResultInfo> taskDetail = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<MusicListBean> musicList = new MutableLiveData<>();

    /**
     * This class only ever sets it to true; a failed publish is reported through errorMsg rather
     * than as false.
     */
    @NotNull
    public final MutableLiveData<Boolean> publishSuccess = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<String> errorMsg = new MutableLiveData<>();

    public final void loadClassDetail(@Nullable String classId, @Nullable String leaderId) {
        ClassDetailForTeacherRequestBean requestBean = new ClassDetailForTeacherRequestBean();
        requestBean.setClass_id(classId);
        requestBean.setLeader_id(leaderId);
        AppUtils.apiClient.request(requestBean, this);
    }

    public final void loadTaskDetail(@Nullable String classId, @Nullable String taskId) {
        // The constructor argument is fixed; the reply is handled by the gettaskdetail case of
        // onAfterNet.
        LearnTaskDetailRequestBean requestBean = new LearnTaskDetailRequestBean("1");
        requestBean.setClass_id(classId);
        requestBean.setTask_id(taskId);
        AppUtils.apiClient.request(requestBean, this);
    }

    public final void loadMusicList(@NotNull String id) {
        GetMusicListRequest requestBean = new GetMusicListRequest();
        // The id is sent as playlist_id, and the _sys field is fixed for every call.
        requestBean.set_sys("1");
        requestBean.setPlaylist_id(id);
        AppUtils.apiClient.request(requestBean, this);
    }

    /**
     * requestType goes into the bean's constructor, and most other arguments are copied to fields
     * unchanged. Two are not: trial becomes "1" for true and "0" for false, and task_type is
     * always "1" whatever the caller passes.
     */
    public final void publishTask(@Nullable String requestType, @Nullable String taskId, @Nullable String classId, @Nullable String canReply, @Nullable String leaderId, @Nullable String taskName, @Nullable String taskDesc, @Nullable String taskAttrObj, @Nullable String taskAttrSteps, boolean trial) {
        TeacherTaskPublishRequestBean teacherTaskPublishRequestBean = new TeacherTaskPublishRequestBean(requestType);
        teacherTaskPublishRequestBean.setClass_id(classId);
        teacherTaskPublishRequestBean.setCan_reply(canReply);
        teacherTaskPublishRequestBean.setLeader_id(leaderId);
        teacherTaskPublishRequestBean.setTask_name(taskName);
        teacherTaskPublishRequestBean.setTask_desc(taskDesc);
        teacherTaskPublishRequestBean.setTask_attrobj(taskAttrObj);
        teacherTaskPublishRequestBean.setTask_attrsteps(taskAttrSteps);
        teacherTaskPublishRequestBean.setTask_id(taskId);
        teacherTaskPublishRequestBean.setTask_type("1");
        teacherTaskPublishRequestBean.setTrial_status(trial ? "1" : "0");
        AppUtils.apiClient.request(teacherTaskPublishRequestBean, this);
    }

    @Override
    public void onAfterNet(@Nullable String netId, @Nullable Response response, @Nullable NetErrorBean errorBean, @Nullable Object tag) {
        String msg;
        // This check must stay before the switch, because switching on a null String throws
        // NullPointerException.
        if (netId == null) {
            return;
        }
        switch (netId) {
            case "/org/leader/publishtask.json":
                // Success needs both the CommonResultBean type and rlt_code "00". A
                // CommonResultBean with, for example, rlt_code "01" falls through to errorMsg.
                if (response instanceof CommonResultBean && "00".equals(((CommonResultBean) response).getRlt_code())) {
                    publishSuccess.setValue(true);
                    return;
                }
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
                return;
            case "/org/leader/gettaskdetail.json":
                if (response instanceof LearnTaskDetailResultBean) {
                    taskDetail.setValue(((LearnTaskDetailResultBean) response).getRlt_data());
                    return;
                }
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
                return;
            // Handled exactly like publishtask, so publishSuccess cannot tell an update from a
            // first publish.
            case "/org/leader/updatetask.json":
                if (response instanceof CommonResultBean && "00".equals(((CommonResultBean) response).getRlt_code())) {
                    publishSuccess.setValue(true);
                    return;
                }
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
                return;
            // Unlike the other cases, this id has no leading slash. Matching is exact, so a reply
            // whose id is written differently reaches default and is dropped.
            case "coursemusic/getmusic.json":
                if (response instanceof GetMusicListResponse) {
                    musicList.setValue(((GetMusicListResponse) response).getRlt_data());
                    return;
                }
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
                return;
            case "/org/leader/classdetail.json":
                if (response instanceof ClassDetailForTeacherResultBean) {
                    classDetail.setValue(((ClassDetailForTeacherResultBean) response).getRlt_data());
                    return;
                }
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
                return;
            // Replies with any other netId leave every LiveData untouched.
            default:
        }
    }

    @NotNull
    public final MutableLiveData<ClassDetailForTeacherResultInfo> getClassDetail() {
        return classDetail;
    }

    @NotNull
    public final MutableLiveData<String> getErrorMsg() {
        return errorMsg;
    }

    @NotNull
    public final MutableLiveData<MusicListBean> getMusicList() {
        return musicList;
    }

    @NotNull
    public final MutableLiveData<Boolean> getPublishSuccess() {
        return publishSuccess;
    }

    @NotNull
    public final MutableLiveData<LearnTaskDetailResultInfo> getTaskDetail() {
        return taskDetail;
    }

}
