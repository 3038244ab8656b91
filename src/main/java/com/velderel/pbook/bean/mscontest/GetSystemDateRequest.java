/*
 * Describes the request for the system date, answered as a StringResultBean. It carries no
 * customer id and no fields of its own. The constructor only registers this class, the reply type
 * and NET_TYPE, then sets the version, the device type and an is_encrypt value of "1".
 */
package com.velderel.pbook.bean.mscontest;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.home.homepage.StringResultBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppConfig;

import app.util.DeviceInfo2;

import org.jetbrains.annotations.NotNull;

// 系统时间
public final class GetSystemDateRequest extends Request {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String NET_TYPE = "system/sysdate.json";

    public GetSystemDateRequest() {
        initNetConfig(GetSystemDateRequest.class, StringResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultCtorMarker) {
            this();
        }
    }
}
