package com.velderel.pbook.controller.netinfo;

/**
 * NetAskAnsDoer 的回调：成功给出解析好的应答，失败给出 rlt_code 和 rlt_msg（断网为 "-10"）。
 */
public interface INetinfoListener {
    void onSuccessAfterNet(String urlPath, Object response, Object extra);

    void onFailuerAfterNet(String urlPath, String code, String msg, Object extra);
}
