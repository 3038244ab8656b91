/*
 * Adapts a list of learning tasks to a wheel-style RecyclerView adapter that has two binding
 * styles, pending and completed. Each row shows its 1-based index and task name, a completion icon
 * visible only for completed tasks, and a tag visible when the task's last study status is "1".
 * The two styles differ only in background, icon drawable and text color. When the wheel reports a
 * selected position, the adapter passes that task's id to the listener set through setListener.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewExtKt;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.LearnTaskListResultInfo;
import com.velderel.pbook.customer.recyclerview.recyclerwheelview.RecyclerWheelViewAdapter;
import com.velderel.pbook.databinding.ItemSettingTaskBinding;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class SettingTaskAdapter extends RecyclerWheelViewAdapter {

    @NotNull
    public final Context context;
    public final LayoutInflater layoutInflater;
    @NotNull
    public final ArrayList<LearnTaskListResultInfo.ListBean> dataList;
    /**
     * Receives the selected task id and must be set before onSelectedItemPosition is reached with
     * a valid position.
     */
    public Function1<? super String, Unit> listener;

    public SettingTaskAdapter(@NotNull Context context, @NotNull ArrayList<LearnTaskListResultInfo.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NotNull
    public final ArrayList<LearnTaskListResultInfo.ListBean> getDataList() {
        return dataList;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    public final void setListener(@NotNull Function1<? super String, Unit> l) {
        this.listener = l;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        ItemSettingTaskBinding viewBinding = ItemSettingTaskBinding.inflate(layoutInflater, parent, false);
        // The holder caches the four views from the binding, so the bind methods need no view
        // lookups.
        return new PlanSettingViewHolder(viewBinding);
    }

    @Override
    public void bindPendingItem(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        PlanSettingViewHolder viewHolder_ = (PlanSettingViewHolder) viewHolder;
        LearnTaskListResultInfo.ListBean itemData = dataList.get(position);
        // The label is the 1-based position plus the name, e.g. position 0 with task "Read" shows
        // "1 Read".
        viewHolder_.getNameText().setText((position + 1) + " " + itemData.getTask_name());
        //任务完成图标
        viewHolder_.getStatusImage().setImageResource(R.drawable.icon_task_completed1);
        // Background and text color are set on every bind, so a holder last drawn in the completed
        // style takes on this style again.
        viewHolder_.getRoot().setBackgroundResource(R.drawable.bg_btn_radius_10dp_f6f5fa);
        viewHolder_.getNameText().setTextColor(context.getResources().getColor(R.color.pub_color_6bce5a, null));
        // The icon drawable is already set above, so this visibility check alone decides whether
        // the icon shows.
        if (itemData.isCompleted()) {
            ViewExtKt.setVisible(viewHolder_.getStatusImage());
        } else {
            ViewExtKt.setGone(viewHolder_.getStatusImage());
        }
        if ("1".equals(itemData.getLast_study_status())) {
            ViewExtKt.setVisible(viewHolder_.getTagText());
        } else {
            ViewExtKt.setGone(viewHolder_.getTagText());
        }
    }

    @Override
    public void bindCompletedItem(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        PlanSettingViewHolder viewHolder_ = (PlanSettingViewHolder) viewHolder;
        LearnTaskListResultInfo.ListBean itemData = dataList.get(position);
        viewHolder_.getNameText().setText((position + 1) + " " + itemData.getTask_name());
        //背景
        viewHolder_.getRoot().setBackgroundColor(Color.TRANSPARENT);
        //任务完成图标
        viewHolder_.getStatusImage().setImageResource(R.drawable.icon_task_completed2);
        //名称字体颜色
        viewHolder_.getNameText().setTextColor(context.getResources().getColor(R.color.sbc_header_text, null));
        // Visibility rules match the pending style, so only the look changes between the two, not
        // which parts show.
        if (itemData.isCompleted()) {
            ViewExtKt.setVisible(viewHolder_.getStatusImage());
        } else {
            ViewExtKt.setGone(viewHolder_.getStatusImage());
        }
        if ("1".equals(itemData.getLast_study_status())) {
            ViewExtKt.setVisible(viewHolder_.getTagText());
        } else {
            ViewExtKt.setGone(viewHolder_.getTagText());
        }
    }


    /**
     * Holds direct references to the root layout, status icon, name and tag views taken from one
     * item binding.
     */
    public static final class PlanSettingViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ConstraintLayout root;
        @NotNull
        public final ImageView statusImage;
        @NotNull
        public final TextView nameText;
        @NotNull
        public final TextView tagText;

        public PlanSettingViewHolder(@NotNull ItemSettingTaskBinding viewBinding) {
            super(viewBinding.getRoot());
            root = viewBinding.clRoot;
            statusImage = viewBinding.ivStatus;
            nameText = viewBinding.tvName;
            tagText = viewBinding.tvTag;
        }

        @NotNull
        public final ConstraintLayout getRoot() {
            return root;
        }

        @NotNull
        public final ImageView getStatusImage() {
            return statusImage;
        }

        @NotNull
        public final TextView getNameText() {
            return nameText;
        }

        @NotNull
        public final TextView getTagText() {
            return tagText;
        }
    }

    @Override
    public void onSelectedItemPosition(int position) {
        // The bounds check guards dataList.get; an out-of-range position such as -1 or size only
        // logs an error and leaves the listener uncalled.
        if (position >= 0 && position < dataList.size()) {
            listener.invoke(dataList.get(position).getTask_id());
        } else {
            Log.e("recyclerwheelview", "onSelectedItemPosition error");
        }
    }
}
