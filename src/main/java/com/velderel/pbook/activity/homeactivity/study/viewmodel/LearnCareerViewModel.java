/*
 * Fetches the user's career data and publishes the reply through LiveData. getData sends the
 * request, and onAfterNet, keyed on the getmycareer action, sets career on a result of the
 * expected type or sets message to the error text. Any other action is ignored. Since setValue is
 * used, the callback must run on the main thread.
 */
package com.velderel.pbook.activity.homeactivity.study.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.studyplan.GetCareerRequest;
import com.velderel.pbook.bean.home.studyplan.GetCareerResultBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class LearnCareerViewModel extends BaseViewModel implements INetinfo2Listener {
    @NotNull
    public final MutableLiveData<GetCareerResultBean> career = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<String> message = new MutableLiveData<>();
    
    /**
     * The request has no fields set here; its reply comes back through onAfterNet.
     */
    public final void getData() {
        GetCareerRequest request = new GetCareerRequest();
        AppUtils.apiClient.request(request, this);
    }
    
    @NotNull
    public final MutableLiveData<GetCareerResultBean> getCareer() {
        return career;
    }
    
    @NotNull
    public final MutableLiveData<String> getMessage() {
        return message;
    }
    
    @Override
    public void onAfterNet(@Nullable String action, @Nullable Response response,
                           @Nullable NetErrorBean error, @Nullable Object obj) {
        if ("customerweekly/getmycareer.json".equals(action)) {
            if (response instanceof GetCareerResultBean) {
                this.career.setValue((GetCareerResultBean) response);
            } else {
                // A missing error bean yields "", so observers still get a value when neither a
                // result nor an error arrived.
                this.message.setValue(error == null ? "" : error.msg);
            }
        }
    }
}
