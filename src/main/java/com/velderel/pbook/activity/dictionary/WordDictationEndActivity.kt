/*
 * Ends a dictation session and keeps the word list received under "data" so the session can be
 * repeated. Retry starts WordDictationActivity with the same list and finishes this screen. Close
 * and done only finish it.
 */
package com.velderel.pbook.activity.dictionary

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.velderel.pbook.activity.dictionary.bean.WordDictationBean
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityWordDictationEndBinding
import java.util.ArrayList

class WordDictationEndActivity : BaseActivity() {

    private lateinit var binding: ActivityWordDictationEndBinding
    private lateinit var words: ArrayList<WordDictationBean>

    private fun initData() {
        // The list arrives from WordDictationActivity after its last word.
        words =
            intent.getSerializableExtra("data") as ArrayList<WordDictationBean>
    }

    private fun initView() {
        binding.c.setOnClickListener(::onCloseClick)
        binding.f.setOnClickListener(::onDoneClick)
        binding.g.setOnClickListener(::onRetryClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWordDictationEndBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.b)
        initData()
        initView()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onDoneClick(view: View) {
        finish()
    }

    private fun onRetryClick(view: View) {
        val intent = Intent(this, WordDictationActivity::class.java)
        intent.putExtra("data", words)
        startActivity(intent)
        // Finishing here means pressing back from the new session does not return to this screen.
        finish()
    }
}
