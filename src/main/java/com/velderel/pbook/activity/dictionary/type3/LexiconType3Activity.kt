package com.velderel.pbook.activity.dictionary.type3

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.TrialFinishActivity
import com.velderel.pbook.activity.dictionary.WordLearnResultActivity
import com.velderel.pbook.activity.dictionary.bean.LearnReusltBean
import com.velderel.pbook.activity.dictionary.bean.WordLearnBean
import com.velderel.pbook.activity.dictionary.viewmodel.TodayWordViewModel
import com.velderel.pbook.bean.activity.dictionary.TodayLearnWordBean
import com.velderel.pbook.common.base.BaseActivity
import audio.AudioPlayer

/**
 * 今日单词的切分练习：跳过（已认识）的单词记为认识，其余单词一个一个做切分题（CutFragment），
 * 每个单词第一次提交的结果算数；全部做完后提交学习结果，进入今日学习结果。体验模式不提交，进入体验结束页。
 */
class LexiconType3Activity : BaseActivity() {

    private var thesaurusId: String? = null
    private var isTrial = false
    private val words = ArrayList<WordLearnBean>()
    // 按 word_id 记的学习结果，保持单词顺序
    private val results = LinkedHashMap<String, LearnReusltBean>()
    private var index = 0
    private var cutCount = 0
    private val handler = Handler(Looper.getMainLooper())
    private val player: AudioPlayer by lazy { AudioPlayer() }
    private val fontFace: Typeface by lazy { Typeface.createFromAsset(assets, "PoppinsSemiBold.ttf") }
    private val viewModel: TodayWordViewModel by lazy { getActivityScopeViewModel(TodayWordViewModel::class.java) }
    private lateinit var tvProgress: TextView
    private lateinit var tvTips: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lexicon_type3)
        tvProgress = findViewById(R.id.tv_progress)
        tvTips = findViewById(R.id.tv_tips)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        thesaurusId = intent.getStringExtra("thesaurusId")
        isTrial = intent.getBooleanExtra("isTrial", false)
        val skipIds = intent.getStringArrayListExtra("skipIds") ?: ArrayList()
        @Suppress("UNCHECKED_CAST")
        val all = intent.getSerializableExtra("allTodayLearnWords") as? ArrayList<TodayLearnWordBean> ?: ArrayList()
        for (word in all) {
            val learnWord = word.learnWord ?: continue
            if (skipIds.contains(learnWord.word_id)) {
                // 跳过的单词已认识
                results[learnWord.word_id] = LearnReusltBean().apply {
                    word_id = learnWord.word_id
                    is_review = word.is_review
                    lexicon_status = "1"
                }
            } else {
                words.add(WordLearnBean().apply {
                    wordId = learnWord.word_id
                    this.word = learnWord.word_key
                    wordAudio = learnWord.word_audio_url
                    wordPic = learnWord.word_pic
                    wordExplanation = learnWord.word_explanation
                    // 没有切分的单词整词作答
                    wordDivider = if (learnWord.word_divider.isNullOrEmpty()) learnWord.word_key ?: "" else learnWord.word_divider
                    wordType = word.is_review
                })
            }
        }

        viewModel.learnCompleted.observe(this) {
            startActivity(Intent(this, WordLearnResultActivity::class.java))
            finish()
        }
        viewModel.message.observe(this) { msg ->
            showToast(if (msg.isNullOrEmpty()) getString(R.string.net_error) else msg)
        }

        if (words.isEmpty()) finishLearning() else showWord()
    }

    private fun showWord() {
        cutCount = 0
        tvTips.text = ""
        tvProgress.text = "${index + 1}/${words.size}"
        val fragment = CutFragment()
        fragment.arguments = Bundle().apply { putSerializable("wordLearnBean", words[index]) }
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitNowAllowingStateLoss()
    }

    private fun finishLearning() {
        if (isTrial) {
            // 体验到此结束，学习结果不提交
            val intent = Intent(this, TrialFinishActivity::class.java)
            intent.putExtra("isLandscape", true)
            startActivity(intent)
            finish()
        } else {
            viewModel.submitLearnResults(thesaurusId, ArrayList(results.values))
        }
    }

    fun getAudioManager(): AudioPlayer = player

    fun getWordTypeface(): Typeface = fontFace

    fun playAudio(audioPath: String?) {
        player.play(audioPath)
    }

    /** 每个单词只记第一次提交的结果；record 为 false 时只是查看，不记。 */
    fun submitLearnResult(result: LearnReusltBean, record: Boolean) {
        val wordId = result.word_id ?: return
        if (record && !results.containsKey(wordId)) {
            results[wordId] = result
        }
    }

    fun onCutPlaced() {
        cutCount++
        tvTips.text = "已放 $cutCount 刀"
    }

    fun onAnswerRight() {
        tvTips.text = "切对了！"
    }

    fun onAnswerWrong() {
        tvTips.text = "切得不对，再试一次"
    }

    /** 答对后停一秒进入下一个单词，最后一个单词之后提交。 */
    fun goNext() {
        handler.postDelayed({
            if (isFinishing) return@postDelayed
            if (index < words.size - 1) {
                index++
                showWord()
            } else {
                finishLearning()
            }
        }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        player.release()
    }
}
