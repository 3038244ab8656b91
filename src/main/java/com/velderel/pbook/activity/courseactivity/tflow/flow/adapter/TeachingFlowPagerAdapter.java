/*
 * Supplies a pager with a fixed, prebuilt list of TeachingFlowFragment pages. getItem returns the
 * stored instance at that position instead of creating a new one, and a null list counts as zero
 * pages.
 */
package com.velderel.pbook.activity.courseactivity.tflow.flow.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velderel.pbook.activity.courseactivity.tflow.flow.ui.TeachingFlowFragment;

import java.util.List;

public class TeachingFlowPagerAdapter extends FragmentStatePagerAdapter {
    public List<TeachingFlowFragment> fragments;

    public TeachingFlowPagerAdapter(List<TeachingFlowFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public TeachingFlowFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

}
