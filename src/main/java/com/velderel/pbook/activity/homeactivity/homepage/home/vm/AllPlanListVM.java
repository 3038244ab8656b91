package com.velderel.pbook.activity.homeactivity.homepage.home.vm;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.homepage.HomeClassPageBean;
import com.velderel.pbook.bean.home.homepage.HomeClassPageRequestBean;
import com.velderel.pbook.bean.home.homepage.HomeClassPageResultBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

/**
 * 全部计划列表：按页请求计划，每页的结果或错误提示交给页面。
 */
public final class AllPlanListVM extends BaseViewModel implements INetinfo2Listener {
    public static final int PAGE_SIZE = 20;
    @NotNull
    public final MutableLiveData<HomeClassPageBean> homePageLiveData = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    public final void loadPage(int pageIndex) {
        HomeClassPageRequestBean requestBean = new HomeClassPageRequestBean();
        requestBean.setPage_id(String.valueOf(pageIndex));
        requestBean.setCount(String.valueOf(PAGE_SIZE));
        AppUtils.apiClient.request(requestBean, this);
    }

    @Override
    public void onAfterNet(@Nullable String netType, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object data) {
        if (!Intrinsics.areEqual(netType, HomeClassPageRequestBean.NET_TYPE)) {
            return;
        }
        // 成功时交出这一页；失败时交出错误提示（没有提示为 ""）
        if (error == null && response instanceof HomeClassPageResultBean) {
            this.homePageLiveData.setValue(((HomeClassPageResultBean) response).getRlt_data());
        } else {
            this.errorLiveData.setValue(error != null && error.msg != null ? error.msg : "");
        }
    }

    @NotNull
    public final MutableLiveData<HomeClassPageBean> getHomePageLiveData() {
        return this.homePageLiveData;
    }

    @NotNull
    public final MutableLiveData<String> getErrorLiveData() {
        return this.errorLiveData;
    }
}
