package com.velderel.pbook.activity.homeactivity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页七个标签页的适配器：页面顺序就是 fragments 的顺序；只有当前页处于 resumed。
 */
public final class HomePagerAdapter extends FragmentPagerAdapter {

    @NonNull
    public final List<Fragment> fragments;

    public HomePagerAdapter(@NonNull FragmentActivity activity, @NonNull List<Fragment> fragments) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
