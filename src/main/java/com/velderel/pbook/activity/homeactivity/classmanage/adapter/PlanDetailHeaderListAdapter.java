package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.taskflow.TaskNavigator;
import app.util.ParseUtils;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.LearnTaskListResultInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 计划详情头部展开后的"不需要学习"任务列表（NoScrollListView）。点击一行先告诉页面位置，再打开该任务。
 */
public final class PlanDetailHeaderListAdapter extends BaseAdapter {
    @NotNull
    public final Activity activity;
    @NotNull
    public final List<LearnTaskListResultInfo.ListBean> dataList = new ArrayList<>();
    public Function1<? super Integer, Unit> listener;

    public PlanDetailHeaderListAdapter(@NotNull Activity activity) {
        this.activity = activity;
    }

    @NotNull
    public final List<LearnTaskListResultInfo.ListBean> getDataList() {
        return dataList;
    }

    public final void setData(@Nullable List<LearnTaskListResultInfo.ListBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public final void setOnCourseTaskClickListener(@NotNull Function1<? super Integer, Unit> listener) {
        this.listener = listener;
    }

    /**
     * 打卡状态变化后更新一行：完成时记为今天打卡，取消时清掉打卡记录。
     */
    public final void upDateItem(int position, boolean hasFbk) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        LearnTaskListResultInfo.ListBean item = dataList.get(position);
        if (hasFbk) item.setFeedback_date(ParseUtils.formatDate(System.currentTimeMillis()));
        else {
            item.setFeedback_id("0");
            item.setFeedback_date("");
        }
        notifyDataSetChanged();
    }

    /**
     * 打开任务（与计划列表行的点击相同）
     */
    public final void skip(@Nullable LearnTaskListResultInfo.ListBean item) {
        if (item == null) {
            return;
        }
        TaskNavigator navigator = new TaskNavigator(activity);
        navigator.setAiMode(Objects.equals("1", item.getIs_music()));
        navigator.setStudyDate(item.getStudy_date());
        navigator.setStepType(item.getTask_type());
        navigator.setClockInType(item.getTask_sub_type());
        navigator.setClassId(item.getClass_id());
        navigator.setTaskId(item.getTask_id());
        navigator.setTaskName(item.getTask_name());
        navigator.setCourseIds(item.getTask_attrobj());
        navigator.setExtraTag(item.getTask_attrsteps());
        navigator.setUploadJson(item.getTask_info());
        navigator.setCompleted(item.isCompleted());
        navigator.handleStep();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public LearnTaskListResultInfo.ListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_plan_detail, parent, false);
        LearnTaskListResultInfo.ListBean item = dataList.get(position);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        TextView tvTime = view.findViewById(R.id.tv_time);
        ImageView iv = view.findViewById(R.id.iv);
        ImageView ivStatus = view.findViewById(R.id.iv_status);
        tvName.setText(item.getTask_name());
        tvDesc.setText(item.getTask_desc());
        tvTime.setText(TextUtils.isEmpty(item.getStudy_date()) ? "" : ParseUtils.formatDisplayDate(item.getStudy_date()));
        if ("1".equals(item.getTask_type())) {
            iv.setImageResource("1".equals(item.getIs_music()) ? R.drawable.icon_song_task : R.drawable.icon_ordinary_task);
        } else if ("2".equals(item.getTask_type())) {
            iv.setImageResource(R.drawable.icon_study_task);
        } else {
            iv.setImageResource(R.drawable.icon_web_task);
        }
        ivStatus.setVisibility(item.isCompleted() ? View.VISIBLE : View.INVISIBLE);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.invoke(position);
            }
            skip(item);
        });
        return view;
    }
}
