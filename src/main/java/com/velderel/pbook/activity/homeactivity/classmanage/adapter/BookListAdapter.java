/*
 * Binds book-list rows with a cover, a name and a selection mark, and tracks selected books in a
 * map from book id to BookInfo. A tap goes through onItemClick, which adds or removes the book,
 * rebinds that row and reports the map to onSelectionChanged. setSelectedBooks swaps in a whole
 * new map and rebinds every row.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.BookInfo;
import com.velderel.pbook.customer.RoundImageView;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ViewExtKt;

/**日程管理中选择书单的Adapter*/
public final class BookListAdapter extends BaseQuickAdapter<BookInfo, BaseViewHolder> {
    /**
     * Keying by book id means a book is selected at most once, however many times the same id
     * appears in the list.
     */
    @NotNull
    public HashMap<String, BookInfo> selectedBooks = new HashMap<>();
    @NotNull
    public final Context context;
    public Function1<? super HashMap<String, BookInfo>, Unit> onSelectionChanged;

    public BookListAdapter(@NotNull Context context) {
        super(R.layout.item_book_list);
        this.context = context;
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable BookInfo bookInfo) {
        RoundImageView iv = baseViewHolder.getView(R.id.iv);
        ImageView ivStatus = baseViewHolder.getView(R.id.iv_status);
        TextView tvBookName = baseViewHolder.getView(R.id.tv_name);
        ConstraintLayout cl = baseViewHolder.getView(R.id.cl_root);
        if (bookInfo != null) {
            ViewExtKt.loadImage(iv, context, bookInfo.getBook_list_pic(), R.drawable.icon_pic_default);
            tvBookName.setText(bookInfo.getBook_name());
            // Both branches set the mark, since reused holders would otherwise keep another book's
            // status.
            if (selectedBooks.containsKey(bookInfo.getBook_id())) {
                ivStatus.setImageResource(R.drawable.icon_book_list_selected);
            } else {
                ivStatus.setImageResource(R.drawable.icon_book_list_unselect1);
            }
            // The same BookInfo is passed twice: the first argument supplies the key and the
            // second is the value stored.
            cl.setOnClickListener(v -> onItemClick(BookListAdapter.this, bookInfo, bookInfo, baseViewHolder, v));
        }
    }

    public final void setSelectedBooks(@NotNull HashMap<String, BookInfo> selection) {
        // The map passed in becomes the adapter's state, so later taps change the caller's map
        // too.
        this.selectedBooks = selection;
        // A full rebind is needed because any row's mark may differ under the new selection.
        notifyDataSetChanged();
    }

    @NotNull
    public final HashMap<String, BookInfo> getSelectedBooks() {
        return selectedBooks;
    }

    public final void setOnSelectionChangedListener(@NotNull Function1<? super HashMap<String, BookInfo>, Unit> listener) {
        this.onSelectionChanged = listener;
    }

    /**
     * Example: tapping an unselected book with id "7" puts "7" into the map and redraws its row as
     * selected; tapping it again removes the entry and redraws it as unselected.
     */
    public static final void onItemClick(BookListAdapter adapter, BookInfo book, BookInfo bookInfo, BaseViewHolder holder, View view) {
        if (adapter.selectedBooks.containsKey(book.getBook_id())) {
            adapter.selectedBooks.remove(book.getBook_id());
        } else {
            adapter.selectedBooks.put(book.getBook_id(), bookInfo);
        }
        adapter.notifyItemChanged(holder.getLayoutPosition());
        // The listener is called without a null check, so it must be set before any row is tapped.
        // The listener receives the live map, not a snapshot.
        adapter.onSelectionChanged.invoke(adapter.selectedBooks);
    }
}
