/*
 * Shows each answer option of one multiple-choice question as a text row and grades a tap on it. A
 * tap locks the question bean, so taps on any row of the same question are ignored until it is
 * unlocked. It then recolors the tapped row and reports the answer's correct value to the
 * listener. A correct pick keeps the green background and leaves the lock set. A wrong pick turns
 * red and shakes for 800 ms, then resets to the default background and releases the lock.
 */
package com.velderel.pbook.activity.courseactivity.multiplechoice.adapter;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.YoYo;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.multiplechoice.bean.MultipleChoiceBean;

import com.daimajia.androidanimations.library.attention.ShakeAnimator;

import java.util.List;

import app.util.DensityUtil;
import app.util.SingleClickListener;

public class TextAnswerAdapter extends RecyclerView.Adapter<TextAnswerAdapter.TextViewHolder> {
    public List<MultipleChoiceBean.AnswerBean> answers;
    public MultipleChoiceBean bean;
    public LayoutInflater inflater;
    public Context context;
    public TextAnswerListener listener;

    public TextAnswerAdapter(Context mContext, MultipleChoiceBean bean, List<MultipleChoiceBean.AnswerBean> data) {
        this.context = mContext;
        this.bean = bean;
        inflater = LayoutInflater.from(mContext);
        this.answers = data;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder(inflater.inflate(R.layout.item_text_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        // Skips binding when the list or the entry is null, so a recycled row keeps its previous
        // text and handler.
        if (answers == null || answers.get(position) == null)
            return;
        MultipleChoiceBean.AnswerBean answer = answers.get(position);
        holder.answerText.setText(answer.getText());
        holder.answerText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The lock lives on the shared bean, not on the row, so one pending answer blocks
                // every row of the question.
                if (bean.isLocked()) {
                    return;
                }
                bean.setLocked(true);
                String correct = answer.getCorrect();
                // The string "1" marks a correct answer; null or anything else goes to the wrong
                // branch.
                if ("1".equals(correct)) {
                    // 正确 显示答案背景绿色
                    holder.answerText.setBackgroundResource(R.drawable.bg_step32_item_green);
                    // Padding of 27, 25, 42 and 25 dp (left, top, right, bottom) is set again
                    // after each background change so the text keeps the same insets in every
                    // state.
                    holder.answerText.setPadding(
                            DensityUtil.dpToPx(context, 27.0F),
                            DensityUtil.dpToPx(context, 25.0F),
                            DensityUtil.dpToPx(context, 42.0F),
                            DensityUtil.dpToPx(context, 25.0F)
                    );
                } else {
                    // 错误 显示答案背景红色
                    holder.answerText.setBackgroundResource(R.drawable.bg_step32_item_red);
                    holder.answerText.setPadding(
                            DensityUtil.dpToPx(context, 27.0F),
                            DensityUtil.dpToPx(context, 25.0F),
                            DensityUtil.dpToPx(context, 42.0F),
                            DensityUtil.dpToPx(context, 25.0F)
                    );
                    // Only a wrong pick is animated, and the animation's end is the only place in
                    // this adapter where the lock is released.
                    playAnimation(holder.answerText);
                }
                if (listener != null) {
                    listener.onAnswerSelected(correct);
                }
            }
        });
    }

    public void playAnimation(TextView textView) {
        YoYo.with(new ShakeAnimator())
                .duration(800L)
                .onEnd(animator -> resetAfterAnimation(textView, animator))
                .playOn(textView);
    }

    /**
     * Called when the shake ends: restores the default background with the same padding and
     * unlocks the question so another answer can be tried.
     */
    private void resetAfterAnimation(TextView textView, Animator animator) {
        textView.setBackgroundResource(R.drawable.bg_step32_item_default);
        textView.setPadding(
                DensityUtil.dpToPx(context, 27.0F),
                DensityUtil.dpToPx(context, 25.0F),
                DensityUtil.dpToPx(context, 42.0F),
                DensityUtil.dpToPx(context, 25.0F)
        );
        bean.setLocked(false);
    }

    @Override
    public int getItemCount() {
        return answers == null ? 0 : answers.size();
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView answerText;

        public TextViewHolder(View itemView) {
            super(itemView);
            answerText = itemView.findViewById(R.id.tv_answer);
        }
    }

    public void setListener(TextAnswerListener listener) {
        this.listener = listener;
    }

    public interface TextAnswerListener {
        void onAnswerSelected(String correct);
    }
}
