/*
 * Binds the play queue to item_song_task_list rows, where each row shows a two-digit index, the
 * song name and a formatted duration. The row whose item is playing shows a Lottie animation in
 * place of its index and uses green text. The host calls updatePlayingState after changing the
 * items' playing flags, so only the old and new rows rebind. A tapped row's mi value reaches the
 * listener set by setOnItemClickListener.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.musiclibrary.Music;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ParseUtils;
import app.util.ViewExtKt;

public final class AiMusicPlayingQueueAdapter extends BaseQuickAdapter<Music, BaseViewHolder> {
    public final @NotNull Typeface fontFace;
    public Function1<? super String, Unit> listener;
    /**
     * Adapter-wide switch that convert reads for whichever row is playing; it decides whether that
     * row's animation runs or stays still.
     */
    public boolean animatePlaying;

    public AiMusicPlayingQueueAdapter(@NotNull Typeface fontFace, @NotNull ArrayList<Music> musicList) {
        super(R.layout.item_song_task_list, musicList);
        this.fontFace = fontFace;
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable Music item) {
        TextView tv_index = baseViewHolder.getView(R.id.tv_index);
        LottieAnimationView lav = baseViewHolder.getView(R.id.lav);
        ImageView iv_time = baseViewHolder.getView(R.id.iv_time);
        TextView tv_time = baseViewHolder.getView(R.id.tv_time);
        TextView tv_songName = baseViewHolder.getView(R.id.tv_song_name);
        ConstraintLayout cl_base = baseViewHolder.getView(R.id.cl_base);
        if (item == null) return;
        tv_index.setTypeface(fontFace);
        tv_songName.setTypeface(fontFace);
        tv_songName.setText(item.getSn());
        // mt is parsed and multiplied by 1000 before formatting, so an mt of 90 reaches
        // formatDuration as 90000.
        tv_time.setText(ParseUtils.formatDuration(ParseUtils.parseLong(item.getMt()) * 1000));
        int position = baseViewHolder.getLayoutPosition() + 1;
        // The index is one-based and padded to two digits: layout position 0 shows 01, and
        // position 9 shows 10.
        tv_index.setText(position < 10 ? "0" + position : String.valueOf(position));
        // A recycled row may still be running the animation from an earlier item, so the animation
        // is stopped before the new state is applied.
        if (lav.isAnimating()) {
            lav.cancelAnimation();
        }
        if (item.isPlaying()) {
            ViewExtKt.setVisible(lav);
            ViewExtKt.setGone(tv_index);
            iv_time.setImageResource(R.drawable.icon_song_task_list_time1);
            tv_time.setTextColor(mContext.getResources().getColor(R.color.pub_color_6bce5a));
            tv_songName.setTextColor(mContext.getResources().getColor(R.color.pub_color_6bce5a));
            if (animatePlaying) {
                lav.playAnimation();
            } else {
                lav.cancelAnimation();
            }
        } else {
            ViewExtKt.setGone(lav);
            ViewExtKt.setVisible(tv_index);
            iv_time.setImageResource(R.drawable.icon_song_task_list_time);
            tv_time.setTextColor(mContext.getResources().getColor(R.color.ca6));
            tv_songName.setTextColor(mContext.getResources().getColor(R.color.c33));
        }
        cl_base.setOnClickListener(v -> {
            // setOnItemClickListener must have been called before any row is clicked, because the
            // handler invokes listener directly.
            listener.invoke(item.getMi());
        });
    }

    /**
     * Only rows oldIndex and newIndex rebind, and this method does not change any item. The caller
     * must already have updated the Music items' isPlaying values, because convert reads them.
     */
    public final void updatePlayingState(int oldIndex, int newIndex, boolean isAnimate) {
        animatePlaying = isAnimate;
        notifyItemChanged(oldIndex);
        notifyItemChanged(newIndex);
    }

    public final void setOnItemClickListener(@NotNull Function1<? super String, Unit> function1) {
        this.listener = function1;
    }


}
