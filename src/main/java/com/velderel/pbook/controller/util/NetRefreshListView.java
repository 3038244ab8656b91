package com.velderel.pbook.controller.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.velderel.pbook.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ViewHolder;

/**
 * 分页列表：refresh() 从头请求（netList(0, tag)）；滑到底时，已有条数小于宿主给的总数就接着请求
 * （netList(已有条数, tag)），否则告诉宿主已到底（isEnd）。宿主拿到应答后交给 doUIAfternet：
 * 从头请求的结果替换列表，接着请求的追加；列表空时 drawUIWithEmptyList，否则 drawUIWithList。
 * 每行用 itemLayout 建 ViewHolder，由宿主的 setAdapterConvert 绑定；点行回调 onItemClickListener。
 */
public class NetRefreshListView<T> {

    public final String tag;
    public final INetRefreshListListener host;
    public final ListView listView;
    public final ListAdapter adapter;
    public IAdapterRefrshListener adapterListener;
    /** 正在等应答的请求是否从头开始。 */
    private boolean refreshing;
    private boolean loading;

    public NetRefreshListView(String tag, int itemLayout, INetRefreshListListener host) {
        this.tag = tag;
        this.host = host;
        PullToRefreshListView pull = host.onGetPullToRefreshListView(tag);
        this.listView = pull.refreshableView;
        this.adapter = new ListAdapter(itemLayout);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> host.onItemClickListener(position, tag));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= adapter.getCount() - 1) {
                    loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public void initeAdapterListener(IAdapterRefrshListener listener) {
        this.adapterListener = listener;
    }

    public void refresh() {
        refreshing = true;
        loading = true;
        host.netList(0, tag);
    }

    public void loadMore() {
        if (loading || adapter.list.isEmpty()) {
            return;
        }
        if (adapter.list.size() < host.getDataTotalSize(tag)) {
            refreshing = false;
            loading = true;
            host.netList(adapter.list.size(), tag);
        } else {
            host.isEnd(tag);
        }
    }

    /** 应答的一页；null 当作空页。 */
    public void doUIAfternet(List<?> page) {
        loading = false;
        if (refreshing) {
            adapter.list.clear();
        }
        if (page != null) {
            adapter.list.addAll(page);
        }
        adapter.notifyDataSetChanged();
        if (adapter.list.isEmpty()) {
            host.drawUIWithEmptyList(tag);
        } else {
            host.drawUIWithList(tag);
        }
    }

    public List<Object> getAdapterList() {
        return adapter.list;
    }

    public class ListAdapter extends BaseAdapter {
        public final int itemLayout;
        public final List<Object> list = new ArrayList<>();

        public ListAdapter(int itemLayout) {
            this.itemLayout = itemLayout;
        }

        public List<Object> getList() {
            return list;
        }

        /** 只重绑这一行（行还在屏幕上时）。 */
        public void updateView(View item, int position) {
            if (adapterListener != null) {
                adapterListener.onUpdateView(item, position);
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = ViewHolder.get(host.getContext(), parent, itemLayout, position, convertView);
            host.setAdapterConvert(holder, list.get(position), tag);
            return holder.getConvertView();
        }
    }

    public interface INetRefreshListListener {
        PullToRefreshListView onGetPullToRefreshListView(String tag);

        Context getContext();

        void netList(int offset, String tag);

        int getDataTotalSize(String tag);

        void isEnd(String tag);

        void onItemClickListener(int position, String tag);

        void setAdapterConvert(ViewHolder holder, Object data, String tag);

        void drawUIWithList(String tag);

        void drawUIWithEmptyList(String tag);
    }

    public interface IAdapterRefrshListener {
        void onUpdateView(View item, int position);
    }
}
