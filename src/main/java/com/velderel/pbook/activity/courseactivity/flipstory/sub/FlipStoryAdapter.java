/*
 * Supplies one FragmentFlipStory per DataBean to the pager and records each fragment by position
 * so the activity can reach the page that is playing.
 */
package com.velderel.pbook.activity.courseactivity.flipstory.sub;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velderel.pbook.bean.activity.syllable.DataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlipStoryAdapter extends FragmentStatePagerAdapter {
    /**
     * Replaced by the constructor argument; getCount then reads the caller's list, so in-place
     * changes there show after notifyDataSetChanged.
     */
    public List<DataBean> pages = new ArrayList<>();

    public Map<Integer, FragmentFlipStory> fragments = new HashMap<>();

    public FlipStoryAdapter(List<DataBean> pages, FragmentManager fm) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        DataBean page = pages.get(position);
        Fragment fragment = FragmentFlipStory.newInstance(position, page);
        fragments.put(position, (FragmentFlipStory) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass reuses a saved fragment without calling getItem, so recording here keeps
        // the map pointing at the live instance.
        Object item = super.instantiateItem(container, position);
        fragments.put(position, (FragmentFlipStory) item);
        return item;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

}
