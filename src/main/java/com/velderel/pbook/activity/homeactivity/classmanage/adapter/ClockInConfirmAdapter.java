/*
 * Shows the books picked for a clock-in, with cover, name and type, and lets the user remove each
 * one. The list given to the constructor is the adapter's data. Tapping a row's delete icon
 * removes that entry at its current position and then rebinds every row.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.BookInfo;
import com.velderel.pbook.customer.RoundImageView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ViewExtKt;

/**选择书单时选中的书单的Adapter*/
public final class ClockInConfirmAdapter extends BaseQuickAdapter<BookInfo, BaseViewHolder> {
    @NotNull
    public final Context context;

    public ClockInConfirmAdapter(@NotNull Context context, @Nullable ArrayList<BookInfo> book_list) {
        super(R.layout.item_clock_in_confirm, book_list);
        this.context = context;
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable BookInfo bookInfo) {
        RoundImageView iv = baseViewHolder.getView(R.id.iv);
        View ivDelete = baseViewHolder.getView(R.id.iv_delete);
        TextView tvBookName = baseViewHolder.getView(R.id.tv_name);
        TextView tvBookType = baseViewHolder.getView(R.id.tv_desc);
        if (bookInfo != null) {
            ViewExtKt.loadImage(iv, context, bookInfo.getBook_list_pic(), R.drawable.icon_pic_default);
            tvBookName.setText(bookInfo.getBook_name());
            tvBookType.setText(bookInfo.getBook_type_name());
            // The position is read when the icon is tapped, not at bind time, so it still matches
            // after earlier rows were removed.
            ivDelete.setOnClickListener(v -> onDeleteClicked(ClockInConfirmAdapter.this, baseViewHolder, v));
        }
    }

    public static final void onDeleteClicked(ClockInConfirmAdapter adapter, BaseViewHolder holder, View v) {
        adapter.remove(holder.getLayoutPosition());
        // Rebinding all rows redraws the remaining list after the removal.
        adapter.notifyDataSetChanged();
    }
}
