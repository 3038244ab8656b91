/*
 * Sends three course requests through the shared API client: step models, a homework submission
 * and homework data. This object is the listener for every reply, and each reply is published as
 * LiveData. onAfterNet tells replies apart by their path string. A reply of the expected type
 * updates that request's own field, while any other outcome posts the error text to message. The
 * static helpers blank chosen arguments by bit mask and then delegate to the instance methods.
 */
package com.velderel.pbook.activity.courseactivity.coursecommon.vm;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ans4submithomework;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Ask4gethomework;
import com.velderel.pbook.bean.course.Ask4submithomework;
import com.velderel.pbook.bean.course.GethomeworkRltData;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class StepViewModel extends BaseViewModel implements INetinfo2Listener {
    /**
     * Only onAfterNet writes these fields. It uses setValue, so replies must be delivered on the
     * main thread.
     */
    public final MutableLiveData<List<Stepmodelinfo>> stepModels = new MutableLiveData<>();
    public final MutableLiveData<String> submitResult = new MutableLiveData<>();
    public final MutableLiveData<GethomeworkRltData> homeworkData = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * 获取步骤模型列表
     */
    public final void requestStepModel(@Nullable String stepId, @Nullable String stepType) {
        Ask4Stepmodel ask4 = new Ask4Stepmodel();
        ask4.setStep_id(stepId);
        ask4.setStep_type(stepType);
        // Passing this makes the view model the INetinfo2Listener for the reply, which comes back
        // through onAfterNet.
        AppUtils.apiClient.request(ask4, this);
    }

    /**
     * 提交作业
     */
    public final void submitHomework(@Nullable String courseId, @Nullable String stepId, @NotNull String commentInfo, @NotNull String stepScores) {
        Ask4submithomework ask4 = new Ask4submithomework();
        ask4.setStep_id(stepId);
        ask4.setCourse_id(courseId);
        ask4.setComment_info(commentInfo);
        ask4.setStep_properties_scores(stepScores);
        AppUtils.apiClient.request(ask4, this);
    }

    /**
     * 获取作业题数据
     */
    public final void requestHomework(@Nullable String courseId, @Nullable String stepId) {
        Ask4gethomework ask4 = new Ask4gethomework();
        ask4.setStep_id(stepId);
        ask4.setCourse_id(courseId);
        AppUtils.apiClient.request(ask4, this);
    }

    @Override
    public void onAfterNet(@Nullable String code, @Nullable Response ans, @Nullable NetErrorBean err, @Nullable Object extra3) {
        // A null code cannot be matched, so the reply is dropped. A path other than the three
        // cases below falls through the switch with no effect.
        if (code == null) return;
        switch (code) {
            case "/course/gethomework.json":
                // A reply of another type is handled like a failure. When err is also null,
                // message receives an empty string.
                if (ans != null && ans instanceof Ans4Gethomework) {
                    Ans4Gethomework homework = (Ans4Gethomework) ans;
                    // Whatever getRlt_data returns, including null, is published as is.
                    homeworkData.setValue(homework.getRlt_data());
                } else {
                    message.setValue(err != null ? err.msg : "");
                }
                break;
            case "/course/submithomework.json":
                if (ans != null && ans instanceof Ans4submithomework) {
                    Ans4submithomework submit = (Ans4submithomework) ans;
                    submitResult.setValue(submit.getRlt_data());
                } else {
                    message.setValue(err != null ? err.msg : "");
                }
                break;

            case "/course/stepmodel.json":
                if (ans != null && ans instanceof Ans4Stepmodel) {
                    Ans4Stepmodel data = (Ans4Stepmodel) ans;
                    stepModels.setValue(data.getRlt_data());
                } else {
                    message.setValue(err != null ? err.msg : "");
                }
                break;
        }
    }

    // Bit 2 of mask: use empty step type
    public static void requestStepModelWithDefaults(StepViewModel model, String stepId, String stepType, int mask, Object marker) {
        // Example: mask 2 sends the request with an empty step type, while mask 0 passes stepType
        // through unchanged.
        model.requestStepModel(stepId, (mask & 2) != 0 ? "" : stepType);
    }

    // Bits 4 and 8 of mask: use empty comment info / scores
    public static void submitHomeworkWithDefaults(StepViewModel model, String courseId, String stepId, String commentInfo, String stepScores, int mask, Object marker) {
        // Example: mask 12 blanks both commentInfo and stepScores, and mask 4 blanks only
        // commentInfo. Bit 2 has no effect here, and courseId and stepId always pass unchanged.
        model.submitHomework(courseId, stepId, (mask & 4) != 0 ? "" : commentInfo, (mask & 8) != 0 ? "" : stepScores);
    }

    /**
     * The getters return the same LiveData instances as the public fields.
     */
    @NotNull
    public final MutableLiveData<GethomeworkRltData> getHomeworkData() {
        return homeworkData;
    }

    @NotNull
    public final MutableLiveData<List<Stepmodelinfo>> getStepModels() {
        return stepModels;
    }

    @NotNull
    public final MutableLiveData<String> getSubmitResult() {
        return submitResult;
    }

    @NotNull
    public final MutableLiveData<String> getMessage() {
        return message;
    }

}
