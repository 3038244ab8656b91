package com.velderel.pbook.activity.courseactivity.pointread.playmode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velderel.pbook.bean.activity.englishpointread.PointItemBean;

import java.util.List;

/**
 * 练习模式的页：每页一个 FragmentPointPlay。
 */
public class PointPlayAdapter extends FragmentStatePagerAdapter {
    public List<PointItemBean> playItems;

    public PointPlayAdapter(List<PointItemBean> playItems, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.playItems = playItems;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        FragmentPointPlay fragment = new FragmentPointPlay();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pointItem", playItems.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return playItems.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
