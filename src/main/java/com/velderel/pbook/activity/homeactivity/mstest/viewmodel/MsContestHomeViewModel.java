/*
 * Loads two things for the contest home screen: the competition list for a group, through
 * getCompetitionList, and the user's own competition entry, through loadMyCompetition. Both send a
 * request with this view model as the callback, and onAfterNet tells the replies apart by action.
 * A list reply goes into resultList, or on failure its error text goes into message. The personal
 * reply goes into myCompetition, which is set to null on failure.
 */
package com.velderel.pbook.activity.homeactivity.mstest.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.mscontest.GetCompetitionListRequest;
import com.velderel.pbook.bean.mscontest.GetCompetitionListResponse;
import com.velderel.pbook.bean.mscontest.GetMyCompetitionRequest;
import com.velderel.pbook.bean.mscontest.GetMyCompetitionResponse;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class MsContestHomeViewModel extends BaseViewModel implements INetinfo2Listener {

    @NotNull
    private final MutableLiveData<GetCompetitionListResponse> resultList = new MutableLiveData();

    @NotNull
    private final MutableLiveData<GetMyCompetitionResponse> myCompetition = new MutableLiveData();
    @NotNull
    private final MutableLiveData<String> message = new MutableLiveData();

    public MsContestHomeViewModel() {
    }

    public final void getCompetitionList(@Nullable String nodeId) {
        GetCompetitionListRequest request = new GetCompetitionListRequest();
        // nodeId is sent as the competition group filter of the request.
        request.setCompetition_group(nodeId);
        AppUtils.apiClient.request(request, this);
    }

    @NotNull
    public final MutableLiveData<GetMyCompetitionResponse> getMyCompetition() {
        return myCompetition;
    }

    @Override
    public void onAfterNet(@Nullable String action, @Nullable Response res, @Nullable NetErrorBean err, @Nullable Object objData) {
        // Values are posted with setValue, which requires the main thread, so replies must arrive
        // there.
        if ("competition/getcompetitionlist.json".equals(action)) {
            if (res instanceof GetCompetitionListResponse) {
                resultList.setValue((GetCompetitionListResponse) res);
            } else {
                // When no error object came back, an empty string is posted so observers still see
                // the failure.
                if (err == null) {
                    message.setValue("");
                } else {
                    message.setValue(err.msg);
                }
            }
        } else if ("competition/getmycompetitionindex.json".equals(action)) {
            if (res instanceof GetMyCompetitionResponse) {
                myCompetition.setValue((GetMyCompetitionResponse) res);
            } else {
                // A failure posts null rather than an error text, so observers of myCompetition
                // must handle a null value.
                myCompetition.setValue(null);
            }
        }
    }

    public final void loadMyCompetition() {
        GetMyCompetitionRequest request = new GetMyCompetitionRequest();
        AppUtils.apiClient.request(request, this);
    }

    @NotNull
    public final MutableLiveData<String> getMessage() {
        return message;
    }

    @NotNull
    public final MutableLiveData<GetCompetitionListResponse> getResultList() {
        return resultList;
    }
}
