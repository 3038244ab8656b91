package com.tencent.mm.opensdk.constants;

/**
 * 微信 OpenSDK 的替身（stand-in，按调用处写成）：请求与回应的类型。
 */
public interface ConstantsAPI {
    int COMMAND_UNKNOWN = 0;
    int COMMAND_SENDAUTH = 1;
    int COMMAND_SENDMESSAGE_TO_WX = 2;
    int COMMAND_PAY_BY_WX = 5;
    int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;
}
