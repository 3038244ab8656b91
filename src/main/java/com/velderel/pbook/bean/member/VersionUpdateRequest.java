package com.velderel.pbook.bean.member;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;

// 启动时检查新版本：应答的 rlt_data 为最新版本的信息（VersionInfo）
public final class VersionUpdateRequest extends Request {

    public static final String NET_TYPE = "system/versionupdate.json";
    private String customer_id;

    public VersionUpdateRequest() {
        initNetConfig(VersionUpdateRequest.class, VersionUpdateResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String getCustomer_id() {
        return customer_id;
    }

    public final void setCustomer_id(String str) {
        this.customer_id = str;
    }
}
