package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velderel.pbook.databinding.FragmentMsTestUnknownBinding

/** 本版本不认识的题型：提示升级；这道题按未作答计。 */
class MsTestUnknownFragment : MsTestBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMsTestUnknownBinding.inflate(inflater, container, false)
        binding.textView31.text = "暂不支持该题型"
        binding.tvUpgrade.text = "请升级APP到最新版本后作答"
        return binding.root
    }
}
