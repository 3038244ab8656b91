/*
 * Shows book covers: each row only loads the book's list picture into a round image view through
 * loadImage, with the default picture drawable as fallback. The Context passed to the constructor
 * is kept for those loads and exposed through getContext. A null item leaves the image as it was
 * last bound.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.content.Context;

import app.util.ViewExtKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.BookInfo;
import com.velderel.pbook.customer.RoundImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScanBookListAdapter extends BaseQuickAdapter<BookInfo, BaseViewHolder> {
    @NotNull
    public final Context context;

    public ScanBookListAdapter(@NotNull Context context) {
        super(R.layout.item_scan_book_list);
        this.context = context;
    }

    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable BookInfo item) {
        RoundImageView iv = helper.getView(R.id.iv);
        if (item != null) {
            ViewExtKt.loadImage(iv, context, item.getBook_list_pic(), R.drawable.icon_pic_default);
        }
    }

    @NotNull
    public final Context getContext() {
        return context;
    }
}
