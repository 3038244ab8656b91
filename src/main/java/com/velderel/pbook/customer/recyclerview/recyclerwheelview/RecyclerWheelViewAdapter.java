package com.velderel.pbook.customer.recyclerview.recyclerwheelview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerWheelView 的适配器：按滚动距离算出停在中间的那一行，
 * 该行用 bindPendingItem（选中样式），其余行用 bindCompletedItem；选中行变化时回调 onSelectedItemPosition。
 */
public abstract class RecyclerWheelViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedPosition = 0;
    public RecyclerView recyclerView;

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void bindPendingItem(RecyclerView.ViewHolder viewHolder, int position);

    public abstract void bindCompletedItem(RecyclerView.ViewHolder viewHolder, int position);

    public abstract void onSelectedItemPosition(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == selectedPosition) {
            bindPendingItem(holder, position);
        } else {
            bindCompletedItem(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * scrollY is the total scroll since the list was shown. With rows 100 high, 0..99 selects row
     * 0 and 350 selects row 3.
     */
    public void updateScrollY(int scrollY) {
        if (recyclerView == null || recyclerView.getChildCount() == 0) {
            return;
        }
        View first = recyclerView.getChildAt(0);
        int itemHeight = first.getHeight();
        if (itemHeight <= 0 || getItemCount() == 0) {
            return;
        }
        int position = Math.max(0, Math.min(scrollY / itemHeight, getItemCount() - 1));
        setSelectedPosition(position);
    }

    public void setSelectedPosition(int position) {
        if (position == selectedPosition) {
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            // Rows cannot change while the list lays out; restyle them right after.
            recyclerView.post(() -> {
                notifyItemChanged(old);
                notifyItemChanged(position);
            });
        } else {
            notifyItemChanged(old);
            notifyItemChanged(position);
        }
        onSelectedItemPosition(position);
    }
}
