/*
 * Feeds a ViewPager with one ReadFragment per page, where each page is a list of PageTextInfo
 * passed as the fragment's "PageData" argument. setData swaps the whole page list and notifies,
 * and getCount follows its size. Every fragment built by getItem is recorded in fragments under
 * its position, so outside code can reach page fragments. A later getItem for the same position
 * overwrites the entry, and nothing here removes one.
 */
package com.velderel.pbook.activity.courseactivity.read.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velderel.pbook.activity.courseactivity.read.ReadFragment;
import com.velderel.pbook.activity.courseactivity.read.bean.PageTextInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ReadPagerAdapter extends FragmentStatePagerAdapter {

    @org.jetbrains.annotations.NotNull()
    public ArrayList<ArrayList<PageTextInfo>> pageData = new ArrayList<>();
    @org.jetbrains.annotations.NotNull()
    public Map<Integer, ReadFragment> fragments = new HashMap<>();

    public ReadPagerAdapter(@org.jetbrains.annotations.NotNull()
    FragmentManager fm) {
        super(fm);
    }

    public final void setData(@org.jetbrains.annotations.NotNull()
    ArrayList<ArrayList<PageTextInfo>> dataList) {
        // The caller's list is kept by reference, not copied.
        pageData = dataList;
        notifyDataSetChanged();
    }

    @org.jetbrains.annotations.NotNull()
    @Override()
    public Fragment getItem(int position) {
        ReadFragment fragment = new ReadFragment();
        Bundle bundle = new Bundle();
        // Both ArrayList and PageTextInfo are Serializable, so a whole page fits in the Bundle.
        bundle.putSerializable("PageData", pageData.get(position));
        fragment.setArguments(bundle);
        fragments.put(position, fragment);
        return fragment;
    }

    @org.jetbrains.annotations.NotNull()
    public final Map<java.lang.Integer, ReadFragment> getFragments() {
        return fragments;
    }

    public final void setFragments(@org.jetbrains.annotations.NotNull()
    Map<java.lang.Integer, ReadFragment> fragments) {
        this.fragments = fragments;
    }

    @Override()
    public int getCount() {
        return pageData.size();
    }
}
