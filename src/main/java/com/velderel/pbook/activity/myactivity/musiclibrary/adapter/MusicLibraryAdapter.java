/*
 * Binds SystemSong playlists to item_music_library rows that show a cover, a name, a track count
 * and a playing or paused icon. setPlayStatus updates the items' playing flags in mData and
 * refreshes all rows. Tapping a cover opens SongListActivity for that playlist with is_sys set to
 * "1".
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.SongListActivity;
import com.velderel.pbook.bean.activity.musiclibrary.SystemSong;
import com.velderel.pbook.customer.RoundImageView;
import com.velderel.pbook.service.music.MusicInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;
import app.util.SingleClickListener;

public final class MusicLibraryAdapter extends BaseQuickAdapter<SystemSong, BaseViewHolder> {

    public MusicLibraryAdapter() {
        super(R.layout.item_music_library);
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable SystemSong item) {
        RoundImageView iv_home = baseViewHolder.getView(R.id.iv_home);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        ImageView iv_play_status = baseViewHolder.getView(R.id.iv_play_status);
        TextView tv_count = baseViewHolder.getView(R.id.tv_count);
        if (item == null) return;
        // The icon depends only on the item's playing flag, which setPlayStatus maintains.
        if (item.isPlaying()) {
            iv_play_status.setImageResource(R.drawable.icon_music_library_playing);
        } else {
            iv_play_status.setImageResource(R.drawable.icon_music_library_pause);
        }
        AppUtils.loadImage(mContext, iv_home, item.getCustom_cover_pic(), -1);
        tv_name.setText(item.getPlaylist_name());
        AppUtils.loadImage(mContext, iv_home, item.getCustom_cover_pic(), -1);
        tv_name.setText(item.getPlaylist_name());
        tv_count.setText(item.getMusic_count() + " 首");

        // The listener captures this row's item, so the extras describe the playlist bound here; a
        // rebind replaces the listener.
        iv_home.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                Intent intent = new Intent(mContext, SongListActivity.class);
                intent.putExtra("is_sys", "1");
                intent.putExtra("playlist_id", item.getPlaylist_id());
                intent.putExtra("playlist_name", item.getPlaylist_name());
                intent.putExtra("playlist_pic", item.getCustom_cover_pic());
                intent.putExtra("music_count", item.getMusic_count());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Each playlist whose id equals info's song list id gets b, and every other one gets false;
     * then all rows rebind. A null info changes nothing. For example, with a song list id of "7"
     * and b true, a row with playlist_id "7" shows the playing icon and the rest show the paused
     * icon.
     */
    public final void setPlayStatus(@Nullable MusicInfo info, boolean b) {
        if (info != null) {
            Iterable songs = this.mData;
            if (songs != null) {
                for (Object element : songs) {
                    SystemSong song = (SystemSong) element;
                    // Intrinsics.areEqual is null-safe, so two null ids count as equal, and a null
                    // on only one side counts as unequal.
                    if (Intrinsics.areEqual(info.getSongListId(), song.getPlaylist_id())) {
                        song.setPlaying(b);
                    } else {
                        song.setPlaying(false);
                    }
                }
            }
            this.notifyDataSetChanged();
        }
    }
}
