package com.tencent.mm.opensdk.modelbase;

/**
 * 微信 OpenSDK 的替身（stand-in，按调用处写成）：微信回来的结果；errCode 为 ErrCode 之一，ERR_OK 是成功。
 */
public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }

    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();
}
