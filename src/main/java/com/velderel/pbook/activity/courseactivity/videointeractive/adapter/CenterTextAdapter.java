package com.velderel.pbook.activity.courseactivity.videointeractive.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.velderel.pbook.activity.courseactivity.videointeractive.ui.VideoInteractiveActivity;

import java.util.List;

/**
 * 互动练习的文字答案，居中排列。
 * 点中一项：标为选中并回调它的 validity；答对后不再响应点击。
 */
public class CenterTextAdapter extends RecyclerView.Adapter<CenterTextAdapter.Holder> {
    public final VideoInteractiveActivity activity;
    public final List<ExerciseInfo.AnswerBean> answers;
    public OnItemSelectedListener listener;
    public boolean answered = false;

    public interface OnItemSelectedListener {
        void onItemSelected(String validity);
    }

    public CenterTextAdapter(VideoInteractiveActivity activity,  List<ExerciseInfo.AnswerBean> answers) {
        this.activity = activity;

        this.answers = answers;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_text_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ExerciseInfo.AnswerBean answer = answers.get(position);
        holder.text.setGravity(Gravity.CENTER);
        holder.text.setText(answer.getText());
        holder.text.setBackgroundResource(answer.isSelected()
                ? ("1".equals(answer.getValidity()) ? R.drawable.bg_step32_item_green : R.drawable.bg_step32_item_red)
                : R.drawable.bg_step32_item_default);
        holder.text.setOnClickListener(v -> {
            if (answered) return;
            answer.setSelected(true);
            if ("1".equals(answer.getValidity())) answered = true;
            notifyItemChanged(holder.getAdapterPosition());
            if (listener != null) listener.onItemSelected(answer.getValidity());
        });
    }

    @Override
    public int getItemCount() {
        return answers == null ? 0 : answers.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_answer);
        }
    }
}
