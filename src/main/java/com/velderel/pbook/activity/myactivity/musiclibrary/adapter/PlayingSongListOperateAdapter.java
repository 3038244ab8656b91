/*
 * Binds queue songs to item_playing_song_list_operate rows for picking songs, where each row shows
 * a selected or unselected icon and the song name. A row tap flips that song's select flag. It
 * then reports the all-selected state and the selected count to the listener set by
 * setOnSelectionChangeListener. selectAll sets every flag at once.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.musiclibrary.Music;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayingSongListOperateAdapter extends BaseQuickAdapter<Music, BaseViewHolder> {
    public final @NotNull Typeface fontFace;

    public Function2<? super Boolean, ? super Integer, Unit> selectionListener;

    public PlayingSongListOperateAdapter(@NotNull Typeface fontFace) {
        super(R.layout.item_playing_song_list_operate);
        this.fontFace = fontFace;
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable Music item) {
        ImageView iv_select_status = baseViewHolder.getView(R.id.iv_select_status);
        TextView tv_music_name = baseViewHolder.getView(R.id.tv_music_name);
        ConstraintLayout cl_base = baseViewHolder.getView(R.id.cl_base);
        if (item == null) return;
        if (item.isSelect()) {
            iv_select_status.setImageResource(R.drawable.icon_huang_seleted);
        } else {
            iv_select_status.setImageResource(R.drawable.icon_tran_unselect);
        }
        tv_music_name.setTypeface(fontFace);
        tv_music_name.setText(item.getSn());
        cl_base.setOnClickListener(v -> {
            item.setSelect(!item.isSelect());
            notifyItemChanged(baseViewHolder.getLayoutPosition());
            // Both values are computed after the toggle, so they already include this change.
            // setOnSelectionChangeListener must have been called before any row is tapped.
            selectionListener.invoke(isAllSelected(), getSelectedCount());
        });
    }

    /**
     * Stops at the first unselected song; an empty list returns true.
     */
    public final boolean isAllSelected() {
        boolean temp = true;
        for (Music music : mData) {
            if (!music.isSelect()) {
                temp = false;
                break;
            }
        }
        return temp;
    }

    /**
     * Counts the selected songs in mData in one full pass; an empty list gives 0.
     */
    public final int getSelectedCount() {
        int temp = 0;
        for (Music music : mData) {
            if (music.isSelect()) {
                ++temp;
            }
        }
        return temp;
    }

    /**
     * Rebinds all rows but does not call selectionListener, so any display fed by that listener is
     * not told of this change.
     */
    public final void selectAll(boolean select) {
        for (Music music : mData) {
            music.setSelect(select);
        }
        notifyDataSetChanged();
    }

    public final void setOnSelectionChangeListener(@NotNull Function2<? super Boolean, ? super Integer, Unit> function2) {
        selectionListener = function2;
    }
}
