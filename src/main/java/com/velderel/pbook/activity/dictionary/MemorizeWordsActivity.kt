package com.velderel.pbook.activity.dictionary

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoadUtils
import audio.AudioPlayer
import com.velderel.pbook.R
import com.velderel.pbook.bean.activity.dictionary.TodayLearnWordBean
import com.velderel.pbook.common.base.BaseActivity

/**
 * 记单词：今日单词一个一个看（图、单词、释义，自动放发音），看完最后一个进入练习
 * （ExerciseAndListMergeActivity 带上这些单词，从学习练习开始）。
 */
class MemorizeWordsActivity : BaseActivity() {

    private var words: ArrayList<TodayLearnWordBean> = ArrayList()
    private var thesaurusId: String? = null
    private var isTrial = false
    private var index = 0
    private val player: AudioPlayer by lazy { AudioPlayer() }
    private lateinit var tvProgress: TextView
    private lateinit var tvWord: TextView
    private lateinit var tvExplanation: TextView
    private lateinit var ivWordPic: ImageView
    private lateinit var tvNext: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_memorize_words)
        tvProgress = findViewById(R.id.tv_progress)
        tvWord = findViewById(R.id.tv_word)
        tvWord.typeface = Typeface.createFromAsset(assets, "PoppinsSemiBold.ttf")
        tvExplanation = findViewById(R.id.tv_explanation)
        ivWordPic = findViewById(R.id.iv_word_pic)
        tvNext = findViewById(R.id.tv_next)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_speaker).setOnClickListener { player.play(words[index].learnWord.word_audio_url) }

        thesaurusId = intent.getStringExtra("thesaurusId")
        isTrial = intent.getBooleanExtra("isTrial", false)
        intent.getParcelableArrayListExtra<TodayLearnWordBean>("words")?.forEach {
            if (it.learnWord != null) words.add(it)
        }
        if (words.isEmpty()) {
            finish()
            return
        }
        tvNext.setOnClickListener {
            if (index < words.size - 1) {
                index++
                showWord()
            } else {
                val intent = Intent(this, ExerciseAndListMergeActivity::class.java)
                intent.putExtra("words", words)
                intent.putExtra("thesaurusId", thesaurusId)
                intent.putExtra("isTrial", isTrial)
                startActivity(intent)
                finish()
            }
        }
        showWord()
    }

    private fun showWord() {
        val word = words[index].learnWord
        tvProgress.text = "${index + 1}/${words.size}"
        tvWord.text = word.word_key
        tvExplanation.text =
            if (word.word_parts_of_speech.isNullOrEmpty()) word.word_explanation else word.word_parts_of_speech + " " + word.word_explanation
        if (word.word_pic.isNullOrEmpty()) {
            ivWordPic.visibility = View.GONE
        } else {
            ivWordPic.visibility = View.VISIBLE
            ImageLoadUtils.loadWithDefaults(this, ivWordPic, word.word_pic, 1)
        }
        tvNext.text = if (index < words.size - 1) "下一个" else "开始练习"
        player.play(word.word_audio_url)
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }
}
