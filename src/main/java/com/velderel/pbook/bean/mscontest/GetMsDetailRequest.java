/*
 * Describes a request keyed by competition_id whose reply is read as GetMsDetailResponse, using
 * the path in NET_TYPE. The constructor passes this class, the reply type and NET_TYPE to
 * initNetConfig, then sets the version, the device type, an is_encrypt value of "1" and the
 * customer id.
 */
package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.AppUtils;
import app.util.DeviceInfo2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetMsDetailRequest extends Request {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String NET_TYPE = "competition/getmynewcompetition.json";
    @Nullable
    private String customer_id;
    /**
     * 比赛ID
     */
    @Nullable
    private String competition_id;

    public GetMsDetailRequest() {
        initNetConfig(GetMsDetailRequest.class, GetMsDetailResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // Read once here, so a later change of customer needs setCustomer_id on an existing
        // request.
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    @Nullable
    public final String getCompetition_id() {
        return competition_id;
    }

    @Nullable
    public final String getCustomer_id() {
        return customer_id;
    }

    /**
     * Only this setter fills competition_id; the constructor leaves it null.
     */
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
