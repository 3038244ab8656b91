/*
 * Loads one examination's detail by id and reports it through two live data holders. The getData
 * overload that takes an id sends the request with this view model as listener. onAfterNet accepts
 * only the matching endpoint and posts either the typed response to data or an error text to
 * message. The no-argument getData only returns the holder and triggers nothing.
 */
package com.velderel.pbook.activity.homeactivity.mstest.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.mscontest.GetExaminationDetailRequest;
import com.velderel.pbook.bean.mscontest.GetExaminationResponse;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class MyTestAnswerDetailViewModel extends BaseViewModel implements INetinfo2Listener {
   @NotNull
   public final MutableLiveData<GetExaminationResponse> getData() {
      return this.data;
   }

   @NotNull
   public final MutableLiveData<String> getMessage() {
      return this.message;
   }

   @Override
   public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object userInfo) {
      // Other endpoints are ignored here.
      if ("competition/getexaminationdetail.json".equals(url)) {
         if (response instanceof GetExaminationResponse) {
            this.data.setValue((GetExaminationResponse) response);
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

   /**
    * Shares its name with the accessor above but sends a request; the id is passed through as
    * given, null included, and the result comes back via onAfterNet.
    */
   public final void getData(@Nullable String examinationId) {
      GetExaminationDetailRequest requestBean = new GetExaminationDetailRequest();
      requestBean.setExamination_id(examinationId);
      AppUtils.apiClient.request(requestBean, this);
   }

   @NotNull
   private final MutableLiveData<GetExaminationResponse> data = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<String> message = new MutableLiveData<>();
}
