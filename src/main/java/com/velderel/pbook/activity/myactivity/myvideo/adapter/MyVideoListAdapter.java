/*
 * Adapter for a two-level list: type 1 rows are group headers backed by MusicGroupItem, and type 2
 * rows are entries backed by MusicTrackItem, each with its own layout. convert picks the binder
 * from the row's view type. setData swaps both the row list and the list of cached ids before a
 * full refresh, so every row is rebound against the same cache list.
 */
package com.velderel.pbook.activity.myactivity.myvideo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velderel.pbook.R;

import java.util.List;

import app.util.AppUtils;

import media.MusicGroupItem;
import media.MusicTrackItem;

public class MyVideoListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Must be set through setData before any type 2 row binds, because bindVideoItem reads it
     * without a null check.
     */
    public List<String> cachedIds;      //缓存的分集id
    public String placeholder = "";

    public MyVideoListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_mymusiclist_v2_title);
        addItemType(2, R.layout.item_myvideolist);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A failure while binding, such as a row whose entity does not match its view type, is
        // logged. That row is left partly bound and the list keeps running.
        try {
            switch (helper.getItemViewType()) {
                case 2:
                    bindVideoItem(helper, item);
                    break;
                case 1:
                    bindTitleItem(helper, item);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public final void bindVideoItem(BaseViewHolder helper, MultiItemEntity item) {
        MusicTrackItem musicTrackItem = (MusicTrackItem) item;
        TextView tv_name = helper.getView(R.id.singtitle);
        tv_name.setText(musicTrackItem.getTitle());
        ImageView iv_img = helper.getView(R.id.singimg);
        ImageView iv_cache = helper.getView(R.id.iv_cache);
        AppUtils.loadImage(mContext, iv_img, musicTrackItem.getCoverUrl());
        // The cache marker is set in both branches because a recycled view keeps the visibility of
        // the row it showed before.
        if(cachedIds.contains(musicTrackItem.getId())) {
            iv_cache.setVisibility(View.VISIBLE);
        }else {
            iv_cache.setVisibility(View.GONE);
        }
    }

    public final void bindTitleItem(BaseViewHolder helper, MultiItemEntity item) {
        MusicGroupItem musicGroupItem = (MusicGroupItem) item;
        ImageView iv_title_icon = helper.getView(R.id.mml_status);
        View fj_lay = helper.getView(R.id.fj_lay);
        // Each toggle here sets both states for the same reason: otherwise a recycled header would
        // keep the previous group's state.
        if(musicGroupItem.hideLayout) {
            fj_lay.setVisibility(View.GONE);
        }else {
            fj_lay.setVisibility(View.VISIBLE);
        }
        // An expanded group shows the mml_close icon and a collapsed one shows mml_open.
        if(musicGroupItem.getGroup().isExpanded()) {
            iv_title_icon.setImageResource(R.drawable.mml_close);
        }else {
            iv_title_icon.setImageResource(R.drawable.mml_open);
        }
        TextView tv_title = helper.getView(R.id.title);
        TextView tv_song_num = helper.getView(R.id.songnum);
        tv_title.setText(musicGroupItem.getGroup().getTitle());
        tv_song_num.setText(musicGroupItem.getGroup().getSongNum());
    }

    public void setData(List<String> cachedIds, List<MultiItemEntity> data) {
        this.mData = data;
        this.cachedIds=cachedIds;
        notifyDataSetChanged();
    }
}
