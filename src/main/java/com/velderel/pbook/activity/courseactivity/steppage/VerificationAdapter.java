/*
 * Binds a grid of character cells for a number check: each cell shows its character and either its
 * entered number or an empty marker when the number is -1. fillNextEmpty writes values into the
 * first empty cell in list order, resetNumbers empties every cell, and isAllMatched compares each
 * entered number with its answer.
 */
package com.velderel.pbook.activity.courseactivity.steppage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;

import java.util.ArrayList;

import model.VerificationItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ViewExtKt;

/**
 * 数字核对适配器。
 */
public final class VerificationAdapter extends BaseQuickAdapter<VerificationItem, BaseViewHolder> {
    /**
     * Exposed through getContext; the binding code does not use it.
     */
    @NotNull
    public final Context context;

    public VerificationAdapter(@NotNull Context context, @NotNull ArrayList<VerificationItem> show) {
        super(R.layout.item_number_verification, show);
        this.context = context;
    }

    /**
     * 判断当前所有格子是否已输入且一致。
     */
    public final boolean isAllMatched() {
        // Returns true for an empty list. An unfilled cell (-1) fails unless its answer is also
        // -1.
        for (VerificationItem item : getData()) {
            if (item.getNumber() != item.getAnswer())
                return false;
        }
        return true;
    }

    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable VerificationItem item) {
        // -1 means empty: the marker shows and the number is gone. Otherwise the marker turns
        // invisible, keeping its space, and the number shows.
        BaseViewHolder viewHolder = (BaseViewHolder) helper;
        TextView chinese = (TextView) viewHolder.getView(R.id.tv_chinese_character);
        TextView number = (TextView) viewHolder.getView(R.id.tv_number);
        View empty = (View) viewHolder.getView(R.id.view_empty);
        if (item != null) {
            chinese.setText(item.getCharacter());
            if (item.getNumber() == -1) {
                ViewExtKt.setVisible(empty);
                ViewExtKt.setGone(number);
            } else {
                ViewExtKt.setInvisible(empty);
                ViewExtKt.setVisible(number);
                number.setText(String.valueOf(item.getNumber()));
            }
        }
    }

    /**
     * 重置所有格子的数字。
     */
    public final void resetNumbers() {
        // Empties every cell and redraws the whole list.
        for (VerificationItem item : getData()) {
            item.setNumber(-1);
        }
        notifyDataSetChanged();
    }

    /**
     * 填入第一个空格。
     */
    public final boolean fillNextEmpty(int value) {
        // Fills the first -1 cell and redraws only that row. Returns true when it was the last
        // cell, or when no cell was empty. With four cells and two filled, a call fills index 2
        // and returns false; the next call fills index 3 and returns true.
        int index = 0;
        for (Object element : getData()) {
            VerificationItem item = (VerificationItem) element;
            if (item.getNumber() == -1) {
                item.setNumber(value);
                notifyItemChanged(index);
                return index == getData().size() - 1;
            }
            index++;
        }
        return true;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

}
