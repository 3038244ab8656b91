package com.velderel.pbook.customer.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * TagFlowLayout 的数据适配器：getView 为每个标签建控件，点击标签时回调 onSelected。
 * 数据改变后调用 notifyDataChanged 让布局重建标签。
 */
public class TagAdapter<T> {
    public List<T> datas;
    private Context context;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public TagAdapter(Context context, List<T> datas) {
        this(datas);
        this.context = context;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * 默认把数据的文字放进一个 TextView
     */
    public View getView(FlowLayout parent, int position, T t) {
        TextView view = new TextView(parent.getContext());
        view.setText(String.valueOf(t));
        if (t instanceof beans.TagItem) {
            // 带颜色的标签：文字色与底色是 "#rrggbb" 串，写错的颜色不用
            beans.TagItem item = (beans.TagItem) t;
            try {
                if (item.getTextColor() != null && !item.getTextColor().isEmpty()) {
                    view.setTextColor(android.graphics.Color.parseColor(item.getTextColor()));
                }
                if (item.getBgColor() != null && !item.getBgColor().isEmpty()) {
                    view.setBackgroundColor(android.graphics.Color.parseColor(item.getBgColor()));
                }
            } catch (IllegalArgumentException e) {
                // 保持默认颜色
            }
        }
        return view;
    }

    /**
     * 标签被点击，选中或取消选中之后调用
     */
    public void onSelected(int position, View view) {
    }

    public void setData(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.onChanged();
        }
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
