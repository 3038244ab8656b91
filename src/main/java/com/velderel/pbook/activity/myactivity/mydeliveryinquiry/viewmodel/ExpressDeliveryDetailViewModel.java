package com.velderel.pbook.activity.myactivity.mydeliveryinquiry.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.homepage.StringResultBean;
import com.velderel.pbook.bean.home.mydeliveryinquiry.DeliveryTraceRequest;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

/**
 * 快递详情：查一个单号的轨迹，应答（rlt_data 为轨迹的 JSON 文字）放进 traces，失败的提示放进 message。
 */
public final class ExpressDeliveryDetailViewModel extends BaseViewModel implements INetinfo2Listener {

   @NotNull
   private final MutableLiveData<StringResultBean> traces = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<String> message = new MutableLiveData<>();

   @NotNull
   public final MutableLiveData<StringResultBean> getTraces() {
      return this.traces;
   }

   @NotNull
   public final MutableLiveData<String> getMessage() {
      return this.message;
   }

   public final void loadProgress(@Nullable String deliveryCompany, @Nullable String deliveryNo, @Nullable String phone) {
      AppUtils.apiClient.request(new DeliveryTraceRequest(deliveryCompany, deliveryNo, phone), this);
   }

   @Override
   public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object userInfo) {
      if (DeliveryTraceRequest.NET_TYPE.equals(url)) {
         if (error == null && response instanceof StringResultBean) {
            this.traces.setValue((StringResultBean) response);
         } else {
            this.message.setValue(error == null ? "" : error.msg);
         }
      }
   }
}
