/*
 * Runs a listen-and-pick exercise. The answers flagged as targets are shuffled into a queue, and
 * each target's audio is played while the child taps the matching picture in a grid that shows
 * every answer. A correct tap plays a sound, applies the target's effect (a tint, blue-channel
 * removal or a fade-out) to the tapped picture and moves to the next target. A wrong tap plays the
 * error sound and keeps the same target. When the queue runs out, the activity plays its excellent
 * sound and schedules the next page, and currentAnswer and currentIndex carry the queue position
 * across pauses.
 */
package com.velderel.pbook.activity.courseactivity.tflow.exercise.ui;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.sort.customer.GridDecoration;
import com.velderel.pbook.activity.courseactivity.tflow.exercise.adapter.Exercise1Adapter;
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.velderel.pbook.databinding.FragmentExercise1Binding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AppUtils;
import app.util.DensityUtil;
import app.util.StringUtils;

public class ExerciseType9Fragment extends ExerciseBaseFragment implements View.OnClickListener, Exercise1Adapter.OnAnswerClickListener {
    public ExerciseActivity activity;
    public FragmentExercise1Binding binding;
    public ExerciseInfo exerciseInfo;
    /**
     * Holds the target whose audio is waiting for a tap. It is null before the first target and
     * after the queue is used up, and onAnswerSelected ignores taps while it is null.
     */
    public ExerciseInfo.AnswerBean currentAnswer;
    /**
     * Cleared once the activity is found to be no longer alive; taps are ignored from then on.
     */
    public boolean isActive = true;
    public final List<ExerciseInfo.AnswerBean> answers = new ArrayList<>();//音频Bean类列表
    /**
     * Index of the next target in answers, so it equals the number of targets already played.
     */
    public int currentIndex = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentExercise1Binding.inflate(inflater, container, false);
        // activity must be set before loadExerciseInfo, which uses it for sizing and for the grid,
        // and the binding must exist before both calls.
        activity = (ExerciseActivity) getActivity();
        initListener();
        loadExerciseInfo();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; the binding cannot be used again until the next
        // onCreateView.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending target is replayed on resume; otherwise the next target is started.
        if (currentAnswer != null) {
            activity.playAudio(currentAnswer.getAudio());
        } else {
            playNextAudio();
        }
    }

    public final void playNextAudio() {
        if (!AppUtils.isActivityAlive(getActivity())) {
            isActive = false;
            return;
        }
        // With 3 targets, calls at currentIndex 0, 1 and 2 play them in turn. The fourth call
        // finds no target, leaves currentAnswer null and finishes the exercise.
        currentAnswer = null;
        if (currentIndex < answers.size()) {
            currentAnswer = answers.get(currentIndex);
            currentIndex++;
        }
        if (currentAnswer == null) {
            activity.playExcellentSound();
            activity.scheduleNext(1000);
            return;
        }
        activity.playAudio(currentAnswer.getAudio());
    }

    public final void loadExerciseInfo() {
        Bundle bundle = getArguments();
        if (bundle != null)
            exerciseInfo = (ExerciseInfo) bundle.getSerializable("ExerciseInfo");
        if (exerciseInfo == null) return;
        answers.clear();
        for (ExerciseInfo.AnswerBean answerBean : exerciseInfo.getAnswers()) {
            // Only answers whose target flag is the string "1" are queued as prompts, while the
            // grid below still shows all answers in their given order.
            if ("1".equals(answerBean.getTargetFlag())) answers.add(answerBean);
        }
        Collections.shuffle(answers);
        // The previous arrow is hidden on the first page and the next arrow on the last, judged
        // from the page position and total in the data.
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
        // The grid has at least 3 columns. Above 3 answers it uses half the count rounded up, so 5
        // answers give 3 columns and 8 give 4.
        int spanCount = 3;
        if (exerciseInfo.getAnswers().size() > 3) spanCount = (exerciseInfo.getAnswers().size() + 1) / 2;
        int imgWidth = DensityUtil.dimenToPx(activity, R.dimen.dp_109);
        // The grid width is fixed to the columns plus the gaps between them, so 4 columns take 4
        // item widths and 3 gaps of the same size the decoration uses.
        int width = spanCount * imgWidth + (spanCount - 1) * DensityUtil.dimenToPx(activity, R.dimen.dp_9);
        ViewGroup.LayoutParams layoutParams = binding.rv.getLayoutParams();
        layoutParams.width = width;
        binding.rv.setLayoutParams(layoutParams);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanCount);
        GridDecoration itemDecoration = new GridDecoration.Builder(activity)
                .setHorizontalSpan(R.dimen.dp_9)
                .setVerticalSpan(R.dimen.dp_9)
                .setColorResource(R.color.transparent2)
                .setShowLastLine(false)
                .setTotalWidth(width)
                .setItemWidth(imgWidth)
                .setOffset(0)
                .build();
        binding.rv.addItemDecoration(itemDecoration);
        binding.rv.setLayoutManager(gridLayoutManager);

        Exercise1Adapter exercise1Adapter = new Exercise1Adapter(activity, exerciseInfo.getAnswers());
        exercise1Adapter.setItemWidth(imgWidth);
        binding.rv.setAdapter(exercise1Adapter);
        exercise1Adapter.setOnAnswerClickListener(this);
    }

    @Override
    public void onAnswerSelected(ImageView imageView, ExerciseInfo.AnswerBean answerBean) {
        // Taps before the first prompt, after the last one, or after the activity is gone do
        // nothing.
        if (!isActive || currentAnswer == null) return;
        boolean correct = false;
        // Because names are matched as well as ids, any picture that shares the target's name
        // counts as correct.
        if (answerBean.getId().equals(currentAnswer.getId())) {
            correct = true;
        } else if (answerBean.getName().equals(currentAnswer.getName())) {
            correct = true;
        }

        if (correct) {
            activity.playWmemSoundAgain();
            if ("2".equals(currentAnswer.getEffect())) {//消退
                Drawable drawable = imageView.getDrawable();
                // Assumes the tapped picture holds a BitmapDrawable; the bitmap is only used when
                // no color is given.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (StringUtils.isNotEmpty(currentAnswer.getColor())) {
                    // Color.parseColor reads the two prepended hex digits as the alpha of the
                    // #AARRGGBB form, so the stored color must be six hex digits for the tint to
                    // parse.
                    imageView.setColorFilter(Color.parseColor("#64" + currentAnswer.getColor()));
                } else {
                    Bitmap bitmapFiltered = removeBlueChannel(bitmap);
                    imageView.setImageBitmap(bitmapFiltered);
                }
            }
            if ("3".equals(currentAnswer.getEffect())) {//消失
                // Fades the picture over 600 ms and then hides it, while the next audio starts at
                // once without waiting for the fade.
                YoYo.with(new FadeOutAnimator()).duration(600)
                        .onEnd(animator -> hideViewAfterAnim(imageView, animator))
                        .playOn(imageView);
            }
            playNextAudio();
        } else {
            //播放语音让孩子再次点击
            activity.playErrorSound();
        }
    }

    // Copies the bitmap with its blue channel cleared
    public final Bitmap removeBlueChannel(Bitmap bmpOriginal) {
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();
        // A new ARGB_8888 bitmap of the same size; the original is only drawn from, not modified.
        Bitmap bmpFiltered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpFiltered);
        Paint paint = new Paint();
        // The rows of this 4×5 matrix pass red, green and alpha through unchanged and give blue an
        // all-zero row.
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
        paint.setColorFilter(f);
        canvas.drawBitmap(bmpOriginal, new Matrix(), paint);
        return bmpFiltered;
    }

    public static void hideViewAfterAnim(ImageView view, Animator animator) {
        view.setVisibility(View.GONE);
    }

    public final void initListener() {
        binding.ivPrevious.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Arrow taps are forwarded to the activity's page navigation and are ignored while the
        // fragment is detached.
        if (activity == null) return;
        int id = v.getId();
        if (id == R.id.iv_next) {
            activity.next();
        } else if (id == R.id.iv_previous) {
            activity.previous();
        }
    }
}
