/*
 * Supplies one list-page fragment per radio category to a view pager, taking the page count from
 * the category list.
 */
package com.velderel.pbook.fragment.fragmentradio.radiolist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velderel.pbook.bean.Paperclassinfo;
import com.velderel.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 电台分类分页适配器
 */
public class RadioListPagerAdapter extends FragmentStatePagerAdapter implements IGxtConstants {

    public List<Paperclassinfo> categories = new ArrayList<>();


    public RadioListPagerAdapter(List<Paperclassinfo> cats, FragmentManager fm) {
        super(fm);
        // Keeps the caller's list itself, so the count follows later changes made to that list.
        this.categories = cats;
    }

    @Override
    public Fragment getItem(int position) {
       // Each page fragment receives its position and its category.
       return FragmentRadioListPage.newInstance(position, categories.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }


}
