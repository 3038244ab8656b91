package com.velderel.pbook.activity.courseactivity.videointeractive.adapter;

import android.view.Gravity;

import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.velderel.pbook.activity.courseactivity.videointeractive.ui.VideoInteractiveActivity;

import java.util.List;

/**
 * 互动练习的文字答案，居中排列。
 */
public class CenterTextAdapter extends TextAnswerAdapter {
    public OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(String validity);
    }

    public CenterTextAdapter(VideoInteractiveActivity activity, List<ExerciseInfo.AnswerBean> answers) {
        super(activity, answers);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int gravity() {
        return Gravity.CENTER;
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
