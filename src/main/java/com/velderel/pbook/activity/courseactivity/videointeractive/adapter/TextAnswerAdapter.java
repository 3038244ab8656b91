package com.velderel.pbook.activity.courseactivity.videointeractive.adapter;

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
 * 互动练习的文字答案列表。
 * 点中一项：标为选中并回调它的 validity；答对后不再响应点击。子类给出排列方式和每项的文字。
 */
public abstract class TextAnswerAdapter extends RecyclerView.Adapter<TextAnswerAdapter.Holder> {
    public final VideoInteractiveActivity activity;
    public final List<ExerciseInfo.AnswerBean> answers;
    public boolean answered = false;

    protected TextAnswerAdapter(VideoInteractiveActivity activity, List<ExerciseInfo.AnswerBean> answers) {
        this.activity = activity;
        this.answers = answers;
    }

    protected abstract int gravity();

    protected abstract String label(int position, ExerciseInfo.AnswerBean answer);

    /** 回调页面的监听 */
    protected abstract void onSelected(String validity);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_text_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ExerciseInfo.AnswerBean answer = answers.get(position);
        holder.text.setGravity(gravity());
        holder.text.setText(label(position, answer));
        holder.text.setBackgroundResource(answer.isSelected()
                ? ("1".equals(answer.getValidity()) ? R.drawable.bg_step32_item_green : R.drawable.bg_step32_item_red)
                : R.drawable.bg_step32_item_default);
        holder.text.setOnClickListener(v -> {
            if (answered) return;
            answer.setSelected(true);
            if ("1".equals(answer.getValidity())) answered = true;
            notifyItemChanged(holder.getAdapterPosition());
            onSelected(answer.getValidity());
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
