/*
 * Adapter for an AdapterView that shows GiftBoxInfo flowers. Each row has an image, a background
 * chosen by plant type and a highlighted border when the item is selected. setData replaces the
 * contents and refresh moves the selection; both call notifyDataSetChanged so visible rows rebind.
 * The selection flag lives on the item objects themselves, and dataList holds the caller's
 * references, so refresh changes the same objects that were passed to setData.
 */
package com.velderel.pbook.activity.homeactivity.garden.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewExtKt;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.home.homepage.garden.GiftBoxInfo;
import com.velderel.pbook.customer.RoundImageView;
import com.velderel.pbook.databinding.ItemFlowerListBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowerListAdapter extends BaseAdapter {
    @NotNull
    private final Context context;
    private final LayoutInflater layoutInflater;
    @NotNull
    private final ArrayList<GiftBoxInfo> dataList = new ArrayList<>();

    public FlowerListAdapter(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    @NotNull
    public GiftBoxInfo getItem(int position) {
        GiftBoxInfo giftBoxInfo = dataList.get(position);
        Intrinsics.checkNotNullExpressionValue(giftBoxInfo, "dataList[position]");
        return giftBoxInfo;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and change when setData
        // replaces the contents.
        return position;
    }

    @Override
    @NotNull
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        ItemFlowerListBinding inflate = ItemFlowerListBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        GiftBoxInfo item = getItem(position);
        RoundImageView roundImageView = inflate.iv;
        Intrinsics.checkNotNullExpressionValue(roundImageView, "binding.iv");
        ViewExtKt.loadImageWithOptions(roundImageView, context, item.getFlower_pic(), -1);
        // The constant comes first, so a null plant_type is safe: "3" gives the golden background,
        // "2" the colorful one, and anything else, null included, the default.
        inflate.ivBg.setImageResource(Intrinsics.areEqual("3", item.getPlant_type()) ? R.drawable.bg_flower_chart_golden : Intrinsics.areEqual("2", item.getPlant_type()) ? R.drawable.bg_flower_chart_colorful : R.drawable.bg_flower_chart_default);
        // A selected item gets the #FFE494 border, and every other item gets the transparent2
        // color, so only the flagged item stands out.
        if (item.isSelect()) {
            inflate.ivBg.setBorderColor(Color.parseColor("#FFE494"));
        } else {
            inflate.ivBg.setBorderColor(context.getResources().getColor(R.color.transparent2));
        }
        ConstraintLayout constraintLayout = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    public final void setData(@Nullable ArrayList<GiftBoxInfo> data) {
        // Null or empty input returns early and leaves the current rows in place, so this method
        // cannot clear the list.
        if (data == null || data.isEmpty()) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Every item's flag is rewritten, so at most one stays selected; a position outside the range,
     * such as -1, leaves none selected.
     */
    public final void refresh(int position) {
        int i = 0;
        for (Object item : dataList) {
            int nextIndex = i + 1;
            // i can only turn negative after Integer overflow, more than Integer.MAX_VALUE items.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ((GiftBoxInfo) item).setSelect(i == position);
            i = nextIndex;
        }
        notifyDataSetChanged();
    }

    @NotNull
    public final Context getContext() {
        return context;
    }
}
