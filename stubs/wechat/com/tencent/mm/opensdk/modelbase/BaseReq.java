package com.tencent.mm.opensdk.modelbase;

/**
 * 微信 OpenSDK 的替身（stand-in，按调用处写成）：发给微信的请求。
 */
public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    /** 请求可以发出时为真 */
    public abstract boolean checkArgs();
}
