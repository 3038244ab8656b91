package com.velderel.pbook.activity.courseactivity.videointeractive.customer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

import app.util.AppUtils;

/**
 * 消消乐的一张卡片：正面是答案的图片或文字，背面是纯色。配对成功后卡片变淡且不再响应。
 */
public class XXLeCardView extends FrameLayout {

    public final ImageView imageView;
    public final TextView textView;
    public ExerciseInfo.AnswerBean answer;
    public boolean faceUp = true;

    public XXLeCardView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        textView.setTextColor(Color.BLACK);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(16);
        bg.setColor(Color.WHITE);
        setBackground(bg);
    }

    public void bind(ExerciseInfo.AnswerBean answer) {
        this.answer = answer;
        textView.setText(answer.getText() != null ? answer.getText() : answer.getName());
        if (!TextUtils.isEmpty(answer.getPic())) {
            AppUtils.loadImage(getContext(), imageView, answer.getPic(), -1);
        }
        showFace(faceUp || answer.isMatched());
    }

    public void showFace(boolean up) {
        this.faceUp = up;
        imageView.setVisibility(up ? VISIBLE : INVISIBLE);
        textView.setVisibility(up ? VISIBLE : INVISIBLE);
        ((GradientDrawable) getBackground()).setColor(up ? Color.WHITE : Color.parseColor("#FF9A30"));
        setAlpha(answer != null && answer.isMatched() ? 0.4f : 1f);
    }

    /**
     * 翻回背面（已配对的卡片保持正面）。
     */
    public void reset() {
        showFace(answer != null && answer.isMatched());
    }
}
