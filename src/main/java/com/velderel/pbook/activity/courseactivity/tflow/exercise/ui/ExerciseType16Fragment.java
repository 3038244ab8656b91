package com.velderel.pbook.activity.courseactivity.tflow.exercise.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.tflow.exercise.adapter.ExerciseType16Adapter;
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

/**
 * 听选项选答案：每个选项可点听音频，点字母作答；validity 为 "1" 的选项答对，进入下一题，其余提示再试。
 */
public class ExerciseType16Fragment extends ExerciseBaseFragment implements ExerciseType16Adapter.OptionActionListener {
    public ExerciseActivity activity;
    public ExerciseInfo exerciseInfo;
    public ExerciseType16Adapter adapter;
    public int playingPosition = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tf_options, container, false);
        activity = (ExerciseActivity) getActivity();
        exerciseInfo = (ExerciseInfo) requireArguments().getSerializable("ExerciseInfo");
        ((TextView) view.findViewById(R.id.tv_text)).setText(exerciseInfo.getText());
        float scale = getResources().getDisplayMetrics().density;
        adapter = new ExerciseType16Adapter(activity, exerciseInfo.getAnswers(), scale, scale);
        adapter.setClickable(true);
        adapter.setOptionListener(this);
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        return view;
    }

    @Override
    public void submitAnswer(@NonNull String isCorrect) {
        if ("1".equals(isCorrect)) {
            adapter.setClickable(false);
            activity.playExcellentSound();
            activity.scheduleNext(1000);
        } else {
            activity.playTryAgainSound();
        }
    }

    @Override
    public void playAudio(@NonNull String answerAudio, int position) {
        if (TextUtils.isEmpty(answerAudio)) return;
        setPlaying(false);
        playingPosition = position;
        adapter.setItemCorrect(position, true);
        activity.playAudio(answerAudio);
    }

    /** 播完或出错时活动页调 setPlaying(false)：正在播的选项换回播放图标 */
    @Override
    public void setPlaying(boolean isPlaying) {
        if (!isPlaying && playingPosition >= 0) {
            adapter.setItemCorrect(playingPosition, false);
            playingPosition = -1;
        }
    }
}
