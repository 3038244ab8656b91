package com.velderel.pbook.controller.netinfo.netaskans2;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;

/**
 * 请求结束后在主线程回调：urlPath 为请求 bean 声明的路径原样；成功时 errorBean 为 null；
 * 服务器返回非 "00" 时 response 与 errorBean 都有；网络失败时 response 为 null。
 */
public interface INetinfo2Listener {
    void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extra);
}
