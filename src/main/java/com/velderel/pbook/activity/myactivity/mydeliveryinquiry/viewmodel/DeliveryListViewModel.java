package com.velderel.pbook.activity.myactivity.mydeliveryinquiry.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.mydeliveryinquiry.DeliveryListRequest;
import com.velderel.pbook.bean.home.mydeliveryinquiry.DeliveryListResponse;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

/**
 * 我的投递：按页取寄送记录，一页的应答放进 inquiryData，失败的提示放进 message。
 */
public final class DeliveryListViewModel extends BaseViewModel implements INetinfo2Listener {

   @NotNull
   private final MutableLiveData<DeliveryListResponse> data = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<String> message = new MutableLiveData<>();

   @NotNull
   public final MutableLiveData<DeliveryListResponse> inquiryData() {
      return this.data;
   }

   @NotNull
   public final MutableLiveData<String> getMessage() {
      return this.message;
   }

   public final void requestList(int page) {
      DeliveryListRequest request = new DeliveryListRequest();
      request.setPage_id(page);
      AppUtils.apiClient.request(request, this);
   }

   @Override
   public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object userInfo) {
      if (DeliveryListRequest.NET_TYPE.equals(url)) {
         if (error == null && response instanceof DeliveryListResponse) {
            this.data.setValue((DeliveryListResponse) response);
         } else {
            this.message.setValue(error == null ? "" : error.msg);
         }
      }
   }
}
