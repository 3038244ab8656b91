/*
 * Shows one page of PageTextInfo entries in a RecyclerView. Entries of type "2" become full-width
 * rows one pixel high, and every other entry becomes a text row inflated from ItemReadBinding.
 * Type "1" rows are highlighted with one colour pair when selected and another when not. Tapping
 * one sets its selected flag, rebinds it, and passes its view, key and value to the
 * ItemClickListener. resetItem is the only path in this adapter that clears the flag again.
 */
package com.velderel.pbook.activity.courseactivity.read.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.read.bean.PageTextInfo;
import com.velderel.pbook.databinding.ItemReadBinding;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to build the divider views and to look up the background colour for plain rows; when
     * null, plain rows keep whatever background they already had.
     */
    @Nullable
    public final Context context;
    /**
     * A null list is treated as empty by getItemCount.
     */
    @Nullable
    public final ArrayList<PageTextInfo> pages;
    @Nullable
    public ItemClickListener listener;
    public final LayoutInflater layoutInflater;

    public ReadAdapter(@Nullable Context context, @Nullable ArrayList<PageTextInfo> pages) {
        this.context = context;
        this.pages = pages;
        layoutInflater = LayoutInflater.from(context);
    }

    public static final class ReadHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ConstraintLayout root;
        @NotNull
        public final TextView textView;
        /**
         * Captured when the holder is created, before any bind has recoloured it, so a recycled
         * holder can go back to the layout's own text colours.
         */
        private final ColorStateList defaultTextColors;

        public ReadHolder(@NotNull View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.base);
            root = (ConstraintLayout) view;
            view = itemView.findViewById(R.id.tv);
            textView = (TextView) view;
            defaultTextColors = textView.getTextColors();
        }

        @NotNull
        public final ConstraintLayout getRoot2() {
            return root;
        }

        @NotNull
        public final TextView getTextView() {
            return textView;
        }
    }

    public interface ItemClickListener {
        void onItemTextClick(int position, @NotNull TextView textView, @Nullable String textKey, @Nullable String textValue);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 100 is the view type getItemViewType gives to type "2" entries, and they get a bare
        // divider view instead of a text row.
        if (viewType == 100) {
            View lineView = new LinearLayout(context);
            // Width matches the parent and height is a fixed 1 pixel, whatever the entry's text.
            ViewGroup.MarginLayoutParams lineParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            lineView.setLayoutParams(lineParams);
            holder = new LineHolder(lineView);
        } else {
            ItemReadBinding binding = ItemReadBinding.inflate(layoutInflater, parent, false);
            ConstraintLayout root = binding.getRoot();
            holder = new ReadHolder(root);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReadHolder) {
            final ReadHolder readHolder = (ReadHolder) holder;
            final PageTextInfo item = pages != null ? pages.get(position) : null;
            readHolder.getTextView().setText((item == null ? null : item.text) + " ");
            // Every branch sets both the text colour and the background, so a holder recycled from
            // a highlighted row never keeps the old colours.
            if (Objects.equals(item == null ? null : item.type, "1")) {
                if (item == null ? false : item.selected) {
                    readHolder.getTextView().setBackgroundColor(Color.parseColor("#19caad"));
                    readHolder.getTextView().setTextColor(Color.parseColor("#ffffff"));
                } else {
                    readHolder.getTextView().setBackgroundColor(Color.parseColor("#FEEBDA"));
                    readHolder.getTextView().setTextColor(Color.parseColor("#333333"));
                }

            } else {
                // Plain entries restore the colours saved at holder creation and a transparent
                // background.
                readHolder.getTextView().setTextColor(readHolder.defaultTextColors);
                Context ctx = context;
                if (ctx != null) {
                    Resources resources = ctx.getResources();
                    if (resources != null) {
                        int color = resources.getColor(R.color.transparent2);
                        readHolder.getTextView().setBackgroundColor(color);
                    }
                }
            }

            // The click listener is replaced on each bind, so it always holds the item and
            // position of the latest bind.
            readHolder.getTextView().setOnClickListener(view ->
                    handleItemClick(item, readHolder, position, holder, view));
        }

    }

    // 处理点击事件的方法
    private void handleItemClick(PageTextInfo item, ReadHolder readHolder, int position,
                                 RecyclerView.ViewHolder holder, View view) {
        // Only type "1" entries react. The flag is set before notifyItemChanged so the rebind
        // draws the selected colours, and the listener is told afterwards.
        if (Objects.equals(item != null ? item.type : null, "1")) {
            item.selected = true;
            notifyItemChanged(position);

            ItemClickListener listener = this.listener;
            if (listener != null) {
                listener.onItemTextClick(position, readHolder.getTextView(),
                        item.textKey, item.textValue);
            }
        }
    }

    /**
     * Clears the selected flag at the given position and rebinds it so the unselected colours
     * return; a position outside the list throws from ArrayList.get.
     */
    public final void resetItem(int position) {
        PageTextInfo item = pages != null ? pages.get(position) : null;
        if (item != null) {
            item.selected = false;
        }

        this.notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return pages != null ? pages.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        PageTextInfo item = pages != null ? pages.get(position) : null;
        // For example, an entry with type "2" yields 100 and a divider. Types "1", any other
        // value, null, or a null list all yield 99 and a text row.
        return Objects.equals("2", item != null ? item.type : null) ? 100 : 99;
    }

    public final void setListener(@NotNull ItemClickListener listener) {
        this.listener = listener;
    }

    public static final class LineHolder extends RecyclerView.ViewHolder {

        public LineHolder(@NotNull View itemView) {
            super(itemView);
        }
    }
}
