package com.velderel.pbook.activity.courseactivity.videointeractive.adapter;

import android.view.Gravity;

import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.velderel.pbook.activity.courseactivity.videointeractive.ui.VideoInteractiveActivity;

import java.util.List;

/**
 * 互动练习的文字答案，靠左排列（练习类型 3）。
 */
public class LeftTextAdapter extends TextAnswerAdapter {
    public OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(String validity);
    }

    public LeftTextAdapter(VideoInteractiveActivity activity, List<ExerciseInfo.AnswerBean> answers) {
        super(activity, answers);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int gravity() {
        return Gravity.START | Gravity.CENTER_VERTICAL;
    }

    @Override
    protected String label(int position, ExerciseInfo.AnswerBean answer) {
        return answer.getText();
    }

    @Override
    protected void onSelected(String validity) {
        if (listener != null) listener.onItemSelected(validity);
    }
}
