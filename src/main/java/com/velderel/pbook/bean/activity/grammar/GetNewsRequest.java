/*
 * Builds the request for the study-news endpoint. The constructor registers this class,
 * GetNewsResponse and the path with the inherited network setup. It then fills in the version,
 * customer id, device type and encrypt flag, and the phone number when a login is present. The
 * chapter date stays null until a caller sets it before sending.
 */
package com.velderel.pbook.bean.activity.grammar;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.core.UserSession;

public final class GetNewsRequest extends Request {
    @Nullable
    private String customer_phone;
    @Nullable
    private String customer_id;
    @Nullable
    private String chapterDate;

    @NotNull
    public static final String NET_TYPE = "ground/getstudynews.json";

    public GetNewsRequest() {
        super();
        initNetConfig(GetNewsRequest.class, GetNewsResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        // getCustomerId is called twice here. When it returns null the field just keeps its
        // default null, so the guard changes nothing except the number of calls.
        if (AppUtils.HashUtil.getCustomerId() != null) {
            this.customer_id = AppUtils.HashUtil.getCustomerId();
        }
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
        // Without login info the phone stays null rather than empty.
        if (UserSession.getLoginInfo() != null) {
            customer_phone = UserSession.getLoginInfo().getCustomer_phone();
        }

    }

    public final String getChapterDate() {
        return this.chapterDate;
    }

    public final void setChapterDate(String chapterDate) {
        this.chapterDate = chapterDate;
    }

    @Nullable
    public final String getCustomer_phone() {
        return this.customer_phone;
    }

    public final void setCustomer_phone(@Nullable String customer_phone) {
        this.customer_phone = customer_phone;
    }

    @Nullable
    public final String getCustomer_id() {
        return this.customer_id;
    }

    public final void setCustomer_id(@Nullable String customer_id) {
        this.customer_id = customer_id;
    }

    public static final class Companion {
        private Companion() {
        }

    }

    @NotNull
    public static final GetNewsRequest.Companion Companion = new GetNewsRequest.Companion();
}
