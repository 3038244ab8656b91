package com.velderel.pbook.activity.homeactivity.sesamebookclub.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * 即将开始的直播（参数 "type"，芝麻书院为 "1"）。应用里没有列出直播的接口，所以这里只显示没有直播。
 */
class ComingLiveFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val tv = TextView(requireContext())
        tv.gravity = Gravity.CENTER
        tv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tv.text = "暂无即将开始的直播"
        return tv
    }
}
