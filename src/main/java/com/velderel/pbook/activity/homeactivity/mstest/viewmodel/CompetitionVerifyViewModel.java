/*
 * Requests the full examination list and reports the outcome through two LiveData fields. data
 * receives the response when it has the expected type, and message receives the error text
 * otherwise. Callers observe getData and getMessage, then call loadData; the reply arrives in
 * onAfterNet.
 */
package com.velderel.pbook.activity.homeactivity.mstest.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.mscontest.GetAllCompetitionListRequest;
import com.velderel.pbook.bean.mscontest.GetMyCompetitionListResponse;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class CompetitionVerifyViewModel extends BaseViewModel implements INetinfo2Listener {

    @NotNull
    private final MutableLiveData<GetMyCompetitionListResponse> data = new MutableLiveData();
    @NotNull
    private final MutableLiveData<String> message = new MutableLiveData();


    @NotNull
    public final MutableLiveData<GetMyCompetitionListResponse> getData() {
        return data;
    }

    @Override
    public void onAfterNet(@Nullable String action, @Nullable Response res, @Nullable NetErrorBean err, @Nullable Object objData) {
        // Replies for other actions are ignored, and any result that is not a
        // GetMyCompetitionListResponse counts as a failure.
        if ("competition/getallexaminationlist.json".equals(action)) {
            if ((res instanceof GetMyCompetitionListResponse)) {
                data.setValue((GetMyCompetitionListResponse) res);
            } else {
                if (err == null) {
                    // When no error object was supplied, an empty string still signals the failure
                    // to observers.
                    message.setValue("");
                } else {
                    message.setValue(err.msg);
                }

            }
        }
    }


    public final void loadData() {
        GetAllCompetitionListRequest request = new GetAllCompetitionListRequest();
        // Passes this view model as the callback, so the reply is handled by onAfterNet.
        AppUtils.apiClient.request(request, this);
    }

    @NotNull
    public final MutableLiveData<String> getMessage() {
        return message;
    }
}
