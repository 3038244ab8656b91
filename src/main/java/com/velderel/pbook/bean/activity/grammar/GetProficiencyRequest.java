/*
 * Builds the request for the proficiency endpoint, filling in the version, customer id, device
 * type and encrypt flag in its constructor. The ground id stays null until the caller sets it.
 */
package com.velderel.pbook.bean.activity.grammar;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetProficiencyRequest extends Request {
    @Nullable
    private String customer_id;
    @Nullable
    private String ground_id;

    @NotNull
    public static final String NET_TYPE = "ground/getproficiency.json";

    public GetProficiencyRequest() {
        super();
        // The reply class registered here is GrammarListResponse, the same class
        // GrammarListRequest passes for its reply.
        initNetConfig(GetProficiencyRequest.class, GrammarListResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // Copied without a check, so a null customer id is stored as null.
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    @Nullable
    public final String getCustomer_id() {
        return this.customer_id;
    }

    public final void setCustomer_id(@Nullable String customer_id) {
        this.customer_id = customer_id;
    }

    @Nullable
    public final String getGround_id() {
        return this.ground_id;
    }

    public final void setGround_id(@Nullable String ground_id) {
        this.ground_id = ground_id;
    }

    public static final class Companion {
        private Companion() {
        }

    }

    @NotNull
    public static final GetProficiencyRequest.Companion Companion = new GetProficiencyRequest.Companion();
}
