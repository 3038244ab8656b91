/*
 * Gives a ViewPager2 one NewGroupingCourseFragment per page bean, passing the bean in its
 * arguments. Each created fragment is remembered by position, so the activity can reach the
 * fragment on screen. The item count follows the list shared with the caller.
 */
package com.velderel.pbook.activity.courseactivity.groupingcourse;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velderel.pbook.bean.course.groupingcourse.GroupingCoursePageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupingCoursePageAdapter extends FragmentStateAdapter {
    /**
     * The constructor replaces this empty list with the caller's list, so in-place changes
     * followed by notifyDataSetChanged are seen directly.
     */
    public List<GroupingCoursePageBean> pageBeans = new ArrayList<GroupingCoursePageBean>();
    /**
     * Filled only in createFragment. A recreated position overwrites its entry, and a position
     * never created yields null from getFragment.
     */
    public Map<Integer,NewGroupingCourseFragment> fragments=new HashMap<>();

    public GroupingCoursePageAdapter(List<GroupingCoursePageBean> pageBeans, FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        this.pageBeans = pageBeans;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        NewGroupingCourseFragment fragment= new NewGroupingCourseFragment();
        Bundle bundle=new Bundle();
        GroupingCoursePageBean pageBean=pageBeans.get(position);
        // The key "pageNumber" carries the whole page bean.
        bundle.putSerializable("pageNumber", pageBean);
        fragment.setArguments(bundle);
        // Recording the fragment here is what lets getFragment return the live fragment for a
        // position.
        fragments.put(position,fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return pageBeans.size();
    }

    public NewGroupingCourseFragment getFragment(int currentItem) {
        return fragments.get(currentItem);
    }
}
