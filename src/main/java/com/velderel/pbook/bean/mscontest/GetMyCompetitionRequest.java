/*
 * Describes the request for the customer's competition home page, answered as
 * GetMyCompetitionResponse. The constructor registers this class, that type and NET_TYPE, then
 * sets the version, the device type, an is_encrypt value of "1" and the current customer id, which
 * is its only own field.
 */
package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.AppUtils;
import app.util.DeviceInfo2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//  我的竞赛首页
public final class GetMyCompetitionRequest extends Request {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String NET_TYPE = "competition/getmycompetitionindex.json";
    @Nullable
    private String customer_id;

    public GetMyCompetitionRequest() {
        initNetConfig(GetMyCompetitionRequest.class, GetMyCompetitionResponse.class, NET_TYPE);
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
     * Has no members; the static Companion field is its one instance, made with a null marker
     * argument that is ignored.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultCtorMarker) {
            this();
        }
    }
}
