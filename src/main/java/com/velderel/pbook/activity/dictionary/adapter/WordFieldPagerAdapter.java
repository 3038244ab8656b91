package com.velderel.pbook.activity.dictionary.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 单词场的两页：全部词库、我的学习。标题按页序给出。
 */
public class WordFieldPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"全部词库", "我的学习"};
    private final ArrayList<Fragment> fragments;

    public WordFieldPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < TITLES.length ? TITLES[position] : "";
    }
}
