package com.velderel.pbook.activity.courseactivity.pointread;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velderel.pbook.bean.activity.englishpointread.PointItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 阅读模式的页：每页一个 FragmentPointRead4Read，按位置留着以便 getFragment 找到。
 */
public class PointReadAdapter extends FragmentStatePagerAdapter {
    public List<PointItemBean> pageItems;
    public Map<Integer, FragmentPointRead4Read> fragments = new HashMap<>();

    public PointReadAdapter(List<PointItemBean> pageItems, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageItems = pageItems;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        FragmentPointRead4Read fragment = new FragmentPointRead4Read();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pointItem", pageItems.get(position));
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return pageItems.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public FragmentPointRead4Read getFragment(int position) {
        return fragments.get(position);
    }
}
