package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velderel.pbook.activity.homeactivity.mstest.bean.MsTestBean
import com.velderel.pbook.databinding.FragmentMsTestType3Binding

/** 题型 1：文字题，题目文字放大显示。参数 "data" 为 MsTestBean。 */
class MsTestType1Fragment : MsTestBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMsTestType3Binding.inflate(inflater, container, false)
        (arguments?.getSerializable("data") as MsTestBean?)?.let {
            bindQuestion(binding, it)
            binding.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
        return binding.root
    }
}
