/*
 * Builds the request that submits a training result to the submit endpoint, with
 * SubmitTrainingResponse as its reply class. The constructor fills in the version, customer id,
 * device type and encrypt flag from app-wide helpers. The ground id and result content are left
 * null for the caller to set.
 */
package com.velderel.pbook.bean.activity.grammar;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubmitTrainingRequest extends Request {
    @Nullable
    private String customer_id;
    @Nullable
    private String ground_id;
    /**
     * A single string whose format this class neither builds nor checks, so the caller must supply
     * it already formed.
     */
    @Nullable
    private String result_content;

    @NotNull
    public static final String NET_TYPE = "ground/submittraining.json";

    public SubmitTrainingRequest() {
        super();
        initNetConfig(SubmitTrainingRequest.class, SubmitTrainingResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // Read once here; if no customer id is available it is stored as null.
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type( DeviceInfo2.getDeviceType());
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

    @Nullable
    public final String getResult_content() {
        return this.result_content;
    }

    public final void setResult_content(@Nullable String result_content) {
        this.result_content = result_content;
    }

    public static final class Companion {
        private Companion() {
        }

    }

    @NotNull
    public static final SubmitTrainingRequest.Companion Companion = new SubmitTrainingRequest.Companion();
}
