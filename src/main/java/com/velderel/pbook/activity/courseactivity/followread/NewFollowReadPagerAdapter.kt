package com.velderel.pbook.activity.courseactivity.followread

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 跟读的翻页：每页一个 NewFollowReadFragment
 */
class NewFollowReadPagerAdapter(activity: NewFollowReadActivity) : FragmentStateAdapter(activity) {

    private var fragments: ArrayList<NewFollowReadFragment> = ArrayList()

    fun getFragments(): ArrayList<NewFollowReadFragment> = fragments

    fun setFragments(fragments: ArrayList<NewFollowReadFragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
