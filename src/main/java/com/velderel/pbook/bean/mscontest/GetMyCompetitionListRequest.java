/*
 * Describes the request for the list of competitions the customer took part in. It is answered as
 * GetMyCompetitionListResponse, the same reply type GetAllCompetitionListRequest registers. The
 * constructor passes this class, that type and NET_TYPE to initNetConfig, then sets the version,
 * the device type, an is_encrypt value of "1" and the customer id.
 */
package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.AppUtils;
import app.util.DeviceInfo2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//  我参加过的比赛
public final class GetMyCompetitionListRequest extends Request {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String NET_TYPE = "competition/getmyexaminationlist.json";
    @Nullable
    private String customer_id;

    public GetMyCompetitionListRequest() {
        initNetConfig(GetMyCompetitionListRequest.class, GetMyCompetitionListResponse.class,
                NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // Read once at construction; setCustomer_id is the only way to change it afterwards.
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

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultCtorMarker) {
            this();
        }
    }
}
