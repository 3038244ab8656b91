/*
 * Makes one pager page per DragPageBean by creating a DragPageFragment from the page's position
 * and bean. The FragmentStatePagerAdapter base destroys fragments that leave the screen and keeps
 * their saved state, so getItem runs again when a page comes back.
 */
package com.velderel.pbook.adapter.indexapt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velderel.pbook.activity.courseactivity.dragpage.DragPageFragment;
import com.velderel.pbook.bean.course.dragpage.DragPageBean;

import java.util.ArrayList;
import java.util.List;

public class DragPageAdapter extends FragmentStatePagerAdapter {

    List<Fragment> fragmentlist = new ArrayList<>();
    public List<DragPageBean> pageBeans;

    public DragPageAdapter(List<DragPageBean> pageBeans, FragmentManager fm) {
        super(fm);
        this.pageBeans = pageBeans;
    }

    @Override
    public int getCount() {
        return pageBeans.size();
    }

    @Override
    public Fragment getItem(int position) {
        return DragPageFragment.newInstance(position, pageBeans.get(position));
    }
}
