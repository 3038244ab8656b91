/*
 * BaseAdapter that lists StudyInfoBean entries, each as a tag text beside a rounded colour block
 * built from the entry's hex colour. setData swaps the list and notifies the view, and getCount,
 * getItem and getView all read that list, treating null as empty. Each getView inflates a new row
 * binding.
 */
package com.velderel.pbook.activity.homeactivity.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.ColorInt;

import com.velderel.pbook.bean.home.studyplan.StudyInfoBean;
import com.velderel.pbook.databinding.ItemLearningContentBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LearningContentAdapter extends BaseAdapter {
    @NotNull
    private final Context context;
    @Nullable
    private ArrayList<StudyInfoBean> dataList;
    @NotNull
    private LayoutInflater layoutInflater;

    public LearningContentAdapter(@NotNull Context context) {
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        this.layoutInflater = from;
    }

    /**
     * Any exception while setting it up returns a default GradientDrawable instead of
     * propagating.
     */
    private final GradientDrawable createRectangleDrawable(@ColorInt int color, float cornerRadius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            // The radius is in pixels and applies to all four corners.
            drawable.setCornerRadius(cornerRadius);
            return drawable;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }

    @Override
    @NotNull
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        final ItemLearningContentBinding b = ItemLearningContentBinding.inflate(layoutInflater, parent, false);
        final StudyInfoBean item = getItem(position);
        if (item != null) {
            b.tvTag.setText(item.getClass_tag());

            // The stored colour has no leading hash, so one is added before parsing ("FF8800"
            // becomes "#FF8800"); an empty or null colour leaves the block as the layout defines
            // it.
            if (!(TextUtils.isEmpty(item.getColor()))) {

                // The 8f radius gives each block the same rounded corners whatever its colour.
                b.vColor.setBackground(createRectangleDrawable(Color.parseColor("#" + item.getColor()), 8f));
            }
        }


        return b.getRoot();

    }

    public final void setData(@Nullable ArrayList<StudyInfoBean> dataList) {
        // The caller's list is kept by reference, so later changes to it show up after the next
        // notify.
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    @Nullable
    public StudyInfoBean getItem(int position) {
        // A null list yields null here, and getView then shows the row with its layout defaults.
        return dataList == null ? null : dataList.get(position);
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow the row's place, not its content.
        return position;
    }
}
