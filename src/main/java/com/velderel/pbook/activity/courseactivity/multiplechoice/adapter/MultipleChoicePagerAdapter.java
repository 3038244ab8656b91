/*
 * Supplies one MultipleChoiceFragment per question bean to a ViewPager2, passing the bean in the
 * fragment's arguments under the key "MultipleChoiceBean". Each created fragment is also stored in
 * a map by its position, and creating a fragment again for the same position replaces the earlier
 * entry.
 */
package com.velderel.pbook.activity.courseactivity.multiplechoice.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velderel.pbook.activity.courseactivity.multiplechoice.bean.MultipleChoiceBean;
import com.velderel.pbook.activity.courseactivity.multiplechoice.ui.MultipleChoiceFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultipleChoicePagerAdapter extends FragmentStateAdapter {
    public List<MultipleChoiceBean> beans;
    public Map<Integer, MultipleChoiceFragment> fragments = new HashMap<>();

    public MultipleChoicePagerAdapter(List<MultipleChoiceBean> beans, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.beans = beans;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        MultipleChoiceFragment fragment = new MultipleChoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MultipleChoiceBean", beans.get(position));
        fragment.setArguments(bundle);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // A null bean list yields zero pages instead of failing.
        return beans == null ? 0 : beans.size();
    }
}
