/*
 * Backs a list view of challenges. setData swaps in a list and triggers a refresh, and getCount
 * and getItem read from that list. getView builds each row from a fresh binding, filling in the
 * name, date range, participant count, a status marker and a picture. Tapping a row opens
 * ChallengeDetailActivity with the challenge's pictures, id and name as extras.
 */
package com.velderel.pbook.activity.homeactivity.homepage.challenge.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.ChallengeDetailActivity;
import com.velderel.pbook.bean.home.challenge.ChallengeInfo;
import com.velderel.pbook.databinding.ItemChallengeBinding;

import app.util.AppUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChallengeHeaderAdapter extends BaseAdapter {
    @NotNull
    private Context context;
    @Nullable
    private ArrayList<ChallengeInfo> dataList;
    @NotNull
    private LayoutInflater layoutInflater;
    public ChallengeHeaderAdapter(@NotNull Context context) {
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        this.layoutInflater = from;
    }
    /**
     * Keeps the caller's list by reference rather than a copy. A null list leaves the view empty
     * because getCount then returns 0.
     */
    public final void setData(@Nullable ArrayList<ChallengeInfo> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemChallengeBinding binding = ItemChallengeBinding.inflate(layoutInflater, parent, false);
        ChallengeInfo info = getItem(position);
        binding.tvName.setText(info != null ? info.getChallenge_name() : null);
        // Shows the fixed prefix, then the begin and end dates joined by a hyphen; begin B and end
        // E give the prefix followed by B-E.
        String time= "活动时间："+ (info != null ? info.getChallenge_begin_date() : null)+"-"+(info != null ? info.getChallenge_end_date() : null);
        binding.tvTime.setText(time);
        binding.tvCount.setText((info != null ? info.getFeedback_count() : null)+"人挑战中");
        // Only the exact string "1" shows the status marker. Any other value, or no item, hides it
        // with GONE so it takes no space.
        boolean isShow="1".equals(info!= null ? info.getChallenge_feedback_status() : null);
        binding.viewStatus.setVisibility(isShow?View.VISIBLE:View.GONE);
        // An empty or missing picture URL falls back to the bundled placeholder instead of a
        // network load.
        if (!TextUtils.isEmpty(info != null ? info.getChallenge_pic() : null)) {
            AppUtils.loadImage(context, binding.ivPic, info != null ? info.getChallenge_pic() : null, -1);
        } else {
            binding.ivPic.setImageResource(R.drawable.default_glide_load3);
        }
        // The listener captures this row's item, so the extras reflect the item bound when getView
        // ran.
        binding.layoutItem.setOnClickListener(view -> {
            Intent intent = new Intent(context, ChallengeDetailActivity.class);
            intent.putExtra("bigPic", info != null ? info.getChallenge_big_pic() : null);
            intent.putExtra("detailPic", info != null ? info.getChallenge_detail_pic() : null);
            intent.putExtra("id", info != null ? info.getChallenge_id() : null);
            intent.putExtra("name", info != null ? info.getChallenge_name() : null);
            intent.putExtra("source","1");
            context.startActivity(intent);
        });
        return binding.getRoot();
    }

    @Override
    public ChallengeInfo getItem(int position) {
        // Null data returns null, which getView treats as an empty item. With a list, a position
        // outside 0..size-1 makes ArrayList.get throw.
        return this.dataList == null? null:this.dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return  this.dataList == null?0:this.dataList.size();
    }
}
