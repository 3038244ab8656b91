/*
 * Shows each answer option of one multiple-choice question as an image tile and grades a tap on
 * it. Binding sizes the tile from the width given to the constructor, loads the answer's image or
 * a fallback drawable, and attaches a click handler. A tap sets the question bean's locked flag,
 * so further taps on any tile of the same question are ignored. It then shows a mark over the
 * tapped tile and reports the answer's correct value to the listener. For a wrong answer the mark
 * shakes and is then hidden and the lock released; a correct answer leaves the lock set.
 */
package com.velderel.pbook.activity.courseactivity.multiplechoice.adapter;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.YoYo;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.multiplechoice.bean.MultipleChoiceBean;

import com.daimajia.androidanimations.library.attention.ShakeAnimator;

import java.util.List;

import app.util.AppUtils;
import app.util.SingleClickListener;

public class ImageAnswerAdapter extends RecyclerView.Adapter<ImageAnswerAdapter.ImageViewHolder> {
    public List<MultipleChoiceBean.AnswerBean> answers;
    /**
     * Question these options belong to; its locked flag is shared by every tile and gates all
     * taps.
     */
    public MultipleChoiceBean bean;
    public LayoutInflater inflater;
    public Context context;
    public ImageAnswerListener listener;
    /**
     * Width in pixels applied to each answer image; the height is derived from it when binding.
     */
    public int itemWidth;

    public ImageAnswerAdapter(Context mContext, MultipleChoiceBean bean, List<MultipleChoiceBean.AnswerBean> data, int itemWidth) {
        this.context = mContext;
        this.bean = bean;
        inflater = LayoutInflater.from(mContext);
        this.answers = data;
        this.itemWidth = itemWidth;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.item_image_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // A null entry returns early, so a recycled holder keeps its previous image and click
        // handler.
        if (answers == null || answers.get(position) == null)
            return;
        MultipleChoiceBean.AnswerBean answer = answers.get(position);
        String imageUrl = answer.getImage();

        // 设置答案图片宽高
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) holder.answerImage.getLayoutParams();
        rlp.width = itemWidth;
        // Height keeps a 1.4 width-to-height ratio and is truncated to int: a width of 300 gives
        // 300 / 1.4 = 214.28, so 214.
        rlp.height = (int) (itemWidth / 1.4);
        holder.answerImage.setLayoutParams(rlp);
        if (!TextUtils.isEmpty(imageUrl)) {
            AppUtils.loadImage(context, holder.answerImage, imageUrl, -1);
        } else {
            holder.answerImage.setImageResource(R.drawable.default_glide_load2);
        }

        // 点击事件
        holder.container.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The lock is checked before it is set, so only the first tap after an unlock is
                // graded.
                if (bean.isLocked()) {
                    return;
                }
                bean.setLocked(true);
                String correct = answer.getCorrect();
                holder.markImage.setVisibility(View.VISIBLE);
                // Only the exact string "1" counts as correct; null or any other value goes to the
                // wrong branch.
                if ("1".equals(correct)) {
                    // 正确 显示yes
                    holder.markImage.setImageResource(R.drawable.wmem_yes);
                } else {
                    // 错误 显示no
                    holder.markImage.setImageResource(R.drawable.wmem_no);
                    // Only the wrong branch animates, so only a wrong pick ever releases the lock
                    // afterwards.
                    playAnimation(holder.markImage);
                }
                if (listener != null) {
                    listener.onAnswerSelected(correct);
                }
            }
        });
    }

    public final void playAnimation(ImageView imageView) {
        YoYo.with(new ShakeAnimator())
                .duration(1000L)
                .onEnd(animator -> hideAfterAnimation(imageView, animator))
                .playOn(imageView);
    }

    /**
     * Runs when the shake ends: hides the mark and unlocks the question so another answer can be
     * tried.
     */
    private void hideAfterAnimation(ImageView imageView, Animator animator) {
        imageView.setVisibility(View.GONE);
        bean.setLocked(false);
    }

    @Override
    public int getItemCount() {
        return answers == null ? 0 : answers.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView answerImage;
        public ImageView markImage;

        public ImageViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_base);
            answerImage = itemView.findViewById(R.id.iv_answer);
            markImage = itemView.findViewById(R.id.iv);
        }
    }

    public void setListener(ImageAnswerListener listener) {
        this.listener = listener;
    }

    public interface ImageAnswerListener {
        void onAnswerSelected(String correct);
    }
}
