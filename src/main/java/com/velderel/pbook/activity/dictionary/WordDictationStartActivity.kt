/*
 * Opens a dictation session by holding the word list received under "data". Start hands that list
 * unchanged to WordDictationActivity and finishes this screen. Close finishes without starting.
 */
package com.velderel.pbook.activity.dictionary

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.velderel.pbook.activity.dictionary.bean.WordDictationBean
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityWordDictationStartBinding
import java.util.ArrayList

class WordDictationStartActivity : BaseActivity() {

    private lateinit var binding: ActivityWordDictationStartBinding
    private lateinit var words: ArrayList<WordDictationBean>

    private fun initData() {
        // Whatever launches this screen must supply the list under this key; it is passed on as
        // is.
        words =
            intent.getSerializableExtra("data") as ArrayList<WordDictationBean>
    }

    private fun initView() {
        binding.c.setOnClickListener(::onCloseClick)
        binding.g.setOnClickListener(::onStartClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWordDictationStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.b)
        initData()
        initView()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onStartClick(view: View) {
        val intent = Intent(this, WordDictationActivity::class.java)
        intent.putExtra("data", words)
        startActivity(intent)
        // Finishing here means pressing back from the session does not return to this start
        // screen.
        finish()
    }
}
