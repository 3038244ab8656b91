/*
 * Describes the request that enrolls the customer in a competition, answered as a
 * CommonResultBean. The constructor hands this class, the reply type and NET_TYPE to
 * initNetConfig, then sets the version name, the device type and an is_encrypt value of "1", and
 * copies the current customer id. competition_id and competition_area start null and are filled
 * only through their setters.
 */
package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.classmanage.CommonResultBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.AppUtils;
import app.util.DeviceInfo2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 报名竞赛
public final class EnrollCompetitionRequest extends Request {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String NET_TYPE = "competition/ordercompetition.json";
    /**
     * Area sent along with the enrollment; it stays null unless setCompetition_area is called, and
     * nothing here checks its format.
     */
    @Nullable
    private String competition_area;
    @Nullable
    private String customer_id;
    /**
     * 比赛id
     */
    @Nullable
    private String competition_id;

    public EnrollCompetitionRequest() {
        initNetConfig(EnrollCompetitionRequest.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    @Nullable
    public final String getCompetition_area() {
        return competition_area;
    }

    @Nullable
    public final String getCompetition_id() {
        return competition_id;
    }

    @Nullable
    public final String getCustomer_id() {
        return customer_id;
    }

    public final void setCompetition_area(@Nullable String competition_area) {
        this.competition_area = competition_area;
    }

    public final void setCompetition_id(@Nullable String competition_id) {
        this.competition_id = competition_id;
    }

    public final void setCustomer_id(@Nullable String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Holds no members; its single instance is the static Companion field, built by passing null
     * as the unused marker argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultCtorMarker) {
            this();
        }
    }
}
