package com.velderel.pbook.customer.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 可选中的标签流式布局。点击标签时先问 OnTagClickListener，它返回 false 时
 * 切换该标签的选中状态（最多 maxSelectCount 个，小于等于 0 不限；只能选一个时新选的替换旧的），
 * 再回调适配器的 onSelected。
 */
public class TagFlowLayout extends FlowLayout {
    public TagAdapter adapter;
    public int maxSelectCount = -1;
    public final Set<Integer> selectedPositions = new LinkedHashSet<>();
    public OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        selectedPositions.clear();
        if (adapter != null) {
            adapter.attach(this);
        }
        onChanged();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /**
     * Rebuilds every tag from the adapter; selections beyond the new count are dropped.
     */
    void onChanged() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        selectedPositions.removeIf(p -> p >= count);
        for (int i = 0; i < count; i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setSelected(selectedPositions.contains(i));
            tag.setOnClickListener(v -> onTagClicked(v, position));
            addView(tag);
        }
    }

    private void onTagClicked(View view, int position) {
        if (onTagClickListener != null && onTagClickListener.onTagClick(view, position, this)) {
            return;
        }
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else if (maxSelectCount == 1) {
            selectedPositions.clear();
            selectedPositions.add(position);
        } else if (maxSelectCount <= 0 || selectedPositions.size() < maxSelectCount) {
            selectedPositions.add(position);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selectedPositions.contains(i));
        }
        if (adapter != null) {
            adapter.onSelected(position, view);
        }
    }
}
