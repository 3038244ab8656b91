/*
 * Loads the data behind the training ground home screen: the list of grounds, an index summary and
 * a dated news header, each published as LiveData. Every load method sends a request through the
 * shared API client with this view model as the listener, and onAfterNet dispatches replies by
 * command path. For news, publish details from the response's extend object are copied onto the
 * header data before it is posted. Ground and index failures share errorMessage, while news
 * failures use newsError.
 */
package com.velderel.pbook.activity.homeactivity.grammar.vm;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.grammar.GetNewsRequest;
import com.velderel.pbook.bean.activity.grammar.GetNewsResponse;
import com.velderel.pbook.bean.activity.grammar.HeaderNewsData;
import com.velderel.pbook.bean.activity.grammar.PublishStatus;
import com.velderel.pbook.bean.activity.grammar.TrainingGroundBean;
import com.velderel.pbook.bean.activity.grammar.TrainingGroundIndexBean;
import com.velderel.pbook.bean.activity.grammar.TrainingGroundIndexRequest;
import com.velderel.pbook.bean.activity.grammar.TrainingGroundIndexResponse;
import com.velderel.pbook.bean.activity.grammar.TrainingGroundRequest;
import com.velderel.pbook.bean.activity.grammar.TrainingGroundResponse;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class TrainingGroundVM extends BaseViewModel implements INetinfo2Listener {

   @NotNull
   public final MutableLiveData<ArrayList<TrainingGroundBean>> groundList = new MutableLiveData();
   /**
    * Assigned in the constructor to the same object as groundList; indexDataView and newsDataView
    * alias their sources the same way, so the getters hand out the live objects.
    */
   @NotNull
   public final MutableLiveData<ArrayList<TrainingGroundBean>> groundListView;

   @NotNull
   public final MutableLiveData<TrainingGroundIndexBean> indexData = new MutableLiveData();
   @NotNull
   public final MutableLiveData<TrainingGroundIndexBean> indexDataView;

   /**
    * Filled by both ground and index failures, with the server text or an empty string when no
    * error bean is present.
    */
   @NotNull
   public final MutableLiveData<String> errorMessage = new MutableLiveData();
   @NotNull
   public final MutableLiveData<HeaderNewsData> newsData = new MutableLiveData();
   @NotNull
   public final MutableLiveData<HeaderNewsData> newsDataView;

   @NotNull
   public final MutableLiveData<String> newsError = new MutableLiveData();

   public TrainingGroundVM() {
      this.groundListView = this.groundList;
      this.indexDataView = this.indexData;
      this.newsDataView = this.newsData;
   }


   @NotNull
   public final MutableLiveData<String> getErrorMessage() {
      return this.errorMessage;
   }

   @NotNull
   public final MutableLiveData<String> getNewsError() {
      return this.newsError;
   }


   @NotNull
   public final MutableLiveData<HeaderNewsData> getNewsData() {
      return this.newsDataView;
   }

   @NotNull
   public final MutableLiveData<TrainingGroundIndexBean> getIndexData() {
      return this.indexDataView;
   }

   @NotNull
   public final MutableLiveData<ArrayList<TrainingGroundBean>> getGroundList() {
      return this.groundListView;
   }

   public final void loadGround() {
      TrainingGroundRequest request = new TrainingGroundRequest();
      AppUtils.apiClient.request(request, this);
   }

   public final void loadIndex() {
      TrainingGroundIndexRequest request = new TrainingGroundIndexRequest();
      AppUtils.apiClient.request(request, this);
   }

   public final void loadNews(@NotNull String date) {
      GetNewsRequest request = new GetNewsRequest();
      // The date is set on the request as given; no parsing or checking happens here.
      request.setChapterDate(date);
      AppUtils.apiClient.request(request, this);
   }

   @Override
   public void onAfterNet(@Nullable String cmd, @Nullable Response response, @Nullable NetErrorBean error,
                          @Nullable Object pf) {
      if (cmd != null) {
         // The hash only narrows the choice; each branch confirms with equals, and a null or
         // unmatched command does nothing.
         int hashCode = cmd.hashCode();
         if (hashCode != -747613855) {
            if (hashCode != 3912146) {
               if (hashCode == 1631942088) {
                  if (cmd.equals("ground/getstudynews.json")) {
                     if (response instanceof GetNewsResponse) {
                        GetNewsResponse resp = (GetNewsResponse) response;
                        PublishStatus extend = resp.getExtend_obj();
                        // With no extend object the header is posted as received; otherwise its
                        // message and publish status are copied onto it first.
                        if (extend != null) {
                           HeaderNewsData headerData = resp.getRlt_data();
                           if (headerData != null) {
                              headerData.setMessage(extend.getMessage());
                           }

                           // rlt_data is read again rather than reused, and each write is guarded
                           // so that a null header is skipped without throwing.
                           headerData = resp.getRlt_data();
                           if (headerData != null) {
                              headerData.setPublish_status(extend.getPublish_status());
                           }
                        }

                        // Posted even when rlt_data is null, so observers of newsData must handle
                        // a null header after a successful reply.
                        this.newsData.setValue(resp.getRlt_data());
                     } else {
                        this.newsError.setValue(error != null ? error.msg : "");
                     }
                  }
               }
            } else if (cmd.equals("ground/getindex.json")) {
               if (response instanceof TrainingGroundIndexResponse) {
                  this.indexData.setValue(((TrainingGroundIndexResponse) response).getRlt_data());
               } else {
                  this.errorMessage.setValue(error != null ? error.msg : "");
               }
            }
         } else if (cmd.equals("ground/getground.json")) {
            if (response instanceof TrainingGroundResponse) {
               // A reply of any other type, including null, falls to the error branch.
               this.groundList.setValue(((TrainingGroundResponse) response).getRlt_data());
            } else {
               this.errorMessage.setValue(error != null ? error.msg : "");
            }
         }
      }
   }
}
