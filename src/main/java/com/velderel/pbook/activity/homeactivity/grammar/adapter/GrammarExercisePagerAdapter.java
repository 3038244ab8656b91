/*
 * Supplies ViewPager2 with a list of prebuilt fragment pages, one page per list entry.
 * setFragmentList swaps the whole list reference and asks for a full refresh. createFragment hands
 * back the instance stored at that index rather than building a new one.
 */
package com.velderel.pbook.activity.homeactivity.grammar.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GrammarExercisePagerAdapter extends FragmentStateAdapter {
    @NotNull
    public List<? extends Fragment> fragments;

    public GrammarExercisePagerAdapter(@NotNull FragmentActivity fragmentActivity, @NotNull List<? extends Fragment> fragmentList) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        fragments = fragmentList;
    }

    public final void setFragmentList(@NotNull ArrayList<Fragment> fragmentList) {
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        fragments = fragmentList;
        // The list is kept by reference, so the caller's list is used directly from here on.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }
}
