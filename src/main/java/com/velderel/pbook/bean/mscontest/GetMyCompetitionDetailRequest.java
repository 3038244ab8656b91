/*
 * Describes the request for the customer's competition details, answered as
 * GetMyCompetitionDetailResponse. The constructor registers this class, that reply type and
 * NET_TYPE through initNetConfig, then sets the version, the device type, an is_encrypt value of
 * "1" and the customer id, which is the only field this request adds.
 */
package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.AppUtils;
import app.util.DeviceInfo2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetMyCompetitionDetailRequest extends Request {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String NET_TYPE = "competition/getmycompetition.json";
    @Nullable
    private String customer_id;

    public GetMyCompetitionDetailRequest() {
        initNetConfig(GetMyCompetitionDetailRequest.class, GetMyCompetitionDetailResponse.class,
                NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    @Nullable
    public final String getCustomer_id() {
        return customer_id;
    }

    public final void setCustomer_id(@Nullable String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Stateless; its single instance is the static Companion field, created by passing null as the
     * ignored marker.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultCtorMarker) {
            this();
        }
    }
}
