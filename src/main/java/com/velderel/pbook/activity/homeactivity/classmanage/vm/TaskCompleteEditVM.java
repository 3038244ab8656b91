/*
 * Submits a task's completion feedback and uploads an audio file for it, exposing the results
 * through LiveData. completeTask sends a request bean. uploadFile posts a multipart form to
 * /org/user/uploadfile.json and expects an UploadFileResultBean. Both report back to onAfterNet
 * with this VM as listener. A reply counts as success only if it has the expected type and
 * rlt_code "00"; otherwise its error message, or an empty string, goes to errorMsg.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.vm;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.TaskCompleteRequestBean;
import com.velderel.pbook.bean.classmanage.TaskCompleteResultBean;
import com.velderel.pbook.bean.home.homepage.garden.WaterAndFertilizerCountInfo;
import com.velderel.pbook.bean.wiki.UploadFileResultBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class TaskCompleteEditVM extends BaseViewModel implements INetinfo2Listener {

    /**
     * After a completed task this receives the reply's extend_obj, not its rlt_data.
     */
    @NotNull
    public final MutableLiveData<WaterAndFertilizerCountInfo> extendObj = new MutableLiveData<>();

    /**
     * Receives the rlt_data string from a successful upload reply.
     */
    @NotNull
    public final MutableLiveData<String> uploadResult = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<String> errorMsg = new MutableLiveData<>();

    public final void completeTask(@Nullable String taskId, @Nullable String taskInfo) {
        TaskCompleteRequestBean resqestBean = new TaskCompleteRequestBean();
        resqestBean.setTask_id(taskId);
        resqestBean.setFeedback_info(taskInfo);
        AppUtils.apiClient.request(resqestBean, this);
    }

    public final void uploadFile(@Nullable String classId, @Nullable File audioFile) {
        HttpParams params = new HttpParams();
        params.put("customer_id", AppUtils.HashUtil.getCustomerId(), new boolean[0]);
        params.put("class_id", classId, new boolean[0]);
        // A null or nonexistent file leaves out uploadfile, but the form is still posted with the
        // customer and class ids.
        if (audioFile != null && audioFile.exists()) {
            params.put("uploadfile", audioFile);
        }
        AppUtils.apiClient.postForm("/org/user/uploadfile.json", params, UploadFileResultBean.class, this);
    }

    @Override
    public void onAfterNet(@Nullable String netId, @Nullable Response netData, @Nullable NetErrorBean errorBean, @Nullable Object tag) {
        String msg;
        // The literal is the receiver of equals, so a null netId falls through both checks and is
        // ignored.
        if ("/org/user/taskcomplete.json".equals(netId)) {
            // Example: a TaskCompleteResultBean with rlt_code "01" fails the second test and takes
            // the errorMsg path, posting the error bean's message or "".
            if (netData instanceof TaskCompleteResultBean && "00".equals(((TaskCompleteResultBean) netData).getRlt_code())) {
                extendObj.setValue(((TaskCompleteResultBean) netData).getExtend_obj());
            } else {
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
            }
        } else if ("/org/user/uploadfile.json".equals(netId)) {
            // Same two-part test as above; a wrong type or a non-"00" code sends the upload to the
            // error path.
            if (netData instanceof UploadFileResultBean && "00".equals(((UploadFileResultBean) netData).getRlt_code())) {
                uploadResult.setValue(((UploadFileResultBean) netData).getRlt_data());
            } else {
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
            }
        }
    }

    @NotNull
    public final MutableLiveData<String> getErrorMsg() {
        return errorMsg;
    }

    @NotNull
    public final MutableLiveData<String> getUploadResult() {
        return uploadResult;
    }

    @NotNull
    public final MutableLiveData<WaterAndFertilizerCountInfo> getExtendObj() {
        return extendObj;
    }
}
