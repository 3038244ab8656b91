/*
 * Issues two independent requests, the activity list and a customer weekly filtered by activity
 * content, and receives both replies in the one onAfterNet callback. That callback routes on the
 * action string and publishes each reply into its own pair of LiveData: one for the result and one
 * for the error text. Because setValue is used, the callback has to arrive on the main thread.
 * Observers read the results through the public fields or the matching getters, which return the
 * same instances.
 */
package com.velderel.pbook.activity.homeactivity.study.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.studyplan.GetActivitiesRequest;
import com.velderel.pbook.bean.home.studyplan.GetActivitiesResultBean;
import com.velderel.pbook.bean.home.studyplan.GetCustomerWeeklyRequest;
import com.velderel.pbook.bean.home.studyplan.GetCustomerWeeklyResultBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class ActivitiesAttendedViewModel extends BaseViewModel implements INetinfo2Listener {
    
    @NotNull
    public final MutableLiveData<GetActivitiesResultBean> activities = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<String> resultMessage = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<GetCustomerWeeklyResultBean> customerWeekly = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<String> message = new MutableLiveData<>();
    
    public final void getData() {
        GetActivitiesRequest request = new GetActivitiesRequest();
        AppUtils.apiClient.request(request, this);
    }
    
    /**
     * activityContent is passed through unchanged and may be null.
     */
    public final void requestCustomerWeekly(@Nullable String activityContent) {
        GetCustomerWeeklyRequest request = new GetCustomerWeeklyRequest();
        request.setActivity_content(activityContent);
        AppUtils.apiClient.request(request, this);
    }
    
    @Override
    public void onAfterNet(@Nullable String action, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object obj) {
        // Any action other than these two is ignored. In each branch, a response of the expected
        // type is published even if an error bean is also present. Otherwise the error message is
        // posted: for example, a null response with an error whose msg is "timeout" sets
        // resultMessage to "timeout", and a null error posts "".
        if ("customerweekly/getactivity.json".equals(action)) {
            if (response instanceof GetActivitiesResultBean) {
                this.activities.setValue((GetActivitiesResultBean) response);
            } else {
                this.resultMessage.setValue(error != null ? error.msg : "");
            }
        } else if ("customerweekly/getcustomerweekly.json".equals(action)) {
            if (response instanceof GetCustomerWeeklyResultBean) {
                this.customerWeekly.setValue((GetCustomerWeeklyResultBean) response);
            } else {
                this.message.setValue(error != null ? error.msg : "");
            }
        }
    }
    
    @NotNull
    public final MutableLiveData<GetCustomerWeeklyResultBean> getCustomerWeekly() {
        return customerWeekly;
    }
    
    @NotNull
    public final MutableLiveData<GetActivitiesResultBean> getActivities() {
        return activities;
    }
    
    @NotNull
    public final MutableLiveData<String> getMessage() {
        return message;
    }
    
    @NotNull
    public final MutableLiveData<String> getResultMessage() {
        return resultMessage;
    }
}
