package com.velderel.pbook.controller.netinfo;

import android.app.Activity;
import android.text.TextUtils;

import app.common.ApiClient;
import app.ui.ToastUtil;

/**
 * NetAskAnsDoer 失败回调的统一处理：提示服务端的 rlt_msg，没有时提示网络异常。
 */
public final class CustomeNetUtil {

    private CustomeNetUtil() {
    }

    public static void doNetFailure(String path, String msg, Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ToastUtil.show(activity, TextUtils.isEmpty(msg) ? ApiClient.NET_ERROR_MSG : msg);
    }
}
