package com.velderel.pbook.controller.netinfo.netaskans2;

import com.velderel.pbook.bean.Response;

/**
 * 只在成功（rlt_code "00"）时回调；失败时由网络层自己提示 rlt_msg。
 */
public interface INetinfoOnlySuccessListener {
    void onAfterNet(Response response, Object extra);
}
