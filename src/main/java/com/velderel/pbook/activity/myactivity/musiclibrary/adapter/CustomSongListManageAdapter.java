/*
 * Binds user playlists to item_diy_song_list_manage rows for managing them. Each row shows a
 * cover, a name, a track count, a toggle for its select flag and a drag handle. Touches on the
 * handle start a drag through the supplied ItemTouchHelper. The ItemMoveCallback method onItemMove
 * reorders mData as rows move, so the adapter order follows the drag.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.adapter;

import touch.ItemMoveCallback;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.musiclibrary.CustomSong;
import com.velderel.pbook.customer.RoundImageView;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class CustomSongListManageAdapter extends BaseQuickAdapter<CustomSong, BaseViewHolder> implements ItemMoveCallback {

    public final @NotNull ItemTouchHelper itemTouchHelper;
    /**
     * Time of the last ACTION_DOWN on any drag handle. It is one field shared by all rows and is
     * reset to 0 on up or cancel.
     */
    public long lastTouchTime;
    /**
     * Milliseconds a finger must stay down on the handle before a move starts a drag; the
     * constructor fixes it at 100.
     */
    public final long longPressTimeout;
    public final @NotNull Typeface fontFace;

    public CustomSongListManageAdapter(@NotNull ItemTouchHelper mItemTouchHelper, @NotNull Typeface fontFace) {
        super(R.layout.item_diy_song_list_manage);
        itemTouchHelper = mItemTouchHelper;
        this.fontFace = fontFace;
        longPressTimeout = 100;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The swap keeps mData in the order the user sees. Both fromPosition and toPosition must be
        // valid indexes into mData.
        Collections.swap(mData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable CustomSong item) {
        ImageView iv_playing = baseViewHolder.getView(R.id.iv_choose);
        RoundImageView iv = baseViewHolder.getView(R.id.iv);
        TextView tv_song_list_name = baseViewHolder.getView(R.id.tv_song_list_name);
        TextView tv_list_count = baseViewHolder.getView(R.id.tv_list_count);
        ImageView iv_drag = baseViewHolder.getView(R.id.iv_drag);
        if (item == null) return;
        if (item.isSelect()) {
            iv_playing.setImageResource(R.drawable.icon_huang_seleted);
        } else {
            iv_playing.setImageResource(R.drawable.icon_tran_unselect);
        }
        tv_song_list_name.setTypeface(fontFace);
        tv_song_list_name.setText(item.getPlaylist_name());
        tv_list_count.setText(item.getMusic_count() + "个音频");
        // A null or empty cover URL falls back to the default playlist drawable instead of loading
        // an image.
        if (item.getCustom_cover_pic() == null || item.getCustom_cover_pic().length() == 0) {
            iv.setImageResource(R.drawable.icon_song_list_default);
        } else {
            AppUtils.loadImage(mContext, iv, item.getCustom_cover_pic(), -1);
        }

        // Clears any click listener left on the recycled handle, so only the touch listener below
        // reacts to it.
        iv_drag.setOnClickListener(null);
        // Dragging starts once the finger has stayed down longer than longPressTimeout
        iv_drag.setOnTouchListener((v, event) -> {
            switch (MotionEventCompat.getActionMasked(event)) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // For example, a down at 1000 ms and a move at 1050 ms gives 50, so no drag
                    // starts. A move at 1150 ms gives 150, which is above 100, so the drag starts.
                    if (System.currentTimeMillis() - lastTouchTime > longPressTimeout) {
                        itemTouchHelper.startDrag(baseViewHolder);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    lastTouchTime = 0;
                    break;
                case MotionEvent.ACTION_OUTSIDE:
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so other handlers still receive it.
            return false;
        });
        iv_playing.setOnClickListener(v -> {
            // Toggles the item's flag in place and rebinds only this row to update its image.
            item.setSelect(!item.isSelect());
            notifyItemChanged(baseViewHolder.getLayoutPosition());
        });
    }
}
