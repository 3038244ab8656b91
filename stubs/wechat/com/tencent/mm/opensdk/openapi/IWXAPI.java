package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * 微信 OpenSDK 的替身（stand-in，按调用处写成）：与微信客户端的连接。
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** 请求交给微信时为真 */
    boolean sendReq(BaseReq req);

    /** intent 带着微信的结果并已交给 handler 时为真 */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
