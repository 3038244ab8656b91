/*
 * Loads the medal list through the shared API client and publishes the outcome on two LiveData
 * fields: the parsed result on success, or an error text otherwise. The view model passes itself
 * as the network listener, so the answer comes back through onAfterNet. Only answers whose request
 * code is the medal path are handled there.
 */
package com.velderel.pbook.activity.myactivity.medalwall.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.medalwall.MedalListRequest;
import com.velderel.pbook.bean.home.medalwall.MedalListResult;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class MedalWallViewModel extends BaseViewModel implements INetinfo2Listener {

    @NotNull
    public final MutableLiveData<MedalListResult> medalList = new MutableLiveData();
    @NotNull
    public final MutableLiveData<String> message = new MutableLiveData<>();

    public final void loadMedalList() {
        MedalListRequest request = new MedalListRequest();
        AppUtils.apiClient.request(request, this);
    }

    @Override
    public void onAfterNet(@Nullable final String reqcode, @Nullable Response response, @Nullable final NetErrorBean netErrorBean, @Nullable Object reqBody) {
        // Answers for any other request code fall through and are dropped without touching either
        // LiveData.
        if (Intrinsics.areEqual(reqcode, "medal/getmymedalv3.json")) {
            if (response instanceof MedalListResult) {
                MedalListResult medalListResult = (MedalListResult) response;
                medalList.setValue(medalListResult);
            } else {
                // An answer that is not a MedalListResult and has no error bean posts an empty
                // string, so observers still get a signal.
                message.setValue(((netErrorBean == null) ? "" : netErrorBean.msg));
            }
            return;
        }
    }

    @NotNull
    public final MutableLiveData<MedalListResult> getMedalList() {
        return this.medalList;
    }

    @NotNull
    public final MutableLiveData<String> getMessage() {
        return this.message;
    }

}
