package com.velderel.pbook.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.MyMsgActivity;
import com.velderel.pbook.activity.myactivity.MyMsgDetailActivity;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.adapter.indexapt.MyMsgAdapter;
import com.velderel.pbook.common.base.MvpBaseFragment;
import com.velderel.pbook.entity.PushMessageBean;

import java.util.ArrayList;
import java.util.List;

import presenter.MsgPresenter;

/**
 * 消息中心“通知”页：当前用户的通知列表（MyMsgAdapter），点一条看详情；编辑状态下每条显示选择标记，点一条即删除它。
 * handler 收 3 进入编辑，收 4 退出编辑（由 MyMsgActivity 的编辑按钮发出）。
 */
public class FragmentMySysMsg extends MvpBaseFragment<MsgPresenter, MsgPresenter.MsgView> implements MsgPresenter.MsgView {

    protected final List<PushMessageBean> messages = new ArrayList<>();
    private MyBaseAdapter<PushMessageBean> adapter;
    private boolean editing;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3) {
                editing = true;
            } else if (msg.what == 4) {
                editing = false;
            }
            for (PushMessageBean m : messages) {
                m.setDeletestaus(editing ? 1 : 0);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    public Handler getHandler() {
        return handler;
    }

    /** 这一页取的消息类型：1 通知 */
    protected String messageType() {
        return "1";
    }

    /** 这一页的行 */
    protected MyBaseAdapter<PushMessageBean> createAdapter() {
        return new MyMsgAdapter(getActivity(), R.layout.my_message_list, messages);
    }

    @Override
    public MsgPresenter createPresenter() {
        return new MsgPresenter(messageType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = createAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (editing) {
                presenter.delete(messages.get(position).getMessage_id());
            } else {
                startActivity(new Intent(getActivity(), MyMsgDetailActivity.class).putExtra("pumessgaebean", messages.get(position)));
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MyMsgActivity) {
            ((MyMsgActivity) getActivity()).presenter = presenter;
        }
        presenter.refresh();
    }

    @Override
    public void showMessages(List<PushMessageBean> list) {
        messages.clear();
        for (PushMessageBean m : list) {
            m.setDeletestaus(editing ? 1 : 0);
            messages.add(m);
        }
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        // 有消息才显示“编辑”
        if (getActivity() instanceof MyMsgActivity) {
            ((MyMsgActivity) getActivity()).visibilityHandler.sendEmptyMessage(list.isEmpty() ? MyMsgActivity.MSG_HIDE : 1);
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
}
