/*
 * Builds the request for the training endpoint, with GrammarListResponse registered as its reply,
 * the same class GetProficiencyRequest uses. The constructor sets the version, customer id, device
 * type and encrypt flag. The ground id and training proficiency id stay null until the caller sets
 * them.
 */
package com.velderel.pbook.bean.activity.grammar;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GrammarListRequest extends Request {
    @Nullable
    private String customer_id;
    @Nullable
    private String ground_id;
    /**
     * The constructor never fills this field; only setTraining_proficiency_id changes it.
     */
    @Nullable
    private String training_proficiency_id;

    @NotNull
    public static final String NET_TYPE = "ground/gettraining.json";

    public GrammarListRequest() {
        super();
        // Called before the other setters, handing this class, the reply class and the path to the
        // inherited setup.
        initNetConfig(GrammarListRequest.class, GrammarListResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // Copied without a check, so a null customer id from the hash utility stays null.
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

    @Nullable
    public final String getTraining_proficiency_id() {
        return this.training_proficiency_id;
    }

    public final void setTraining_proficiency_id(@Nullable String training_proficiency_id) {
        this.training_proficiency_id = training_proficiency_id;
    }

    public static final class Companion {
        private Companion() {
        }

    }

    @NotNull
    public static final GrammarListRequest.Companion Companion = new GrammarListRequest.Companion();
}
