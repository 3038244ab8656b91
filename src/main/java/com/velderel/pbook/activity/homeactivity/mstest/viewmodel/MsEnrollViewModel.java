/*
 * Runs a competition enrollment screen with five requests that all call back into onAfterNet:
 * getCompetitionDetail, getExamination, enroll, beginExamination and updateExamination. onAfterNet
 * matches the reply's action string and routes it into a pair of LiveData for each request, one
 * for the success value and one for the error text: detailInfo/detailMessage,
 * resultList/resultMessage, beginLiveData/beginMessage and endLiveData/endMessage. Enrollment
 * differs: its single enroll LiveData carries "yes" on success and the error text otherwise. Null
 * or unknown actions are ignored.
 */
package com.velderel.pbook.activity.homeactivity.mstest.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.bean.mscontest.AnswerResponse;
import com.velderel.pbook.bean.mscontest.BeginExaminationRequest;
import com.velderel.pbook.bean.mscontest.EnrollCompetitionRequest;
import com.velderel.pbook.bean.mscontest.GetCompetitionDetailRequest;
import com.velderel.pbook.bean.mscontest.GetCompetitionDetailResponse;
import com.velderel.pbook.bean.mscontest.GetExaminationRequest;
import com.velderel.pbook.bean.mscontest.GetExaminationResponse;
import com.velderel.pbook.bean.mscontest.UpdateExaminationRequest;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class MsEnrollViewModel extends BaseViewModel implements INetinfo2Listener {

    @NotNull
    private final MutableLiveData<GetExaminationResponse> resultList = new MutableLiveData();

    @NotNull
    private final MutableLiveData<GetCompetitionDetailResponse> detailInfo = new MutableLiveData();
    @NotNull
    private final MutableLiveData<String> resultMessage = new MutableLiveData();
    @NotNull
    private final MutableLiveData<String> detailMessage = new MutableLiveData();
    @NotNull
    private final MutableLiveData<AnswerResponse> beginLiveData = new MutableLiveData();
    @NotNull
    private final MutableLiveData<AnswerResponse> endLiveData = new MutableLiveData();
    @NotNull
    private final MutableLiveData<String> beginMessage = new MutableLiveData();

    @NotNull
    private final MutableLiveData<String> endMessage = new MutableLiveData();
    /**
     * Holds "yes" after a successful enrollment and the error text, possibly empty, after a
     * failure, so observers compare against "yes" to tell the two apart.
     */
    @NotNull
    private final MutableLiveData<String> enroll = new MutableLiveData();

    public MsEnrollViewModel() {
    }

    /**
     * The reply arrives under the beginexamination action and fills beginLiveData or beginMessage.
     */
    public final void beginExamination(@Nullable String examinationId) {
        BeginExaminationRequest request = new BeginExaminationRequest();
        request.setExamination_id(examinationId);
        AppUtils.apiClient.request(request, this);
    }

    /**
     * The reply arrives under the ordercompetition action, whose name does not match this method.
     */
    public final void enroll(@Nullable String competitionId) {
        EnrollCompetitionRequest request = new EnrollCompetitionRequest();
        request.setCompetition_id(competitionId);
        AppUtils.apiClient.request(request, this);
    }

    /**
     * The reply arrives under the getcompetitiondetail action and fills detailInfo or
     * detailMessage.
     */
    public final void getCompetitionDetail(@Nullable String competitionId) {
        GetCompetitionDetailRequest request = new GetCompetitionDetailRequest();
        request.setCompetition_id(competitionId);
        AppUtils.apiClient.request(request, this);
    }

    /**
     * The reply arrives under the getexamination action and fills resultList or resultMessage.
     */
    public final void getExamination(@Nullable String competitionId) {
        GetExaminationRequest request = new GetExaminationRequest();
        request.setCompetition_id(competitionId);
        AppUtils.apiClient.request(request, this);
    }

    @Override
    public void onAfterNet(@Nullable String action, @Nullable Response res, @Nullable NetErrorBean err, @Nullable Object objData) {
        String errorText;
        if (action != null) {
            // A switch on a String compares with equals, so each reply reaches at most one case;
            // the update case comes last, so leaving it without a break is harmless.
            switch (action) {
                case "competition/getcompetitiondetail.json":
                    // A result of any other type, including null, is a failure; the error text, or
                    // an empty string when there is no error object, goes to detailMessage.
                    if (!(res instanceof GetCompetitionDetailResponse)) {
                        MutableLiveData<String> detailMessageData = detailMessage;
                        errorText = err != null ? err.msg : "";
                        detailMessageData.setValue(errorText);
                        break;
                    } else {
                        detailInfo.setValue((GetCompetitionDetailResponse) res);
                    }
                    break;
                case "competition/beginexamination.json":
                    // Begin failures go to beginMessage, kept apart from endMessage, so an error
                    // from starting an examination is distinguishable from one from submitting it.
                    if (res instanceof AnswerResponse) {
                        beginLiveData.setValue((AnswerResponse) res);
                        break;
                    } else {
                        MutableLiveData<String> beginMessageData = beginMessage;
                        errorText = err != null ? err.msg : "";
                        beginMessageData.setValue(errorText);
                        break;
                    }
                case "competition/getexamination.json":
                    if (res instanceof GetExaminationResponse) {
                        resultList.setValue((GetExaminationResponse) res);
                        break;
                    } else {
                        MutableLiveData<String> resultMessageData = resultMessage;
                        errorText = err != null ? err.msg : "";
                        resultMessageData.setValue(errorText);
                        break;
                    }
                // Both the type check and the code check must pass; a CommonResultBean with any
                // other code, or with a null code, falls to the failure branch.
                case "competition/ordercompetition.json":
                    // A result code of "00" means the enrollment succeeded
                    if (res instanceof CommonResultBean && "00".equals(((CommonResultBean) res).getRlt_code())) {
                        enroll.setValue("yes");
                    } else {
                        MutableLiveData<String> enrollData = enroll;
                        errorText = err != null ? err.msg : "";
                        // When err is null the value becomes "", which observers must still treat
                        // as a failure because it is not "yes".
                        enrollData.setValue(errorText);
                    }
                    break;
                case "competition/updateexamination.json":
                    if (res instanceof AnswerResponse) {
                        endLiveData.setValue((AnswerResponse) res);
                    } else {
                        MutableLiveData<String> endMessageData = endMessage;
                        errorText = err != null ? err.msg : "";
                        endMessageData.setValue(errorText);
                    }
            }
        }

    }

    /**
     * Sends the examination id and the result content; the reply comes back under the update
     * action and fills endLiveData or endMessage.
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
    public final MutableLiveData<String> getBeginMessage() {
        return beginMessage;
    }

    @NotNull
    public final MutableLiveData<GetCompetitionDetailResponse> getDetailInfo() {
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
    public final MutableLiveData<String> getEndMessage() {
        return endMessage;
    }

    @NotNull
    public final MutableLiveData<String> getEnroll() {
        return enroll;
    }

    @NotNull
    public final MutableLiveData<GetExaminationResponse> getResultList() {
        return resultList;
    }

    @NotNull
    public final MutableLiveData<String> getResultMessage() {
        return resultMessage;
    }
}
