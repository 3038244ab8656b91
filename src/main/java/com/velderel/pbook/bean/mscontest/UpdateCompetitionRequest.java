package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.classmanage.CommonResultBean;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

import org.jetbrains.annotations.Nullable;

// 修改报名（级别与省份），order_id 为原报名订单
public final class UpdateCompetitionRequest extends Request {
    public static final String NET_TYPE = "competition/updatecompetitionorder.json";
    @Nullable
    private String competition_area;
    @Nullable
    private String customer_id;
    @Nullable
    private String competition_id;
    @Nullable
    private String order_id;

    public UpdateCompetitionRequest() {
        initNetConfig(UpdateCompetitionRequest.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final void setCompetition_area(@Nullable String competition_area) {
        this.competition_area = competition_area;
    }

    public final void setCompetition_id(@Nullable String competition_id) {
        this.competition_id = competition_id;
    }

    public final void setOrder_id(@Nullable String order_id) {
        this.order_id = order_id;
    }
}
