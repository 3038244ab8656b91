/*
 * Binds an untyped list to item_cache_music_list rows whose indicator image reflects only the
 * adapter-wide selectMode flag, not any per-item state.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;

import org.jetbrains.annotations.Nullable;

public final class CacheMusicListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public boolean selectMode;
    /**
     * Rebinds every row, since each row's indicator depends solely on this flag.
     */
    public final void setSelectMode(boolean y){
        selectMode=y;
        notifyDataSetChanged();
    }

    public CacheMusicListAdapter() {
        super(R.layout.item_cache_music_list);
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable Object item) {
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        ImageView iv_playing = baseViewHolder.getView(R.id.iv_playing);
        // In select mode every row shows the selected image; otherwise every row shows the
        // unselected one.
        if (selectMode){
            iv_playing.setImageResource(R.drawable.icon_huang_seleted);
        }else {
            iv_playing.setImageResource(R.drawable.icon_tran_unselect);
        }
    }
}
