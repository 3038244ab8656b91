/*
 * Feeds one FragmentGarbeDor per GarbeDorPageBean to a pager, reading the caller's list for
 * getItem and getCount and recording each created fragment by position.
 */
package com.velderel.pbook.activity.courseactivity.garbedor.doer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velderel.pbook.activity.courseactivity.garbedor.FragmentGarbeDor;
import com.velderel.pbook.bean.activity.garbedor.GarbeDorPageBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GarbeDorAdapter extends FragmentStatePagerAdapter {
    public List<GarbeDorPageBean> pages;
    public Map<Integer, FragmentGarbeDor> fragments = new HashMap<>();

    public GarbeDorAdapter(List<GarbeDorPageBean> pages, FragmentManager fm) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        GarbeDorPageBean page = this.pages.get(position);
        Fragment fragment = FragmentGarbeDor.newInstance(page);
        // Fragments are recorded only here, when one is newly created; a later call for the same
        // position overwrites the entry.
        fragments.put(position, (FragmentGarbeDor) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

}
