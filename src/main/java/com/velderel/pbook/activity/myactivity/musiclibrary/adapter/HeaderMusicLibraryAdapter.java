/*
 * Feeds a list-style view with the user's playlists through the platform BaseAdapter contract,
 * inflating ItemMusicLibraryBinding for each row. setData replaces the backing list and refreshes
 * the views. setPlayStatus marks which playlist is playing, and getView turns that flag into the
 * playing or paused icon. Tapping a cover opens SongListActivity with is_sys set to "0" and the
 * playlist's id, name, cover and count as extras.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.SongListActivity;
import com.velderel.pbook.bean.activity.musiclibrary.CustomSong;
import com.velderel.pbook.databinding.ItemMusicLibraryBinding;
import com.velderel.pbook.service.music.MusicInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;
import app.util.SingleClickListener;

public final class HeaderMusicLibraryAdapter extends BaseAdapter {

    /**
     * Holds the caller's list reference. Null is allowed and reads as an empty adapter.
     */
    private @Nullable List<CustomSong> dataList;
    private @NotNull Context context;
    private @NotNull LayoutInflater layoutInflater;

    public HeaderMusicLibraryAdapter(@NotNull Context context) {
        this.context=context;
        layoutInflater = LayoutInflater.from(context);
    }

    public final void setData(@Nullable List<CustomSong> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Every playlist whose id equals info.getSongListId() is set to b, and all others are set to
     * false. A null info leaves items and views unchanged.
     */
    public final void setPlayStatus(@Nullable MusicInfo info, boolean b) {
        if (info != null) {
            Iterable songs = this.dataList;
            if (songs != null) {
                for (Object element : songs) {
                    CustomSong song = (CustomSong) element;
                    if (Intrinsics.areEqual(info.getSongListId(), song.getPlaylist_id())) {
                        song.setPlaying(b);
                    } else {
                        song.setPlaying(false);
                    }
                }
            }
            // Runs whenever info is non-null, even when dataList is null, so the views refresh in
            // both cases.
            this.notifyDataSetChanged();
        }
    }
    @Override
    public @Nullable CustomSong getItem(int position) {
        // With no data this returns null instead of throwing. With data, position must be within
        // the list.
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when the list is replaced or reordered.
        return position;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @NotNull
    @Override
    public View getView(int i, @Nullable View view, @Nullable ViewGroup viewGroup) {
        // A fresh binding is inflated on every call and the passed-in view is ignored, so each row
        // starts from layout defaults before it is filled.
        ItemMusicLibraryBinding binding = ItemMusicLibraryBinding.inflate(layoutInflater, viewGroup, false);
        View root = binding.getRoot();
        CustomSong song = getItem(i);
        if (song != null) {
            // A null or empty cover URL shows the default playlist drawable; otherwise the image
            // is loaded from the URL.
            if (song.getCustom_cover_pic() == null || song.getCustom_cover_pic().length() == 0) {
                binding.cover.setImageResource(R.drawable.icon_song_list_default);
            } else {
                AppUtils.loadImage(context, binding.cover, song.getCustom_cover_pic(), -1);
            }
            if (song.isPlaying()) {
                binding.playStatus.setImageResource(R.drawable.icon_music_library_playing);
            } else {
                binding.playStatus.setImageResource(R.drawable.icon_music_library_pause);
            }
            binding.name.setText(song.getPlaylist_name());
            binding.count.setText(song.getMusic_count() + "首");

            // The song captured here is the one bound in this call, so the extras describe this
            // row's playlist.
            binding.cover.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    Intent intent = new Intent(context, SongListActivity.class);
                    // is_sys is "0" here, while MusicLibraryAdapter sends "1" for its SystemSong
                    // playlists.
                    intent.putExtra("is_sys", "0");
                    intent.putExtra("playlist_id", song.getPlaylist_id());
                    intent.putExtra("playlist_name", song.getPlaylist_name());
                    intent.putExtra("playlist_pic", song.getCustom_cover_pic());
                    intent.putExtra("music_count", song.getMusic_count());
                    context.startActivity(intent);
                }
            });
        }
        return root;
    }
}
