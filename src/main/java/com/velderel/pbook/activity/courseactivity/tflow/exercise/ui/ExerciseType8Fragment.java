/*
 * Runs a matching exercise. The answers from the fragment arguments are marked unmatched, shuffled
 * and laid out in a two-row grid through XXLeAdapter, which reports each answer back through
 * onAnswerCheck. On resume an image zooms in and then asks the host ExerciseActivity to stop the
 * animation phase. stopInteraction swaps the image for the grid and, after the grid's entrance
 * animation, schedules the start of pressing. The host drives the remaining steps by calling
 * resetState, startInteraction, onDataLoaded and onPageReady.
 */
package com.velderel.pbook.activity.courseactivity.tflow.exercise.ui;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anim.RecyclerEntranceAnimator;

import model.ExerciseItem;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.zooming_entrances.ZoomInAnimator;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.videointeractive.adapter.XXLeAdapter;
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.velderel.pbook.activity.dictionary.adapter.GridItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExerciseType8Fragment extends ExerciseBaseFragment implements XXLeAdapter.AnswerListener {
    public RecyclerView recyclerView;
    public ImageView imageView;
    public ExerciseInfo exerciseInfo;
    public ExerciseActivity activity;
    public XXLeAdapter adapter;
    /**
     * Filled by onDataLoaded, and resetState reads each item's position field to find grid cells.
     * It starts empty, so a reset before any data only resets the adapter.
     */
    public List<ExerciseItem> items = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tf_type8, container, false);
        // The cast is needed because the callbacks call ExerciseActivity methods. The field is
        // null while the fragment is detached, which the guarded callbacks check for.
        activity = (ExerciseActivity) getActivity();
        loadExerciseInfo();
        initViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showZoomInImage();
    }

    public final void loadExerciseInfo() {
        Bundle bundle = getArguments();
        if (bundle != null)
            exerciseInfo = (ExerciseInfo) bundle.getSerializable("ExerciseInfo");
    }

    public final void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv);
        imageView = view.findViewById(R.id.iv);
        // Without exercise data the views are still found, but the grid gets no adapter.
        if (exerciseInfo == null) return;
        List<ExerciseInfo.AnswerBean> answerLists = exerciseInfo.getAnswers();
        // Clearing the matched flags before display makes every answer start unsolved, whatever
        // flags the arguments carried; allAnswersCorrect relies on these flags.
        for (int i = 0; i < answerLists.size(); i++) {
            answerLists.get(i).setMatched(false);
        }
        Collections.shuffle(answerLists);
        // Two rows are intended: 6 answers give 3 columns, while 7 give 4 columns and two rows.
        // At least one answer is needed, because none gives a span count of 0, which
        // GridLayoutManager rejects.
        int spanCount = (answerLists.size() + 1) / 2;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanCount);
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(activity)
                .setHorizontalSpan(R.dimen.dp_12)
                .setVerticalSpan(R.dimen.dp_7)
                .setColorResource(R.color.transparent2)
                .setShowLastLine(true).build();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new XXLeAdapter(getContext(), answerLists);
        adapter.setAnswerListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void resetState() {
        if (items == null || adapter == null) return;
        for (int i = 0; i < items.size(); i++) {
            // findViewHolderForAdapterPosition returns null for cells that are not laid out, so
            // only on-screen cells get their content view reset before the adapter itself is
            // reset.
            XXLeAdapter.XXlHolder holder = (XXLeAdapter.XXlHolder) recyclerView.findViewHolderForAdapterPosition(items.get(i).position);
            if (holder != null) {
                holder.contentView.reset();
            }
        }
        adapter.reset();
    }

    @Override
    public void onAnswerCheck() {
        if (activity == null) return;
        // XXLeAdapter calls this after each answer. The exercise counts as finished only when
        // every answer is matched, and then the next page is scheduled one second later.
        boolean allOk = allAnswersCorrect();
        if (allOk) {
            activity.playWmemSound();
            activity.scheduleNext(1000);
        } else {
            activity.playWmemSoundAgain();
        }
    }

    /**
     * Scans the adapter data for an unmatched answer; a null or empty list counts as all correct.
     */
    public final boolean allAnswersCorrect() {
        List<ExerciseInfo.AnswerBean> answerLists = adapter.getData();
        if (answerLists != null) {
            for (int i = 0; i < answerLists.size(); i++) {
                if (!answerLists.get(i).isMatched()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void startInteraction() {
        // Walks positions 0 to n-1 over the full answer count; positions that are not on screen
        // give a null holder and are skipped.
        for (int i = 0; i < exerciseInfo.getAnswers().size(); i++) {
            XXLeAdapter.XXlHolder holder = (XXLeAdapter.XXlHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                holder.contentView.reset();
            }
        }
    }

    /**
     * The image is made visible before it zooms in over 1000 ms with an overshoot, and the end
     * callback hands control back to the activity through scheduleAnimationStop.
     */
    public void showZoomInImage() {
        imageView.setVisibility(View.VISIBLE);
        YoYo.with(new ZoomInAnimator()).duration(1000).interpolate(new OvershootInterpolator())
                .onEnd(animator -> onZoomInEnd(animator)).playOn(imageView);
    }

    @Override
    public void stopInteraction() {
        // The image must be hidden and the grid shown before the entrance animation plays on the
        // recycler view.
        imageView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        YoYo.with(new RecyclerEntranceAnimator()).duration(800).interpolate(new AccelerateInterpolator())
                .onEnd(animator -> startDelayedNext(animator)).playOn(recyclerView);
    }

    private void onZoomInEnd(Animator animator) {
        if (activity != null) {
            activity.scheduleAnimationStop();
        }
    }

    /**
     * Runs when the grid's entrance animation ends. The delay grows by 250 ms per answer, so 6
     * answers give 6 × 0.25 × 1000 = 1500 ms passed to scheduleStartPress.
     */
    private void startDelayedNext(Animator animator) {
        if (activity != null) {
            if (exerciseInfo != null &&
                    exerciseInfo.getAnswers() != null) {
                int spNum = exerciseInfo.getAnswers().size();
                int delay = (int) (spNum * 0.25 * 1000);
                activity.scheduleStartPress(delay);
            }
        }
    }

    @Override
    public void onDataLoaded(List<ExerciseItem> items) {
        // The items are stored for resetState, and then the activity plays its error sound and is
        // asked to schedule a reset.
        this.items = items;
        if (activity != null) {
            activity.playErrorSound();
            activity.scheduleReset();
        }
    }

    @Override
    public void onPageReady() {
        if (activity != null) {
            activity.playFlipSound();
        }
    }
}
