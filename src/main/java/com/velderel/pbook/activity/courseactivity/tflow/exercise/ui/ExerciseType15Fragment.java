package com.velderel.pbook.activity.courseactivity.tflow.exercise.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.tflow.exercise.adapter.ExerciseType15Adapter;
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

import java.util.ArrayList;
import java.util.Collections;

import app.util.DensityUtil;
import kotlin.Unit;

/**
 * 按听到的顺序点图：选项按给出的顺序是正确顺序，打乱后显示；每张图点一次记下序号，
 * 全部点完后顺序一致就过关，不一致提示再试并清空重点。
 */
public class ExerciseType15Fragment extends ExerciseBaseFragment {
    public ExerciseActivity activity;
    public ExerciseInfo exerciseInfo;
    public ExerciseType15Adapter adapter;
    public final ArrayList<ExerciseInfo.AnswerBean> handleList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tf_options, container, false);
        activity = (ExerciseActivity) getActivity();
        exerciseInfo = (ExerciseInfo) requireArguments().getSerializable("ExerciseInfo");
        ((TextView) view.findViewById(R.id.tv_text)).setText(exerciseInfo.getText());
        handleList.clear();
        if (exerciseInfo.getAnswers() != null) handleList.addAll(exerciseInfo.getAnswers());
        ArrayList<ExerciseInfo.AnswerBean> shown = new ArrayList<>(handleList);
        Collections.shuffle(shown);
        float scale = getResources().getDisplayMetrics().density;
        adapter = new ExerciseType15Adapter(activity, shown, scale, scale);
        adapter.reset();
        adapter.setItemSize(DensityUtil.dimenToPx(activity, R.dimen.dp_109));
        adapter.setOnAnswerListener(allAnswered -> {
            onAnswered(allAnswered);
            return Unit.INSTANCE;
        });
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.setInteractive(true);
        if (!TextUtils.isEmpty(exerciseInfo.getAudio())) {
            activity.playAudio(exerciseInfo.getAudio());
        }
    }

    public final void onAnswered(boolean allAnswered) {
        if (!allAnswered) return;
        if (adapter.matchesSelected(handleList)) {
            adapter.setInteractive(false);
            activity.playExcellentSound();
            activity.scheduleNext(1000);
        } else {
            activity.playTryAgainSound();
            adapter.reset();
        }
    }
}
