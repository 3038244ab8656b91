package com.velderel.pbook.fragment;

/**
 * 消息中心“系统”页：与通知页同样的列表，取系统消息
 */
public class FragmentMyUserMsg extends FragmentMySysMsg {

    /** 2 系统消息 */
    @Override
    protected String messageType() {
        return "2";
    }
}
