package com.velderel.pbook.activity.courseactivity.videointeractive.adapter;

import android.view.Gravity;

import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.velderel.pbook.activity.courseactivity.videointeractive.ui.VideoInteractiveActivity;

import java.util.List;

/**
 * 图文练习的文字答案；练习类型 3 的答案前加 A. B. …序号。
 */
public class CommonTextAdapter extends TextAnswerAdapter {
    public final String practiceType;
    public OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(String validity);
    }

    public CommonTextAdapter(VideoInteractiveActivity activity, String practiceType, List<ExerciseInfo.AnswerBean> answers) {
        super(activity, answers);
        this.practiceType = practiceType;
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
        return "3".equals(practiceType) ? (char) ('A' + position) + ". " + answer.getText() : answer.getText();
    }

    @Override
    protected void onSelected(String validity) {
        if (listener != null) listener.onItemSelected(validity);
    }
}
