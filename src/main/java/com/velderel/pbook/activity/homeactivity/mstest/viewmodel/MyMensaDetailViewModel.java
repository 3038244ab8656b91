/*
 * Fetches the current user's competition detail and exposes it through two live data holders.
 * getCompetitionDetail sends a request naming this view model as listener. onAfterNet routes the
 * answer for the one matching endpoint into data, or otherwise into message as text.
 */
package com.velderel.pbook.activity.homeactivity.mstest.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.mscontest.GetMyCompetitionDetailRequest;
import com.velderel.pbook.bean.mscontest.GetMyCompetitionDetailResponse;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class MyMensaDetailViewModel extends BaseViewModel implements INetinfo2Listener {
   /**
    * Sends the request without setting any fields; callers observe getData or getMessage rather
    * than using a return value.
    */
   public final void getCompetitionDetail() {
      GetMyCompetitionDetailRequest request = new GetMyCompetitionDetailRequest();
      AppUtils.apiClient.request(request, this);
   }

   @Override
   public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object userInfo) {
      // Only this endpoint is handled; any other url leaves both live data holders untouched.
      if ("competition/getmycompetition.json".equals(url)) {
         if (response instanceof GetMyCompetitionDetailResponse) {
            this.data.setValue((GetMyCompetitionDetailResponse) response);
         } else {
            MutableLiveData<String> target = this.message;
            String text;
            if (error == null) {
               text = "";
            } else {
               text = error.msg;
            }

            target.setValue(text);
         }
      }

   }

   @NotNull
   public final MutableLiveData<GetMyCompetitionDetailResponse> getData() {
      return this.data;
   }

   @NotNull
   public final MutableLiveData<String> getMessage() {
      return this.message;
   }

   @NotNull
   private final MutableLiveData<GetMyCompetitionDetailResponse> data = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<String> message = new MutableLiveData<>();
}
