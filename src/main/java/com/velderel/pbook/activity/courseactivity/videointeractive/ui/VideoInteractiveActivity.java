package com.velderel.pbook.activity.courseactivity.videointeractive.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.velderel.pbook.common.base.BaseActivity;

import java.util.ArrayList;

import audio.AudioErrorListener;
import audio.AudioPlayListener;
import audio.AudioPlayer;

/**
 * 视频互动点的练习页：依次做 "interactive" 里的练习（有封面图的用 MixingFragment，否则
 * TextFragment）。答对后进入下一题，最后一题答对后回到视频；答错先提示，第二次错给出答案。
 */
public class VideoInteractiveActivity extends BaseActivity implements AudioPlayListener, AudioErrorListener {
    public ArrayList<ExerciseInfo> exercises = new ArrayList<>();
    public int current = 0;
    public VIFragment fragment;
    public TextView tvIndex;
    public AudioPlayer audioPlayer;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_interactive);
        tvIndex = findViewById(R.id.tv_index);
        audioPlayer = new AudioPlayer();
        audioPlayer.addPlayListener(this);
        audioPlayer.setErrorListener(this);
        Object data = getIntent().getSerializableExtra("interactive");
        if (data instanceof ArrayList) exercises = (ArrayList<ExerciseInfo>) data;
        if (exercises.isEmpty()) {
            finish();
            return;
        }
        showExercise(0);
    }

    public final void showExercise(int index) {
        current = index;
        ExerciseInfo ei = exercises.get(index);
        fragment = TextUtils.isEmpty(ei.getCoverImage()) ? new TextFragment() : new MixingFragment();
        Bundle args = new Bundle();
        args.putSerializable("InteractiveInfo", ei);
        ((Fragment) fragment).setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_exercise, fragment).commitAllowingStateLoss();
        tvIndex.setText((index + 1) + "/" + exercises.size());
    }

    /** 下一题；没有下一题时回到视频 */
    public final void nextExercise() {
        if (isFinishing()) return;
        if (current + 1 < exercises.size()) {
            showExercise(current + 1);
        } else {
            exitExercise();
        }
    }

    public void onRightAnswer() {
        stopAudio();
        showToast(getString(R.string.vi_answer_right));
        handler.postDelayed(this::nextExercise, 800);
    }

    public void onWrongAnswer() {
        showToast(getString(R.string.vi_answer_wrong));
    }

    /** 第一次答错：有题干音频的再读一遍题干 */
    public void showHint() {
        ExerciseInfo ei = exercises.get(current);
        if (!TextUtils.isEmpty(ei.getStemAudio())) playAudio(ei.getStemAudio());
    }

    /** 第二次答错：ms 毫秒后给出正确答案并进入下一题 */
    public void showAnswerAfter(int ms) {
        handler.postDelayed(() -> {
            if (isFinishing()) return;
            for (ExerciseInfo.AnswerBean answer : exercises.get(current).getAnswers()) {
                if ("1".equals(answer.getValidity())) {
                    showToast(getString(R.string.vi_right_answer_is, answer.getText()));
                    break;
                }
            }
            handler.postDelayed(this::nextExercise, 1500);
        }, ms);
    }

    public void playAudio(String url) {
        audioPlayer.play(url);
        if (fragment != null) fragment.setSpeakerAnimating(true);
    }

    public final void stopAudio() {
        if (audioPlayer.isPlaying()) audioPlayer.stop();
        if (fragment != null && fragment.getView() != null) fragment.setSpeakerAnimating(false);
    }

    @Override
    public void onPlayComplete(String url) {
        if (fragment != null && fragment.getView() != null) fragment.setSpeakerAnimating(false);
    }

    @Override
    public void onError(String url) {
        onPlayComplete(url);
    }

    public void exitExercise() {
        finish();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (audioPlayer != null) audioPlayer.release();
        super.onDestroy();
    }
}
