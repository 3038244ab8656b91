/*
 * Uploads a weekly image file as a multipart form for the current customer and publishes the
 * outcome through commonResult. uploadWeekly posts the form, and onAfterNet, for the upload action
 * only, publishes either the server reply or an empty result bean. Observers therefore always
 * receive a value on completion and must tell the two apart by the bean's contents.
 */
package com.velderel.pbook.activity.homeactivity.study.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class LearningWeeklyViewModel extends BaseViewModel implements INetinfo2Listener {
    @NotNull
    public final MutableLiveData<CommonResultBean> commonResult = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<String> message = new MutableLiveData<>();
    
    public final void uploadWeekly(@NotNull File file) {
        HttpParams params = new HttpParams();
        // The empty boolean array supplies no replace flag to put's varargs parameter, so
        // HttpParams' default applies.
        params.put("customer_id", AppUtils.HashUtil.getCustomerId(), new boolean[0]);
        params.put("weekly_img", file);
        // The action string here must match the one checked in onAfterNet, or the reply is never
        // published.
        AppUtils.apiClient.postForm("customerweekly/uploadcustomerweekly.json", params, CommonResultBean.class, this);
    }
    
    @NotNull
    public final MutableLiveData<CommonResultBean> getCommonResult() {
        return commonResult;
    }
    
    @Override
    public void onAfterNet(@Nullable String action, @Nullable Response response,
                           @Nullable NetErrorBean error, @Nullable Object obj) {
        if ("customerweekly/uploadcustomerweekly.json".equals(action)) {
            // Only a CommonResultBean whose rlt_code equals "00" is passed on. A null response,
            // another type or any other code all post a fresh empty CommonResultBean instead.
            if (response instanceof CommonResultBean &&
                    "00".equals(((CommonResultBean) response).getRlt_code())) {
                this.commonResult.setValue((CommonResultBean) response);
            } else {
                this.commonResult.setValue(new CommonResultBean());
            }
        }
    }
    
    @NotNull
    public final MutableLiveData<String> getMessage() {
        return message;
    }
}
