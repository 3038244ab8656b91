/*
 * RecyclerView adapter for a study plan timeline that mixes class title rows and task rows from
 * one ClassTaskBean list. getItemViewType picks the row kind from isTitle. onCreateViewHolder
 * inflates the matching layout into a TitleViewHolder or TaskViewHolder, and onBindViewHolder
 * casts the holder back by the same type test to paint text, progress and green or grey connector
 * lines. Tapping a task row builds a TaskNavigator from that task's fields and calls handleStep.
 * setData replaces the whole list and redraws every row.
 */
package com.velderel.pbook.activity.homeactivity.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.taskflow.TaskNavigator;
import app.util.SingleClickListener;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.home.studyplan.ClassTaskBean;
import com.velderel.pbook.customer.CircularProgressView;
import com.velderel.pbook.databinding.ItemStudyPlan1Binding;
import com.velderel.pbook.databinding.ItemStudyPlanBinding;

import java.util.ArrayList;
import java.util.List;

public class StudyListAdapter extends RecyclerView.Adapter {
    /**
     * View type ids; onCreateViewHolder treats any type other than TYPE_TITLE as a task row.
     */
    public final int TYPE_TITLE = 100;
    public final int TYPE_TASK = 101;
    public final Activity activity;
    public final LayoutInflater inflater;
    public OnItemClickListener listener;
    /**
     * Owned by the adapter: setData copies the caller's items into it instead of keeping the
     * caller's list.
     */
    public List<ClassTaskBean> classTasks = new ArrayList<>();

    public StudyListAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemViewType(int position) {
        ClassTaskBean info = classTasks.get(position);
        if (info.isTitle()) {
            return TYPE_TITLE;
        } else {
            return TYPE_TASK;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClassTaskBean a = classTasks.get(position);
        if (a == null) return;
        // The cast below relies on onCreateViewHolder having built the holder class for this same
        // view type.
        if (getItemViewType(position) == TYPE_TITLE) {
            TitleViewHolder th = (TitleViewHolder) holder;
            th.nameText.setText(a.getClass_name());
            th.progressView.setProgress(a.getCompleteProgress());
            // isDraw chooses green #22BB9B or grey #D5D5D5 for v_line; the colour string is parsed
            // again on every bind.
            if (a.isDraw())
                th.lineView.setBackgroundColor(Color.parseColor("#22BB9B"));
            else
                th.lineView.setBackgroundColor(Color.parseColor("#D5D5D5"));
        } else if (getItemViewType(position) == TYPE_TASK) {
            TaskViewHolder th = (TaskViewHolder) holder;
            th.nameText.setText(a.getTask_name());
            th.descText.setText(a.getTask_desc());
            if (a.isDraw())
                th.lineView.setBackgroundColor(Color.parseColor("#22BB9B"));
            else
                th.lineView.setBackgroundColor(Color.parseColor("#D5D5D5"));

            // isTopDraw colours v_top_line separately from isDraw, so a task row can show a green
            // top line and a grey bottom line.
            if (a.isTopDraw())
                th.topLineView.setBackgroundColor(Color.parseColor("#22BB9B"));
            else
                th.topLineView.setBackgroundColor(Color.parseColor("#D5D5D5"));

            // A complete task gets the green oval and a visible check icon; otherwise the oval is
            // grey and the icon is GONE, so it takes no space.
            if (a.isComplete()) {
                th.ovalView.setBackgroundResource(R.drawable.bg_radius_oval_22bb9b);
                th.completedIcon.setVisibility(View.VISIBLE);
            } else {
                th.ovalView.setBackgroundResource(R.drawable.bg_radius_oval_d5d5d5);
                th.completedIcon.setVisibility(View.GONE);
            }

            // A new listener replaces the old one on every bind. The captured bean a supplies most
            // fields, while the upload JSON is looked up from classTasks by the bound position
            // when the tap happens.
            th.container.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // Each tap creates a fresh TaskNavigator, and handleStep is called only after
                    // every setter has run.
                    TaskNavigator taskNavigator = new TaskNavigator(activity);
                    taskNavigator.setStepType(a.getTask_type());
                    taskNavigator.setClassId(a.getClass_id());
                    taskNavigator.setTaskId(a.getTask_id());
                    taskNavigator.setTaskName(a.getTask_name());
                    taskNavigator.setCourseIds(a.getTask_attrobj());
                    taskNavigator.setExtraTag(a.getTask_attrsteps());
                    taskNavigator.setUploadJson(classTasks.get(position).getTask_info());
                    taskNavigator.setCompleted(a.isComplete());
                    taskNavigator.handleStep();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            ItemStudyPlanBinding stepViewBinding = ItemStudyPlanBinding.inflate(inflater, parent, false);
            // The holder keeps only the binding's root view and finds its child views by id.
            return new TitleViewHolder(stepViewBinding.getRoot());
        } else {
            ItemStudyPlan1Binding methodViewBinding = ItemStudyPlan1Binding.inflate(inflater, parent, false);
            return new TaskViewHolder(methodViewBinding.getRoot());
        }
    }

    public void setData(List<ClassTaskBean> _classTasks) {
        // Clearing first makes this a replacement, not an append; _classTasks must not be null,
        // since addAll on null throws after the list has already been cleared.
        classTasks.clear();
        classTasks.addAll(_classTasks);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        listener = l;
    }

    @Override
    public int getItemCount() {
        // classTasks is set at construction, so the null check matters only if the public field is
        // reassigned.
        return classTasks == null ? 0 : classTasks.size();
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in the item_study_plan layout, or findViewById returns null and
            // the first bind fails.
            nameText = itemView.findViewById(R.id.tv_class_name);
            progressView = itemView.findViewById(R.id.pb);
            lineView = itemView.findViewById(R.id.v_line);
        }

        public TextView nameText;
        public CircularProgressView progressView;
        public View lineView;
    }

    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public TextView nameText, descText;
        public View lineView, topLineView, ovalView;
        public ImageView completedIcon;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in the item_study_plan1 layout for the same reason;
            // completedIcon is shown or hidden by the completion flag.
            container = itemView.findViewById(R.id.cl_base);
            nameText = itemView.findViewById(R.id.tv_course_name);
            descText = itemView.findViewById(R.id.tv_course_desc);
            lineView = itemView.findViewById(R.id.v_line);
            topLineView = itemView.findViewById(R.id.v_top_line);
            ovalView = itemView.findViewById(R.id.v_oval);
            completedIcon = itemView.findViewById(R.id.iv_completed);
        }
    }

}
