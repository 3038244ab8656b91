/*
 * Binds book search results, showing each book's cover, name and book type name. A row is marked
 * selected when the owning SearchBookListActivity's select map contains the book's id. Selection
 * state is not stored here; the activity owns the map. A tap on a row's root layout is handed to
 * the listener with the item and its layout position, and the adapter itself changes nothing on
 * tap.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewExtKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.SearchBookListActivity;
import com.velderel.pbook.bean.classmanage.BookInfo;
import com.velderel.pbook.customer.RoundImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 书单列表Adapter
 */
public final class SearchBookListAdapter extends BaseQuickAdapter<BookInfo, BaseViewHolder> {
    @NotNull
    public final SearchBookListActivity activity;
    /**
     * Must be set with setListener before any row is tapped, because the click handler invokes it
     * without a check.
     */
    public Function2<? super BookInfo, ? super Integer, Unit> listener;

    public SearchBookListAdapter(@NotNull SearchBookListActivity activity) {
        super(R.layout.item_search_book_result);
        this.activity = activity;
    }

    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable BookInfo item) {
        RoundImageView ivCover = helper.getView(R.id.iv);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvBookCode = helper.getView(R.id.tv_desc);
        ConstraintLayout rootView = helper.getView(R.id.cl_root);
        if (item != null) {
            ViewExtKt.loadImage(ivCover, activity, item.getBook_list_pic(), R.drawable.icon_pic_default);
            tvName.setText(item.getBook_name());
            tvBookCode.setText(item.getBook_type_name());

            // The lookup is keyed by book_id, so rows for the same book share one selection state.
            // Both branches set the icon, so a recycled row never keeps its previous state.
            if (activity.getSelectMap().containsKey(item.getBook_id())) {
                ivSelect.setImageResource(R.drawable.icon_book_list_selected);
            } else {
                ivSelect.setImageResource(R.drawable.icon_book_list_unselect2);
            }

            rootView.setOnClickListener(view -> {
                // The layout position is read at click time, so it stays current after rows move.
                listener.invoke(item, helper.getLayoutPosition());
            });
        }
    }

    public final void setListener(@NotNull Function2<? super BookInfo, ? super Integer, Unit> listener) {
        this.listener = listener;
    }
}
