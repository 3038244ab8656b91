package com.velderel.pbook.fragment;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.adapter.indexapt.NoticeMsgAdapter;
import com.velderel.pbook.entity.PushMessageBean;

/**
 * 消息中心“系统”页：与通知页同样的列表，取系统消息，行为回复提醒（NoticeMsgAdapter）
 */
public class FragmentMyUserMsg extends FragmentMySysMsg {

    @Override
    protected MyBaseAdapter<PushMessageBean> createAdapter() {
        return new NoticeMsgAdapter(getActivity(), R.layout.notice_my_message_list, messages);
    }

    /** 2 系统消息 */
    @Override
    protected String messageType() {
        return "2";
    }
}
