/*
 * Fetches the step list for a lesson through the shared API client and publishes the outcome on
 * two LiveData fields: the list on success, an error message otherwise. A caller invokes
 * requestSteps, and the client answers by calling onAfterNet on this same object. Observers of
 * steps or errorMsg then react to whichever field changed.
 */
package com.velderel.pbook.activity.courseactivity.stephome;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.course.Ans4Steplist;
import com.velderel.pbook.bean.course.StepListRequestBean;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;

import app.common.ApiClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class StepListVM extends BaseViewModel implements INetinfo2Listener {
    @NotNull
    public final MutableLiveData<ArrayList<Stepinfo>> steps = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<String> errorMsg = new MutableLiveData<>();

    public final void requestSteps(boolean mustReq, @NotNull String lessonId, @NotNull String periodId,
            @NotNull String courseId, @Nullable String stepIds) {
        ApiClient apiClient = AppUtils.apiClient;
        // The mustReq flag goes only to the request bean's constructor, so how it is used is
        // decided there.
        StepListRequestBean req = new StepListRequestBean(mustReq);
        req.setLesson_id(lessonId);
        req.setPeriod_id(periodId);
        req.setCourse_id(courseId);
        req.setStep_ids(stepIds);
        // Passing this as the listener routes the answer back to onAfterNet below.
        apiClient.request(req, this);
    }

    @NotNull
    public final MutableLiveData<ArrayList<Stepinfo>> getSteps() {
        return this.steps;
    }

    @NotNull
    public final MutableLiveData<String> getErrorMsg() {
        return this.errorMsg;
    }

    @Override
    public void onAfterNet(@Nullable String reqKey, @Nullable Response response,
            @Nullable NetErrorBean errorBean, @Nullable Object vkey) {
        // Any response that is not an Ans4Steplist counts as a failure, and that includes null.
        if (response instanceof Ans4Steplist) {
            this.steps.setValue(((Ans4Steplist) response).getRlt_data());
        } else {
            // With no errorBean, observers still get an update, carrying an empty message.
            this.errorMsg.setValue(errorBean == null ? "" : errorBean.msg);
        }

    }
}
