/*
 * Builds the request for the question endpoint, with GrammarExerciseResponse registered as its
 * reply. The constructor fills in the version, customer id, device type and encrypt flag. The
 * ground id and training id stay null until the caller sets them, and nothing here checks that
 * they were set before the request goes out.
 */
package com.velderel.pbook.bean.activity.grammar;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GrammarExerciseRequest extends Request {
    @Nullable
    private String customer_id;
    @Nullable
    private String ground_id;
    @Nullable
    private String training_id;

    @NotNull
    public static final String NET_TYPE = "ground/getquestion.json";

    public GrammarExerciseRequest() {
        super();
        // Passes this class, the reply class and the path to the inherited setup before any other
        // field is set.
        initNetConfig(GrammarExerciseRequest.class, GrammarExerciseResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // Read once at construction, so a later change of customer is not picked up by an existing
        // request.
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
    public final String getTraining_id() {
        return this.training_id;
    }

    public final void setTraining_id(@Nullable String training_id) {
        this.training_id = training_id;
    }

    public static final class Companion {
        private Companion() {
        }

    }

    @NotNull
    public static final GrammarExerciseRequest.Companion Companion = new GrammarExerciseRequest.Companion();
}
