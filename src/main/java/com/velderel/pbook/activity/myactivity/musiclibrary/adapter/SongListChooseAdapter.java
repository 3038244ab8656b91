/*
 * Lists user playlists in the item_diy_song_list_manage layout for choosing one, with that
 * layout's select and drag icons hidden. Tapping a row passes the playlist's id to the listener
 * set by setOnItemClickListener.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.musiclibrary.CustomSong;
import com.velderel.pbook.customer.RoundImageView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class SongListChooseAdapter extends BaseQuickAdapter<CustomSong, BaseViewHolder> {
    /**
     * Receives the tapped row's playlist id; it is set through setOnItemClickListener.
     */
    public Function1<? super String, Unit> listener;

    public SongListChooseAdapter() {
        super(R.layout.item_diy_song_list_manage);
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable CustomSong item) {
        ConstraintLayout cl_base = baseViewHolder.getView(R.id.cl_base);
        ImageView iv_playing = baseViewHolder.getView(R.id.iv_choose);
        RoundImageView iv = baseViewHolder.getView(R.id.iv);
        TextView tv_song_list_name = baseViewHolder.getView(R.id.tv_song_list_name);
        TextView tv_list_count = baseViewHolder.getView(R.id.tv_list_count);
        ImageView iv_drag = baseViewHolder.getView(R.id.iv_drag);
        // Both icons are hidden before the null check, so even a row bound to a null item shows
        // neither.
        iv_playing.setVisibility(View.GONE);
        iv_drag.setVisibility(View.GONE);
        if (item == null) return;
        tv_song_list_name.setText(item.getPlaylist_name());
        tv_list_count.setText(item.getMusic_count() + "个音频");
        // A null or empty cover URL shows the default playlist drawable instead of loading an
        // image.
        if (item.getCustom_cover_pic() == null || item.getCustom_cover_pic().length() == 0) {
            iv.setImageResource(R.drawable.icon_song_list_default);
        } else {
            AppUtils.loadImage(mContext, iv, item.getCustom_cover_pic(), -1);
        }
        cl_base.setOnClickListener(v -> {
            // Passes the id of the item captured at bind time. setOnItemClickListener must have
            // been called before any tap.
            listener.invoke(item.getPlaylist_id());
        });
    }

    public final void setOnItemClickListener(@NotNull Function1<? super String, Unit> function1) {
        listener = function1;
    }
}
