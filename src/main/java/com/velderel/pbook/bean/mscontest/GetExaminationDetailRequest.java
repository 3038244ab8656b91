/*
 * Describes the request for an exam paper's details by examination_id, read back as
 * GetExaminationResponse, the same reply type GetExaminationRequest uses. The constructor passes
 * this class, that type and NET_TYPE to initNetConfig, then sets the version, the device type, an
 * is_encrypt value of "1" and the customer id.
 */
package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.AppUtils;
import app.util.DeviceInfo2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 考卷详情
public final class GetExaminationDetailRequest extends Request {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String NET_TYPE = "competition/getexaminationdetail.json";
    @Nullable
    private String customer_id;
    /**
     * 考卷id
     */
    @Nullable
    private String examination_id;

    public GetExaminationDetailRequest() {
        initNetConfig(GetExaminationDetailRequest.class, GetExaminationResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // Captured once at construction, so the id held is the one current when the object was
        // built unless setCustomer_id replaces it.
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

    /**
     * examination_id is null until this is called, and nothing here rejects a null or empty id.
     */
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
