package com.velderel.pbook.activity.courseactivity.tflow.exercise.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velderel.pbook.activity.courseactivity.tflow.exercise.ui.ExerciseActivity;
import com.velderel.pbook.activity.courseactivity.tflow.exercise.ui.ExerciseBaseFragment;

import java.util.List;

/**
 * Serves the exercise pages from the list the activity built, in list order, and hands the page
 * at a position back to the activity's timer and audio callbacks.
 */
public class ExercisePagerAdapter extends FragmentStateAdapter {
    public final List<ExerciseBaseFragment> fragments;
    private final FragmentManager fragmentManager;

    public ExercisePagerAdapter(List<ExerciseBaseFragment> fragments, ExerciseActivity activity) {
        super(activity);
        this.fragments = fragments;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * The page the pager shows at the position (added under the tag "f" + item id); after the
     * activity is recreated that is the restored page, not the list's new one.
     */
    public ExerciseBaseFragment getFragment(int position) {
        Fragment shown = fragmentManager.findFragmentByTag("f" + getItemId(position));
        return shown instanceof ExerciseBaseFragment ? (ExerciseBaseFragment) shown : fragments.get(position);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
