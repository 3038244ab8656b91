package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velderel.pbook.activity.homeactivity.mstest.bean.MsTestBean
import com.velderel.pbook.databinding.FragmentMsTestType3Binding

/** 题型 3：听音题，每次回到这一页都播放题目音频。参数 "data" 为 MsTestBean。 */
class MsTestType3Fragment : MsTestBaseFragment() {

    private var data: MsTestBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMsTestType3Binding.inflate(inflater, container, false)
        data = arguments?.getSerializable("data") as MsTestBean?
        data?.let { bindQuestion(binding, it) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        data?.let { playAudio(it.questionAudio) }
    }
}
