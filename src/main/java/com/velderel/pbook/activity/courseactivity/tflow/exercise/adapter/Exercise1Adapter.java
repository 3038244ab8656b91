package com.velderel.pbook.activity.courseactivity.tflow.exercise.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.tflow.exercise.ui.ExerciseActivity;
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

import java.util.List;

import app.util.AppUtils;

/**
 * 听音点图：每个选项一张方图（边长 itemWidth），点图把图和选项交给 OnAnswerClickListener。
 */
public class Exercise1Adapter extends RecyclerView.Adapter<Exercise1Adapter.ImageHolder> {

    public interface OnAnswerClickListener {
        void onAnswerSelected(ImageView imageView, ExerciseInfo.AnswerBean answerBean);
    }

    public final ExerciseActivity activity;
    public final List<ExerciseInfo.AnswerBean> data;
    public int itemWidth;
    public OnAnswerClickListener onAnswerClickListener;

    public Exercise1Adapter(ExerciseActivity activity, List<ExerciseInfo.AnswerBean> data) {
        this.activity = activity;
        this.data = data;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setOnAnswerClickListener(OnAnswerClickListener listener) {
        this.onAnswerClickListener = listener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemWidth));
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        ExerciseInfo.AnswerBean answer = data.get(position);
        AppUtils.loadImage(activity, holder.imageView, answer.getPic(), R.drawable.icon_pic_default);
        holder.imageView.setContentDescription(answer.getName());
        holder.imageView.setOnClickListener(v -> {
            if (onAnswerClickListener != null) onAnswerClickListener.onAnswerSelected(holder.imageView, answer);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
