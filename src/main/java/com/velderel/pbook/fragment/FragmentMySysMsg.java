package com.velderel.pbook.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velderel.pbook.activity.myactivity.MyMsgActivity;
import com.velderel.pbook.common.base.MvpBaseFragment;
import com.velderel.pbook.entity.PushMessageBean;

import java.util.ArrayList;
import java.util.List;

import presenter.MsgPresenter;

/**
 * 消息中心“通知”页：当前用户的通知列表。编辑状态下点一条即删除它。
 * handler 收 3 进入编辑，收 4 退出编辑（由 MyMsgActivity 的编辑按钮发出）。
 */
public class FragmentMySysMsg extends MvpBaseFragment<MsgPresenter, MsgPresenter.MsgView> implements MsgPresenter.MsgView {

    private final List<PushMessageBean> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private boolean editing;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3) {
                editing = true;
            } else if (msg.what == 4) {
                editing = false;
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

    @Override
    public MsgPresenter createPresenter() {
        return new MsgPresenter(messageType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (editing) {
                presenter.delete(messages.get(position).getMessage_id());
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
        messages.addAll(list);
        if (adapter == null) {
            return;
        }
        adapter.clear();
        for (PushMessageBean m : list) {
            adapter.add(m.getSend_date() == null ? m.getTitle() : m.getTitle() + "  " + m.getSend_date());
        }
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
