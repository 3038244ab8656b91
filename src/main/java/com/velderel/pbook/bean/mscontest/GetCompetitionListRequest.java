/*
 * Describes the request for the competition list, answered as GetCompetitionListResponse. The
 * constructor registers this class, the reply type and NET_TYPE, then sets the version, the device
 * type, an is_encrypt value of "1" and the current customer id.
 */
package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.AppUtils;
import app.util.DeviceInfo2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 比赛列表
public final class GetCompetitionListRequest extends Request {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String NET_TYPE = "competition/getcompetitionlist.json";
    /**
     * Group filter for the list; it starts null and is set only through setCompetition_group, and
     * nothing here limits its values.
     */
    @Nullable
    private String competition_group;
    @Nullable
    private String customer_id;

    public GetCompetitionListRequest() {
        initNetConfig(GetCompetitionListRequest.class, GetCompetitionListResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    @Nullable
    public final String getCompetition_group() {
        return competition_group;
    }

    @Nullable
    public final String getCustomer_id() {
        return customer_id;
    }

    public final void setCompetition_group(@Nullable String competition_group) {
        this.competition_group = competition_group;
    }

    public final void setCustomer_id(@Nullable String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Stateless holder whose single instance is the static Companion field; the marker constructor
     * ignores its argument and calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultCtorMarker) {
            this();
        }
    }
}
