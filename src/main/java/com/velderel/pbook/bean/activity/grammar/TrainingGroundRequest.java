/*
 * Builds the request for the training-ground endpoint, pairing it with TrainingGroundResponse as
 * the reply class. Like the index request, its constructor sets the version, device type and
 * encrypt flag through inherited setters. It also copies the customer id once, and that id may be
 * null.
 */
package com.velderel.pbook.bean.activity.grammar;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrainingGroundRequest extends Request {
    @Nullable
    private String customer_id;

    @NotNull
    public static final String NET_TYPE = "ground/getground.json";

    public TrainingGroundRequest() {
        super();
        initNetConfig(TrainingGroundRequest.class, TrainingGroundResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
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

    /**
     * Has only a private constructor and no members; the one instance is the static field below.
     */
    public static final class Companion {
        private Companion() {
        }

    }

    @NotNull
    public static final TrainingGroundRequest.Companion Companion = new TrainingGroundRequest.Companion();
}
