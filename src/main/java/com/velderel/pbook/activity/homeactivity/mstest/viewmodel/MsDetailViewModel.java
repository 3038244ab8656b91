/*
 * Runs an examination detail screen with three requests that share onAfterNet as the callback.
 * getMsCompetitionDetail fetches the detail, beginExamination starts an examination and
 * updateExamination submits its result. Each successful reply goes to its own LiveData:
 * detailInfo, beginLiveData or endLiveData. Detail failures go to detailMessage, while begin and
 * update failures share message, so an observer of message cannot tell which of those two failed.
 */
package com.velderel.pbook.activity.homeactivity.mstest.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.mscontest.AnswerResponse;
import com.velderel.pbook.bean.mscontest.BeginExaminationRequest;
import com.velderel.pbook.bean.mscontest.GetMsDetailRequest;
import com.velderel.pbook.bean.mscontest.GetMsDetailResponse;
import com.velderel.pbook.bean.mscontest.MsDetailInfo;
import com.velderel.pbook.bean.mscontest.UpdateExaminationRequest;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class MsDetailViewModel extends BaseViewModel implements INetinfo2Listener {

    @NotNull
    private final MutableLiveData<MsDetailInfo> detailInfo = new MutableLiveData();

    @NotNull
    private final MutableLiveData<String> detailMessage = new MutableLiveData();
    @NotNull
    private final MutableLiveData<AnswerResponse> beginLiveData = new MutableLiveData();
    @NotNull
    private final MutableLiveData<AnswerResponse> endLiveData = new MutableLiveData();

    @NotNull
    private final MutableLiveData<String> message = new MutableLiveData();

    public MsDetailViewModel() {
    }

    /**
     * The reply arrives under the beginexamination action; success fills beginLiveData.
     */
    public final void beginExamination(@Nullable String examinationId) {
        BeginExaminationRequest request = new BeginExaminationRequest();
        request.setExamination_id(examinationId);
        AppUtils.apiClient.request(request, this);
    }

    /**
     * The reply is handled under the getmynewcompetition action, whose name does not match this
     * method.
     */
    public final void getMsCompetitionDetail(@Nullable String competitionId) {
        GetMsDetailRequest request = new GetMsDetailRequest();
        request.setCompetition_id(competitionId);
        AppUtils.apiClient.request(request, this);
    }

    @Override
    public void onAfterNet(@Nullable String action, @Nullable Response res, @Nullable NetErrorBean err, @Nullable Object objData) {
        if (action != null) {
            String errorText;
            // Switches on the action's hash code and then confirms the match with equals, because
            // different strings can share a hash; a null action or one that matches no case is
            // ignored.
            switch (action.hashCode()) {
                case -1030016546:
                    if (action.equals("competition/updateexamination.json")) {
                        // A null result or one that is not an AnswerResponse counts as a failure:
                        // the error text, or an empty string when there is no error object, is
                        // posted and the method returns.
                        if (res == null || !(res instanceof AnswerResponse)) {
                            MutableLiveData<String> endMessageData = message;
                            errorText = err != null ? err.msg : "";
                            endMessageData.setValue(errorText);
                            return;
                        }
                        endLiveData.setValue((AnswerResponse) res);
                    }
                    break;
                case 1240158437:
                    if (action.equals("competition/getmynewcompetition.json")) {
                        if (res == null || !(res instanceof GetMsDetailResponse)) {
                            MutableLiveData<String> detailMessageData = detailMessage;
                            errorText = err != null ? err.msg : "";
                            detailMessageData.setValue(errorText);
                            return;
                        }
                        // Only getRlt_data() of the reply is published, not the whole response
                        // object.
                        detailInfo.setValue(((GetMsDetailResponse) res).getRlt_data());
                    }
                    break;
                case 1726550814:
                    if (action.equals("competition/beginexamination.json")) {
                        if (res == null || !(res instanceof AnswerResponse)) {
                            // Begin failures reuse message, the same LiveData as update failures.
                            MutableLiveData<String> beginMessageData = message;
                            errorText = err != null ? err.msg : "";
                            beginMessageData.setValue(errorText);
                            return;
                        }
                        beginLiveData.setValue((AnswerResponse) res);
                    }
            }
        }

    }

    /**
     * Sends the examination id and the result string as the result content; the reply comes back
     * to onAfterNet under the update action.
     */
    public final void updateExamination(@Nullable String examinationId, @Nullable String result) {
        UpdateExaminationRequest request = new UpdateExaminationRequest();
        request.setExamination_id(examinationId);
        request.setResult_content(result);
        AppUtils.apiClient.request(request, this);
    }

    @NotNull
    public final MutableLiveData<AnswerResponse> getBeginLiveData() {
        return beginLiveData;
    }

    @NotNull
    public final MutableLiveData<MsDetailInfo> getDetailInfo() {
        return detailInfo;
    }

    @NotNull
    public final MutableLiveData<String> getDetailMessage() {
        return detailMessage;
    }

    @NotNull
    public final MutableLiveData<AnswerResponse> getEndLiveData() {
        return endLiveData;
    }

    @NotNull
    public final MutableLiveData<String> getMessage() {
        return message;
    }
}
