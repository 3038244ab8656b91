package com.velderel.pbook.activity.homeactivity.sesamebookclub.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velderel.pbook.activity.homeactivity.sesamebookclub.ui.ComingLiveFragment

/**
 * 芝麻书院的两页：即将直播（type "1"）与直播回放（type "2"），标签文字随首页信息更新（带条数）。
 */
class SesameBookClubAdapter(fm: FragmentManager, titles: ArrayList<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pageTitles: ArrayList<String> = ArrayList(titles)

    fun setPageTitles(titles: ArrayList<String>) {
        pageTitles.clear()
        pageTitles.addAll(titles)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pageTitles.size

    override fun getItem(position: Int): Fragment {
        val fragment = ComingLiveFragment()
        fragment.arguments = Bundle().apply { putString("type", if (position == 0) "1" else "2") }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence = pageTitles[position]
}
