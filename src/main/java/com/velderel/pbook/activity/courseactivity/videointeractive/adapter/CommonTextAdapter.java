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
 * 图文练习的文字答案；练习类型 3 的答案前加 A. B. …序号。
 * 点中一项：标为选中并回调它的 validity；答对后不再响应点击。
 */
public class CommonTextAdapter extends RecyclerView.Adapter<CommonTextAdapter.Holder> {
    public final VideoInteractiveActivity activity;
    public final String practiceType;
    public final List<ExerciseInfo.AnswerBean> answers;
    public OnItemSelectedListener listener;
    public boolean answered = false;

    public interface OnItemSelectedListener {
        void onItemSelected(String validity);
    }

    public CommonTextAdapter(VideoInteractiveActivity activity, String practiceType, List<ExerciseInfo.AnswerBean> answers) {
        this.activity = activity;
        this.practiceType = practiceType;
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
        holder.text.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        holder.text.setText("3".equals(practiceType) ? (char) ('A' + position) + ". " + answer.getText() : answer.getText());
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
