/*
 * Feeds a ViewPager2 from a list of ready-made fragments, returning the fragment stored at each
 * position. setFragmentList swaps in a new list and signals a full data change, so the page count
 * and pages follow the new list.
 */
package com.velderel.pbook.activity.homeactivity.mstest.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MsTestPagerAdapter extends FragmentStateAdapter {

    @NotNull
    private List<? extends Fragment> fragmentList;

    public MsTestPagerAdapter(@NotNull FragmentActivity fragmentActivity, @NotNull List<? extends Fragment> fragmentList) {
        super(fragmentActivity);

        this.fragmentList = fragmentList;
    }

    public final void setFragmentList(@NotNull ArrayList<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        // Without this notification the pager would keep its old page count and pages after the
        // swap.
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
