/*
 * Describes the request for one competition's details, answered as GetCompetitionDetailResponse.
 * The constructor passes this class, the reply type and NET_TYPE to initNetConfig, then sets the
 * version, the device type, an is_encrypt value of "1" and the current customer id. competition_id
 * stays null until its setter is called.
 */
package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.AppUtils;
import app.util.DeviceInfo2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 竞赛详情
public final class GetCompetitionDetailRequest extends Request {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String NET_TYPE = "competition/getcompetitiondetail.json";
    /**
     * 比赛ID
     */
    @Nullable
    private String competition_id;

    public GetCompetitionDetailRequest() {
        initNetConfig(GetCompetitionDetailRequest.class, GetCompetitionDetailResponse.class,
                NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    /**
     * Declared after the constructor but still usable there: the field has no initializer, so it
     * is null before the constructor body runs and the assignment made there is kept.
     */
    @Nullable
    private String customer_id;

    @Nullable
    public final String getCompetition_id() {
        return competition_id;
    }

    @Nullable
    public final String getCustomer_id() {
        return customer_id;
    }

    public final void setCompetition_id(@Nullable String competition_id) {
        this.competition_id = competition_id;
    }

    public final void setCustomer_id(@Nullable String customer_id) {
        this.customer_id = customer_id;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultCtorMarker) {
            this();
        }
    }
}
