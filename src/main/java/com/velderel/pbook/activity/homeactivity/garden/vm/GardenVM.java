package com.velderel.pbook.activity.homeactivity.garden.vm;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.homepage.garden.GardenInfo;
import com.velderel.pbook.bean.home.homepage.garden.GardenInfoResponse;
import com.velderel.pbook.bean.home.homepage.garden.GetSeedRequest;
import com.velderel.pbook.bean.home.homepage.garden.GiftBoxInfo;
import com.velderel.pbook.bean.home.homepage.garden.GiftBoxResponse;
import com.velderel.pbook.bean.home.homepage.garden.QuerySeedRequest;
import com.velderel.pbook.bean.home.homepage.garden.QuerySeedResponse;
import com.velderel.pbook.bean.home.homepage.garden.SeedWaterFertilizer;
import com.velderel.pbook.bean.home.homepage.garden.WaterAndFertilizerInfo;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import app.util.AppUtils;

/**
 * 花园页的数据：花园信息、开礼盒、浇水施肥的提交、掉落的种子和奖励的领取
 */
public final class GardenVM extends BaseViewModel implements INetinfo2Listener {

    public static final String GARDEN_INFO = "garden/getGardenInfo.json";
    public static final String OPEN_GIFT_BOX = "garden/openGiftBox.json";
    public static final String SUBMIT_NOURISHMENT = "garden/submitNourishment.json";

    /** 第一次进入时的花园 */
    private final MutableLiveData<GardenInfo> gardenInfo = new MutableLiveData<>();
    /** 之后每次刷新、提交后的花园 */
    private final MutableLiveData<GardenInfo> updatedGardenInfo = new MutableLiveData<>();
    private final MutableLiveData<GiftBoxInfo> giftBoxInfo = new MutableLiveData<>();
    private final MutableLiveData<SeedWaterFertilizer> seedWaterFertilizer = new MutableLiveData<>();
    private final MutableLiveData<String> errorMsg = new MutableLiveData<>();

    /** 第一次加载：花园信息，和有没有没领取的种子、奖励 */
    public final void loadGardenInfo() {
        AppUtils.apiClient.postForm(GARDEN_INFO, params(), GardenInfoResponse.class, (u, r, e, t) -> deliverGarden(gardenInfo, r, e));
        AppUtils.apiClient.request(new QuerySeedRequest(), this);
    }

    public final void refresh() {
        AppUtils.apiClient.postForm(GARDEN_INFO, params(), GardenInfoResponse.class, (u, r, e, t) -> deliverGarden(updatedGardenInfo, r, e));
    }

    public final void openGiftBox(@Nullable String orderId) {
        HttpParams params = params();
        params.put("order_id", orderId, new boolean[0]);
        AppUtils.apiClient.postForm(OPEN_GIFT_BOX, params, GiftBoxResponse.class, this);
    }

    /** 没有要提交的就不发请求 */
    public final void submitWaterAndFertilizer(@NotNull ArrayList<WaterAndFertilizerInfo> list) {
        if (list.isEmpty()) {
            return;
        }
        HttpParams params = params();
        params.put("nourishment_list", new Gson().toJson(list), new boolean[0]);
        AppUtils.apiClient.postForm(SUBMIT_NOURISHMENT, params, GardenInfoResponse.class, (u, r, e, t) -> deliverGarden(updatedGardenInfo, r, e));
    }

    /** 领取掉落的种子和奖励，领完刷新花园 */
    public final void confirmReward() {
        AppUtils.apiClient.request(new GetSeedRequest(), this);
    }

    private void deliverGarden(MutableLiveData<GardenInfo> to, Response response, NetErrorBean error) {
        if (response instanceof GardenInfoResponse && error == null) {
            to.setValue(((GardenInfoResponse) response).getRlt_data());
        } else {
            errorMsg.setValue(error == null ? "" : error.msg);
        }
    }

    private static HttpParams params() {
        HttpParams params = new HttpParams();
        params.put("customer_id", AppUtils.HashUtil.getCustomerId(), new boolean[0]);
        return params;
    }

    @Override
    public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object tag) {
        if (error != null || response == null) {
            errorMsg.setValue(error == null ? "" : error.msg);
            return;
        }
        if (response instanceof GiftBoxResponse) {
            giftBoxInfo.setValue(((GiftBoxResponse) response).getRlt_data());
        } else if (response instanceof QuerySeedResponse) {
            seedWaterFertilizer.setValue(((QuerySeedResponse) response).getRlt_data());
        } else if (GetSeedRequest.NET_TYPE.equals(url)) {
            refresh();
        }
    }

    public final MutableLiveData<GardenInfo> gardenInfo() {
        return gardenInfo;
    }

    public final MutableLiveData<GardenInfo> updatedGardenInfo() {
        return updatedGardenInfo;
    }

    public final MutableLiveData<GiftBoxInfo> giftBoxInfo() {
        return giftBoxInfo;
    }

    public final MutableLiveData<SeedWaterFertilizer> seedWaterFertilizer() {
        return seedWaterFertilizer;
    }

    public final MutableLiveData<String> errorMsg() {
        return errorMsg;
    }
}
