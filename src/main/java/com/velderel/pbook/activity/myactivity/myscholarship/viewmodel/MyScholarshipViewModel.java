package com.velderel.pbook.activity.myactivity.myscholarship.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.course.scholarship.Ans4MyscholarshipBean;
import com.velderel.pbook.bean.course.scholarship.Ans4ScholarshiplistBean;
import com.velderel.pbook.bean.course.scholarship.Ask4MyscholarshipBean;
import com.velderel.pbook.bean.course.scholarship.Ask4ScholarshiplistBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

/**
 * 我的奖学金：汇总（余额、邀请人数）和明细列表，各自的应答放进自己的 LiveData，失败的提示放进 message。
 */
public final class MyScholarshipViewModel extends BaseViewModel implements INetinfo2Listener {

   @NotNull
   private final MutableLiveData<Ans4MyscholarshipBean> myScholarshipData = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<Ans4ScholarshiplistBean> scholarshipListData = new MutableLiveData<>();
   @NotNull
   private final MutableLiveData<String> message = new MutableLiveData<>();

   @NotNull
   public final MutableLiveData<Ans4MyscholarshipBean> getMyScholarshipData() {
      return this.myScholarshipData;
   }

   @NotNull
   public final MutableLiveData<Ans4ScholarshiplistBean> getScholarshipListData() {
      return this.scholarshipListData;
   }

   @NotNull
   public final MutableLiveData<String> getMessage() {
      return this.message;
   }

   public final void loadMyScholarship() {
      AppUtils.apiClient.request(new Ask4MyscholarshipBean(), this);
   }

   /** 第一页，全部来源。 */
   public final void loadScholarshipList() {
      loadScholarshipList("0", 1);
   }

   public final void loadScholarshipList(@Nullable String sourceType, int page) {
      Ask4ScholarshiplistBean request = new Ask4ScholarshiplistBean();
      request.setSource_type(sourceType == null ? "0" : sourceType);
      request.setPage_id(page);
      AppUtils.apiClient.request(request, this);
   }

   @Override
   public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object userInfo) {
      if (error != null) {
         if (Ask4MyscholarshipBean.NET_TYPE.equals(url) || Ask4ScholarshiplistBean.NET_TYPE.equals(url)) {
            this.message.setValue(error.msg);
         }
      } else if (response instanceof Ans4MyscholarshipBean) {
         this.myScholarshipData.setValue((Ans4MyscholarshipBean) response);
      } else if (response instanceof Ans4ScholarshiplistBean) {
         this.scholarshipListData.setValue((Ans4ScholarshiplistBean) response);
      }
   }
}
