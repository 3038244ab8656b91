/*
 * Drives a province picker and competition enrollment: it loads the province list, enrolls in a
 * competition for a chosen area, and updates an existing enrollment by order id. All three
 * requests name this view model as listener, and onAfterNet sorts the replies by endpoint. The
 * province reply feeds resultList or resultMessage. Enroll and update replies share the enroll
 * holder, which gets "yes" on success or an error text otherwise, so observers of getEnroll must
 * compare against "yes" to tell the outcomes apart.
 */
package com.velderel.pbook.activity.homeactivity.mstest.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.bean.mscontest.EnrollCompetitionRequest;
import com.velderel.pbook.bean.mscontest.GetProvinceRequest;
import com.velderel.pbook.bean.mscontest.GetProvinceResponse;
import com.velderel.pbook.bean.mscontest.UpdateCompetitionRequest;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class ProvinceViewModel extends BaseViewModel implements INetinfo2Listener {
   /**
    * competitionId may be null and is passed through unchecked; area is sent as the competition
    * area.
    */
   public final void enroll(@Nullable String competitionId, @NotNull String area) {
      EnrollCompetitionRequest req = new EnrollCompetitionRequest();
      req.setCompetition_id(competitionId);
      req.setCompetition_area(area);
      AppUtils.apiClient.request(req, this);
   }

   public final void getProvince() {
      GetProvinceRequest req = new GetProvinceRequest();
      AppUtils.apiClient.request(req, this);
   }

   @Override
   public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object userInfo) {
      // Assigned only on the failure paths that break out of the labelled block; successes and
      // unmatched urls return before the final setValue.
      MutableLiveData<String> target;
      String text;
      // Breaking out of this block posts the error text to the chosen live data.
      postError: {
         if (url != null) {
            // The hash selects a candidate case and the equals check confirms it, so a different
            // url with a colliding hash returns without posting anything.
            switch(url.hashCode()) {
            case -752556786:
               if (!url.equals("competition/updatecompetitionorder.json")) {
                  return;
               }
               // Leaves the switch for the shared result check below, the same one the order case
               // uses.
               break;
            case 135177413:
               if (!url.equals("area/getAjaxareaProvince.json")) {
                  return;
               }
               // A province response of the right type goes straight to resultList; anything else
               // posts error.msg, or an empty string, to resultMessage.
               if (response instanceof GetProvinceResponse) {
                  this.resultList.setValue((GetProvinceResponse) response);
                  return;
               }
               target = this.resultMessage;
               if (error != null) {
                  text = error.msg;
                  break postError;
               }

               text = "";
               break postError;
            case 205220533:
               if (!url.equals("competition/ordercompetition.json")) {
                  return;
               }
               break;
            default:
               return;
            }

            // Success needs both the CommonResultBean type and result code "00"; for example, a
            // CommonResultBean with code "01" takes the failure path and posts error.msg or an
            // empty string to enroll.
            if (response instanceof CommonResultBean && "00".equals(((CommonResultBean)response).getRlt_code())) {
               this.enroll.setValue("yes");
            } else {
               target = this.enroll;
               if (error != null) {
                  text = error.msg;
                  break postError;
               }

               text = "";
               break postError;
            }
         }

         // Reached when url is null, or after an enroll success has already been posted.
         return;
      }

      target.setValue(text);
   }

   /**
    * Follows the same listener path as enroll but also sends order_id; its reply lands in the same
    * enroll holder, so a screen cannot tell an update result from an enrollment result by the
    * holder alone.
    */
   public final void updateEnroll(@Nullable String competitionId, @NotNull String area, @Nullable String order_id) {
      UpdateCompetitionRequest req = new UpdateCompetitionRequest();
      req.setCompetition_id(competitionId);
      req.setCompetition_area(area);
      req.setOrder_id(order_id);
      AppUtils.apiClient.request(req, this);
   }

   @NotNull
   public final MutableLiveData<String> getEnroll() {
      return this.enroll;
   }

   @NotNull
   public final MutableLiveData<GetProvinceResponse> getResultList() {
      return this.resultList;
   }

   @NotNull
   public final MutableLiveData<String> getResultMessage() {
      return this.resultMessage;
   }

   @NotNull
   private final MutableLiveData<GetProvinceResponse> resultList = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<String> resultMessage = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<String> enroll = new MutableLiveData<>();
}
