/*
 * Supports a test in progress with two requests: loadSystemDate fetches the server date and
 * updateExamination submits the answers. Both use this view model as the callback. onAfterNet
 * routes by action: the date text goes to systemDate, a submit reply to resultList, and a submit
 * failure's error text to resultMessage.
 */
package com.velderel.pbook.activity.homeactivity.mstest.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.homepage.StringResultBean;
import com.velderel.pbook.bean.mscontest.AnswerResponse;
import com.velderel.pbook.bean.mscontest.GetSystemDateRequest;
import com.velderel.pbook.bean.mscontest.UpdateExaminationRequest;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class MsTestViewModel extends BaseViewModel implements INetinfo2Listener {

    @NotNull
    private final MutableLiveData<AnswerResponse> resultList = new MutableLiveData();
    @NotNull
    private final MutableLiveData<String> resultMessage = new MutableLiveData();

    @NotNull
    private final MutableLiveData<String> systemDate = new MutableLiveData();

    public MsTestViewModel() {
    }

    @NotNull
    public final MutableLiveData<String> getSystemDate() {
        return systemDate;
    }

    @Override
    public void onAfterNet(@Nullable String action, @Nullable Response res, @Nullable NetErrorBean err, @Nullable Object objData) {
        if ("system/sysdate.json".equals(action)) {
            if (res instanceof StringResultBean) {
                // Only the getRlt_data() string of the reply is published, not the whole response.
                systemDate.setValue(((StringResultBean) res).getRlt_data());
            } else {
                // A failed date request posts an empty string rather than an error text, so
                // observers of systemDate must handle an empty value.
                systemDate.setValue("");
            }
        } else if ("competition/updateexamination.json".equals(action)) {
            if (res instanceof AnswerResponse) {
                resultList.setValue((AnswerResponse) res);
            } else {
                // Without an error object the posted message is an empty string.
                resultMessage.setValue(err != null ? err.msg : "");
            }
        }


    }

    /**
     * The result string is sent as the result content together with the examination id; the reply
     * returns under the update action.
     */
    public final void updateExamination(@Nullable String examinationId, @Nullable String result) {
        UpdateExaminationRequest request = new UpdateExaminationRequest();
        request.setExamination_id(examinationId);
        request.setResult_content(result);
        AppUtils.apiClient.request(request, this);
    }

    public final void loadSystemDate() {
        // No fields are set on this request; the reply arrives under the sysdate action.
        GetSystemDateRequest request = new GetSystemDateRequest();
        AppUtils.apiClient.request(request, this);
    }

    @NotNull
    public final MutableLiveData<AnswerResponse> getResultList() {
        return resultList;
    }

    @NotNull
    public final MutableLiveData<String> getResultMessage() {
        return resultMessage;
    }
}
