package com.velderel.pbook.activity.courseactivity.videointeractive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.velderel.pbook.activity.courseactivity.videointeractive.customer.XXLeCardView;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;
import model.ExerciseItem;

/**
 * 消消乐：翻开两张卡片，targetFlag 相同即配对成功（两张都记为 matched，并回调 onAnswerCheck）；
 * 不同则把这两张交给 onDataLoaded，由页面提示错误后翻回。每翻开一张回调 onPageReady。
 */
public class XXLeAdapter extends RecyclerView.Adapter<XXLeAdapter.XXlHolder> {

    public interface AnswerListener {
        void onAnswerCheck();

        void onDataLoaded(List<ExerciseItem> items);

        void onPageReady();
    }

    public final Context context;
    public final List<ExerciseInfo.AnswerBean> data;
    public final List<ExerciseItem> opened = new ArrayList<>();
    public AnswerListener answerListener;

    public XXLeAdapter(Context context, List<ExerciseInfo.AnswerBean> data) {
        this.context = context;
        this.data = data != null ? data : new ArrayList<>();
    }

    public void setAnswerListener(AnswerListener listener) {
        this.answerListener = listener;
    }

    public List<ExerciseInfo.AnswerBean> getData() {
        return data;
    }

    /**
     * 清掉翻开未配对的卡片，可以重新翻。
     */
    public void reset() {
        opened.clear();
    }

    public static boolean isPair(ExerciseInfo.AnswerBean a, ExerciseInfo.AnswerBean b) {
        return !TextUtils.isEmpty(a.getTargetFlag()) && a.getTargetFlag().equals(b.getTargetFlag());
    }

    @Override
    public XXlHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        XXLeCardView card = new XXLeCardView(context);
        int size = DensityUtil.dpToPx(context, 100);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        return new XXlHolder(card);
    }

    @Override
    public void onBindViewHolder(XXlHolder holder, int position) {
        ExerciseInfo.AnswerBean answer = data.get(position);
        holder.contentView.bind(answer);
        holder.contentView.setOnClickListener(v -> onCardClick(holder));
    }

    public final void onCardClick(XXlHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || opened.size() >= 2) return;
        ExerciseInfo.AnswerBean answer = data.get(position);
        if (answer.isMatched() || holder.contentView.faceUp) return;
        holder.contentView.showFace(true);
        opened.add(new ExerciseItem(position, answer));
        if (answerListener != null) answerListener.onPageReady();
        if (opened.size() < 2) return;
        ExerciseItem first = opened.get(0);
        ExerciseItem second = opened.get(1);
        if (isPair(first.answer, second.answer)) {
            first.answer.setMatched(true);
            second.answer.setMatched(true);
            opened.clear();
            notifyItemChanged(first.position);
            notifyItemChanged(second.position);
            if (answerListener != null) answerListener.onAnswerCheck();
        } else if (answerListener != null) {
            answerListener.onDataLoaded(new ArrayList<>(opened));
        } else {
            opened.clear();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class XXlHolder extends RecyclerView.ViewHolder {
        public final XXLeCardView contentView;

        public XXlHolder(XXLeCardView itemView) {
            super(itemView);
            this.contentView = itemView;
        }
    }
}
