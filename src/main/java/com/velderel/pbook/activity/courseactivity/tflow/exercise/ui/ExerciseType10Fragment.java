/*
 * Shows one exercise as an image, text and an audio button, with previous and next arrows that
 * call back into ExerciseActivity. onCreateView inflates the layout, caches the host activity,
 * registers this as the click listener and binds the ExerciseInfo argument. Audio plays on each
 * resume and on audio button clicks when the info has an audio path. The class supplies the audio
 * button and two speaker drawables, so the base setPlaying can animate the button.
 */
package com.velderel.pbook.activity.courseactivity.tflow.exercise.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.velderel.pbook.databinding.FragmentExerciseBinding;

import app.util.AppUtils;

public class ExerciseType10Fragment extends ExerciseBaseFragment implements View.OnClickListener {

    public FragmentExerciseBinding binding;

    public ExerciseActivity activity;

    public ExerciseInfo exerciseInfo;

    public final void initListener() {
        binding.ivPrevious.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
        binding.ivAudio.setOnClickListener(this);
    }

    /**
     * Requires the ExerciseInfo argument set by ExerciseActivity.initData; without it exerciseInfo
     * stays null and the calls below throw.
     */
    public final void bindData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            exerciseInfo = (ExerciseInfo) bundle.getSerializable("ExerciseInfo");
        }

        AppUtils.loadImage(getContext(), binding.ivImage, exerciseInfo.getImage(), -1);
        binding.tvText.setText(exerciseInfo.getText());
        // The arrows hide at the ends: with total 3, position 0 hides previous, position 2 hides
        // next and position 1 shows both, while total 1 hides both.
        if (exerciseInfo.getPosition() == 0) {
            binding.ivPrevious.setVisibility(View.GONE);
        } else {
            binding.ivPrevious.setVisibility(View.VISIBLE);
        }

        if (exerciseInfo.getPosition() == exerciseInfo.getTotal() - 1) {
            binding.ivNext.setVisibility(View.GONE);
        } else {
            binding.ivNext.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentExerciseBinding.inflate(inflater, container, false);
        activity = (ExerciseActivity) getActivity();

        initListener();

        bindData();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not kept; binding must not be used again
        // until the next onCreateView.
        binding = null;
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks when no host activity was found in onCreateView.
        if (activity == null) return;

        int id = v.getId();
        if (id == R.id.iv_next) {
            activity.next();
        } else if (id == R.id.iv_previous) {
            activity.previous();
        } else if (id == R.id.iv_audio) {
            if (!TextUtils.isEmpty(exerciseInfo.getAudio())) {
                activity.playAudio(exerciseInfo.getAudio());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Replays the exercise audio every time this page resumes, not only the first time it is
        // shown.
        if (exerciseInfo != null && !TextUtils.isEmpty(exerciseInfo.getAudio())) {
            activity.playAudio(exerciseInfo.getAudio());
        }
    }

    @Override
    public int getIdleIconRes() {
        return R.drawable.icon_ff9a30_speaker3;
    }

    @Override
    public ImageView getIconView() {
        // The audio button itself shows either the idle speaker or the playing animation.
        return binding.ivAudio;
    }

    @Override
    public int getPlayingIconRes() {
        return R.drawable.anim_ff9a30_speaker;
    }
}
