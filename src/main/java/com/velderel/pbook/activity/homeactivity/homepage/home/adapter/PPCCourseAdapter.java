/*
 * Feeds a possibly null list of course records into an AdapterView, building each row with the
 * course name in bold, its square picture, a subtitle and a tag that shows only for order status
 * "1" or "3". A null list reads as empty. setCourseList only swaps the reference and does not call
 * notifyDataSetChanged, so the caller must trigger the redraw itself.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.util.AppUtils;

import com.velderel.pbook.bean.classmanage.SearchClassResultInfo;
import com.velderel.pbook.databinding.ItemPpcCourseBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PPCCourseAdapter extends BaseAdapter {

    @NotNull
    private final Context context;
    private final LayoutInflater layoutInflater;
    @Nullable
    private List<SearchClassResultInfo.CourseInfo> courseList;

    public PPCCourseAdapter(@NotNull Context context, @Nullable List<SearchClassResultInfo.CourseInfo> courseList) {
        this.context = context;
        this.courseList = courseList;
        layoutInflater = LayoutInflater.from(context);
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return courseList == null ? 0 : courseList.size();
    }

    @Nullable
    @Override
    public SearchClassResultInfo.CourseInfo getItem(int position) {
        // Returns null only when the list is null; an out-of-range position still throws from
        // List.get.
        return courseList == null ? null : courseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when the list changes.
        return position;
    }

    @NotNull
    @Override
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // Inflates a new row on each call, using parent only for layout params since attachToRoot
        // is false.
        ItemPpcCourseBinding binding = ItemPpcCourseBinding.inflate(layoutInflater, parent, false);

        SearchClassResultInfo.CourseInfo itemData = getItem(position);
        binding.tvCourseName.setTypeface(Typeface.DEFAULT_BOLD);
        binding.tvCourseName.setText(itemData != null ? itemData.getCourse_name() : null);
        AppUtils.loadImage(context, binding.ivCoursePic, itemData != null ? itemData.getCourse_square_pic() : null, -1);
        binding.tvSubName.setText(itemData != null ? itemData.getCourse_sub_name() : null);
        // The tag shows for status "1" or "3"; any other value, a null item or a null status hides
        // it, e.g. status "2" gives GONE.
        if( "1".equals(itemData != null ? itemData.getOrder_status() : null) || "3".equals(itemData != null ? itemData.getOrder_status() : null) ){
            binding.tvTag.setVisibility(View.VISIBLE);
        }else{
            binding.tvTag.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    public final void setCourseList(@Nullable List<SearchClassResultInfo.CourseInfo> courseList) {
        this.courseList = courseList;
    }

    @Nullable
    public final List<SearchClassResultInfo.CourseInfo> getCourseList() {
        return this.courseList;
    }

}
