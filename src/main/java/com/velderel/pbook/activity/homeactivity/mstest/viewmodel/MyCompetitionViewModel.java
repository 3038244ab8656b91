/*
 * Requests the current user's competition list and publishes the outcome through two live data
 * holders for observers. getCompetitionList sends a request with this view model as listener, and
 * onAfterNet handles only the matching endpoint. It pushes a typed response into data or, on any
 * other result, an error text into message.
 */
package com.velderel.pbook.activity.homeactivity.mstest.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.mscontest.GetMyCompetitionListRequest;
import com.velderel.pbook.bean.mscontest.GetMyCompetitionListResponse;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class MyCompetitionViewModel extends BaseViewModel implements INetinfo2Listener {
   /**
    * Sends a request with no fields set; the result arrives later through onAfterNet, not as a
    * return value.
    */
   public final void getCompetitionList() {
      GetMyCompetitionListRequest request = new GetMyCompetitionListRequest();
      AppUtils.apiClient.request(request, this);
   }

   @Override
   public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object userInfo) {
      // Callbacks for any other url are ignored, so nothing is posted for them.
      if ("competition/getmyexaminationlist.json".equals(url)) {
         if (response instanceof GetMyCompetitionListResponse) {
            this.data.setValue((GetMyCompetitionListResponse) response);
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
   public final MutableLiveData<GetMyCompetitionListResponse> getData() {
      return this.data;
   }

   @NotNull
   public final MutableLiveData<String> getMessage() {
      return this.message;
   }

   @NotNull
   private final MutableLiveData<GetMyCompetitionListResponse> data = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<String> message = new MutableLiveData<>();
}
