/*
 * Shows one text-answer exercise from the "InteractiveInfo" argument and reports each choice to
 * the hosting VideoInteractiveActivity. onCreateView binds both answer lists, reads the argument
 * and fills the views. Practice type "3" uses the left list with LeftTextAdapter, and every other
 * type uses the centered list with CenterTextAdapter; the unused list is hidden. Wrong picks are
 * counted to give a hint first and the answer after 800 ms second. The host animates the speaker
 * through setSpeakerAnimating.
 */
package com.velderel.pbook.activity.courseactivity.videointeractive.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.videointeractive.adapter.CenterTextAdapter;
import com.velderel.pbook.activity.courseactivity.videointeractive.adapter.LeftTextAdapter;
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

public class TextFragment extends VIFragment implements LeftTextAdapter.OnItemSelectedListener, CenterTextAdapter.OnItemSelectedListener, View.OnClickListener {
    /**
     * Only one of the two lists is visible for a given exercise, chosen by practice type in
     * initView.
     */
    public RecyclerView rv_center, rv_left;
    public ImageView iv_back;
    public ImageView iv_speaker;
    public TextView tv_question_stem;

    public ExerciseInfo ei;
    /**
     * Cast from getActivity, so this fragment only works inside VideoInteractiveActivity.
     */
    public VideoInteractiveActivity activity;

    /**
     * Wrong-pick count for this instance; only the values 1 and 2 bring help.
     */
    public int errorCount = 0;

    @Override
    public void setSpeakerAnimating(boolean animating) {
        if(animating) {
            iv_speaker.setImageResource(R.drawable.anim_ff9a30_speaker);
            ((AnimationDrawable)iv_speaker.getDrawable()).start();
        } else {
            iv_speaker.setImageResource(R.drawable.icon_ff9a30_speaker3);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_text, container, false);
        activity = (VideoInteractiveActivity) getActivity();
        iv_back = v.findViewById(R.id.iv_back);
        iv_speaker = v.findViewById(R.id.iv_speaker);
        tv_question_stem = v.findViewById(R.id.tv_question_stem);
        rv_center = v.findViewById(R.id.rv_center);
        rv_left = v.findViewById(R.id.rv_left);
        loadArguments();
        initView();
        return v;
    }

    public final void loadArguments() {
        Bundle bundle = getArguments();
        // A missing argument leaves ei null, and initView then returns without filling anything.
        ei = (ExerciseInfo) bundle.getSerializable("InteractiveInfo");
    }

    public final void initView() {
        if (ei == null) {
            return;
        }

        // Without stem audio, the speaker's parent container is hidden, not just the icon.
        if (TextUtils.isEmpty(ei.getStemAudio())) {
            ((View) iv_speaker.getParent()).setVisibility(View.GONE);
        } else {
            ((View) iv_speaker.getParent()).setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(ei.getStemText())) {
            tv_question_stem.setVisibility(View.GONE);
        } else {
            tv_question_stem.setVisibility(View.VISIBLE);
            tv_question_stem.setText(ei.getStemText());
        }

        LinearLayoutManager lm = new LinearLayoutManager(activity);
        DividerItemDecoration divider = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.recycler_transparent_14dp_divider));
        // Both branches use the same layout manager and divider, which works because only one list
        // receives them.
        if("3".equals(ei.getPracticeType())) {
            rv_left.setVisibility(View.VISIBLE);
            rv_center.setVisibility(View.GONE);
            rv_left.addItemDecoration(divider);
            rv_left.setLayoutManager(lm);
            LeftTextAdapter adapter = new LeftTextAdapter(activity, ei.getAnswers());
            adapter.setOnItemSelectedListener(this);
            rv_left.setAdapter(adapter);
        } else {
            rv_left.setVisibility(View.GONE);
            rv_center.setVisibility(View.VISIBLE);
            rv_center.addItemDecoration(divider);
            rv_center.setLayoutManager(lm);
            CenterTextAdapter adapter = new CenterTextAdapter(activity, ei.getAnswers());
            adapter.setOnItemSelectedListener(this);
            rv_center.setAdapter(adapter);
        }

        iv_back.setOnClickListener(this);
        iv_speaker.setOnClickListener(this);
    }

    @Override
    public void onItemSelected(String validity) {
        // "1" is the only correct validity. The first wrong pick shows a hint, the second shows
        // the answer after 800 ms, and later ones only report the mistake.
        if("1".equals(validity)) {
            if(activity != null) activity.onRightAnswer();
        } else {
            if(activity != null) {
                activity.onWrongAnswer();
            }
            errorCount++;
            if(errorCount == 1) {
                activity.showHint();
            } else if(errorCount == 2) {
                activity.showAnswerAfter(800);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                activity.exitExercise();
                break;
            case R.id.iv_speaker:
                // Stem audio plays only when the exercise has some.
                if(!TextUtils.isEmpty(ei.getStemAudio())) activity.playAudio(ei.getStemAudio());
                break;
            default:
                break;
        }
    }
}
