/*
 * Describes the request that starts an exam paper. The constructor registers this class,
 * AnswerResponse as the reply type and the NET_TYPE path through initNetConfig, then fills in the
 * version name, the device type, an is_encrypt value of "1" and the current customer id.
 * examination_id starts null and is filled only by its setter.
 */
package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.AppUtils;
import app.util.DeviceInfo2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 开始考卷
public final class BeginExaminationRequest extends Request {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String NET_TYPE = "competition/beginexamination.json";
    @Nullable
    private String customer_id;
    /**
     * 考卷id
     */
    @Nullable
    private String examination_id;

    public BeginExaminationRequest() {
        initNetConfig(BeginExaminationRequest.class, AnswerResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // The customer id is read once here, so a request built before the signed-in customer
        // changes keeps the old id unless setCustomer_id is called.
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    @Nullable
    public final String getCustomer_id() {
        return customer_id;
    }

    @Nullable
    public final String getExamination_id() {
        return examination_id;
    }

    public final void setCustomer_id(@Nullable String customer_id) {
        this.customer_id = customer_id;
    }

    public final void setExamination_id(@Nullable String examination_id) {
        this.examination_id = examination_id;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultCtorMarker) {
            this();
        }
    }
}
