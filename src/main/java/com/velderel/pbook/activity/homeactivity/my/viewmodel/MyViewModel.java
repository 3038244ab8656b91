/*
 * Loads the current user's menu info and an unread-message query, exposing the results through
 * three live data holders that are public fields as well as getters. Each load method sends a
 * request with this view model as listener, and onAfterNet dispatches by url. The menu endpoint
 * posts to userMenuInfo or message, and the unread-message endpoint posts to allSongList.
 */
package com.velderel.pbook.activity.homeactivity.my.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.musiclibrary.GetAllSongListResponse;
import com.velderel.pbook.bean.activity.my.GetMessageCountRequest;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.member.UserMenuInfoRequestBean;
import com.velderel.pbook.bean.member.UserMenuInfoResultBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class MyViewModel extends BaseViewModel implements INetinfo2Listener {
   /**
    * Returns nothing; the reply is handled in onAfterNet.
    */
   public final void loadMessageCount() {
      GetMessageCountRequest request = new GetMessageCountRequest();
      AppUtils.apiClient.request(request, this);
   }

   public final void loadUserMenuInfo() {
      UserMenuInfoRequestBean requestBean = new UserMenuInfoRequestBean();
      AppUtils.apiClient.request(requestBean, this);
   }

   @Override
   public void onAfterNet(@Nullable String url, @Nullable Response result, @Nullable NetErrorBean errorBean, @Nullable Object userInfo) {
      // Matching is exact string equality, leading slash included.
      if ("/system/mymenu.json".equals(url)) {
         if (result instanceof UserMenuInfoResultBean) {
            this.userMenuInfo.setValue((UserMenuInfoResultBean) result);
         } else {
            MutableLiveData<String> target = this.message;
            String text;
            if (errorBean == null) {
               text = "";
            } else {
               text = errorBean.msg;
            }

            target.setValue(text);
         }
      } else if ("/message/queryunreadmessage.json".equals(url)) {
         // Only a GetAllSongListResponse result is posted; any other result, including null on
         // error, is dropped without setting message.
         boolean isSongList = result instanceof GetAllSongListResponse;
         if (isSongList) {
            this.allSongList.setValue((GetAllSongListResponse)result);
         }
      }

   }

   @NotNull
   public final MutableLiveData<GetAllSongListResponse> getAllSongList() {
      return this.allSongList;
   }

   @NotNull
   public final MutableLiveData<UserMenuInfoResultBean> getUserMenuInfo() {
      return this.userMenuInfo;
   }

   @NotNull
   public final MutableLiveData<String> getMessage() {
      return this.message;
   }

   /**
    * These are public and final, so callers may observe or set them directly, bypassing the
    * getters.
    */
   @NotNull
   public final MutableLiveData<UserMenuInfoResultBean> userMenuInfo = new MutableLiveData<>();
   @NotNull
   public final MutableLiveData<GetAllSongListResponse> allSongList = new MutableLiveData<>();
   @NotNull
   public final MutableLiveData<String> message = new MutableLiveData<>();
}
