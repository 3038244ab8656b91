package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.DensityUtil
import com.velderel.pbook.activity.homeactivity.mstest.bean.MsTestBean
import com.velderel.pbook.databinding.FragmentMsTestType3Binding

/** 题型 2：看图题，题目图片放大显示。参数 "data" 为 MsTestBean。 */
class MsTestType2Fragment : MsTestBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMsTestType3Binding.inflate(inflater, container, false)
        (arguments?.getSerializable("data") as MsTestBean?)?.let {
            bindQuestion(binding, it)
            binding.iv.layoutParams.height = DensityUtil.dpToPx(requireContext(), 200f)
        }
        return binding.root
    }
}
