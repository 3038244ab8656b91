package com.velderel.pbook.bean.home.thirdparty;

import com.google.gson.annotations.SerializedName;
import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.DeviceInfo2;

// 第三方（微信）登录：用授权得到的 openid 找已绑定的账号
public final class Ask4ThirdPartyLoginBean extends Request {

    public static final String NET_TYPE = "/user/thirdpartylogin.json";
    /**
     * 平台：weixin
     */
    @SerializedName("platform")
    private String _platformName;
    @SerializedName("openid")
    private String _openId;
    @SerializedName("accesstoken")
    private String _access_Token;

    public Ask4ThirdPartyLoginBean() {
        initNetConfig(Ask4ThirdPartyLoginBean.class, Ans4ThirdPartyLoginBean.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public final String get_platformName() {
        return _platformName;
    }

    public final void set_platformName(String str) {
        this._platformName = str;
    }

    public final String get_openId() {
        return _openId;
    }

    public final void set_openId(String str) {
        this._openId = str;
    }

    public final String get_access_Token() {
        return _access_Token;
    }

    public final void set_access_Token(String str) {
        this._access_Token = str;
    }
}
