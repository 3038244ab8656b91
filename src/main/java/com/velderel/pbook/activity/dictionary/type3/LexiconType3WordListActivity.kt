/*
 * Runs a two-stage screen for today's words: a paged list where known words can be selected and
 * dropped, then a one-at-a-time preview with audio, before handing off to LexiconType3Activity.
 * initData starts loading from the intent extras, and the ViewModel's result fills todayLearnWords
 * and showTodayLearnWords and is split into pages of six for RvPagerAdapter. Adapter selections
 * arrive as skipIds, which buildPages uses to filter the shown list that currentIndex walks. If
 * every word is selected, a confirmation submits all of them as known, and the learnCompleted
 * observer opens the trial finish or result screen.
 */
package com.velderel.pbook.activity.dictionary.type3

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.util.DensityUtil
import app.util.SingleClickListener
import app.util.setGone
import app.util.setRoundRectBackground
import app.util.setRoundRectCornerBackground
import app.util.setVisible
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.ExitConfirmDialog
import com.velderel.pbook.activity.dictionary.TrialFinishActivity
import com.velderel.pbook.activity.dictionary.WordLearnResultActivity
import com.velderel.pbook.activity.dictionary.bean.LearnReusltBean
import com.velderel.pbook.activity.dictionary.type3.adapter.RvPagerAdapter
import com.velderel.pbook.activity.dictionary.viewmodel.TodayWordViewModel
import com.velderel.pbook.bean.activity.dictionary.TodayLearnWordBean
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus
import com.velderel.pbook.databinding.ActivityLexiconType3WordListBinding
import listener.AudioPlayStatusListener
import audio.AudioPlayer
import stack.AppActivityStack

/**
 * 学习流程准备页面（今日单词列表）
 */
class LexiconType3WordListActivity : BaseActivity() {

    // 词库 ID
    private var thesaurusId: String? = null
    // 是否为体验模式
    private var isTrial: Boolean = false
    // 今日全部单词
    private var todayLearnWords: ArrayList<TodayLearnWordBean>? = null
    // 当前学习单词下标
    private var currentIndex = 0
    // 跳过单词
    private var skipIds: ArrayList<String>? = null

    /**
     * Lazily created player shared by the speaker button and the preview stage; its status
     * listener drives the speaker icon, and it is released in onDestroy.
     */
    val audioManager: AudioPlayer by lazy { AudioPlayer() }
    private val todayWordViewModel: TodayWordViewModel by lazy { getActivityScopeViewModel(TodayWordViewModel::class.java) }

    private lateinit var binding: ActivityLexiconType3WordListBinding
    private lateinit var adapter: RvPagerAdapter

    /**
     * Words actually shown in the preview stage and indexed by currentIndex; filled from the
     * loaded result and rebuilt by buildPages without skipped words.
     */
    private var showTodayLearnWords = arrayListOf<TodayLearnWordBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLexiconType3WordListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView must run before setupListeners, because setupListeners calls
        // setOnWordSelectListener on the lateinit adapter created in initView.
        initView()
        setupListeners()
        initData()
        // The load is requested before the observers attach; LiveData still delivers an
        // already-set value once the activity is started.
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        audioManager.release()
    }

    private fun setupListeners() {

        // Swaps the speaker icon: the animated drawable while a clip has started, the static icon
        // for every other status, including null.
        audioManager.addStatusListener(object : AudioPlayStatusListener {
            override fun onPlayStatusChange(status: ShortAudioPlayStatus?) {
                if (status == ShortAudioPlayStatus.Started) {

                    binding.ivSpeaker.setImageResource(R.drawable.anim_ffffff_speaker)
                    (binding.ivSpeaker.drawable as AnimationDrawable).start()

                } else {

                    binding.ivSpeaker.setImageResource(R.drawable.icon_ffffff_speaker3)
                }
            }
        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Hides the page arrows at the ends, e.g. with 3 pages, position 0 hides the
                // previous arrow and position 2 hides the next one.
                if (position == 0) {
                    binding.ivPreviousWordsList.setGone()
                } else {
                    binding.ivPreviousWordsList.setVisible()
                }

                if (position == adapter.itemCount - 1) {
                    binding.ivNextWordsList.setGone()
                } else {
                    binding.ivNextWordsList.setVisible()
                }
            }

        })

        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }

        // 单词发音
        binding.ivSpeaker.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                // Plays the word at currentIndex in showTodayLearnWords, the same entry shown by
                // showCurrentWord.
                val todayLearnWordBean = showTodayLearnWords[currentIndex]
                playAudio(todayLearnWordBean.learnWord.word_audio_url)
            }
        })

        binding.tvSkip.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                // Skipping does nothing until the load has returned at least one word.
                if (todayLearnWords.isNullOrEmpty()) {
                    return
                }
                openLexiconActivity()
            }
        })

        binding.tvStart.setOnClickListener {
            onStartClick(it)
        }

        binding.ivPrevious.setOnClickListener {
            onPreviousClick(it)
        }
        binding.ivNext.setOnClickListener {
            onNextClick(it)
        }

        binding.ivPreviousWordsList.setOnClickListener {
            onPrevPageClick(it)
        }
        binding.ivNextWordsList.setOnClickListener {
            onNextPageClick(it)
        }
        binding.tvDeleteWord.setOnClickListener {
            onEnterDeleteMode(it)
        }
        binding.tvDeleteWordConfirm.setOnClickListener {
            onConfirmDeleteClick(it)
        }

        // The adapter reports the current set of selected word ids; they are kept for buildPages
        // and openLexiconActivity and update both labels.
        adapter.setOnWordSelectListener { skipIds ->
            this.skipIds = skipIds

            binding.tvDeleteWord.text = if (skipIds.size == 0) "删除认识单词" else "删除认识单词(${skipIds.size})"
            if (skipIds.size == 0) {
                binding.tvWordCount.text = "今日单词(${todayLearnWords?.size})"
            } else {
                // Shows the count left after removing selections, e.g. 10 words with 3 selected
                // gives 今日单词(7).
                binding.tvWordCount.text = "今日单词(${todayLearnWords!!.size - skipIds.size})"
            }
        }

    }

    /**
     * 观察ViewModel的数据
     */
    private fun observeViewModel() {
        todayWordViewModel.learnWordsResult.observe(this) { result ->
            todayLearnWords = result?.rlt_data

            // showTodayLearnWords starts empty and receives the same words, so the preview stage
            // begins with the whole list.
            result?.rlt_data?.let {
                showTodayLearnWords.addAll(it)
            }

            // Pages are keyed from 1 and hold up to six words each; e.g. 14 words give pages of 6,
            // 6 and 2, and a null or empty list gives an empty map.
            val pageLearnWords = HashMap<Int, ArrayList<TodayLearnWordBean>>()

            var currentPage = 1
            todayLearnWords?.forEach { learnWord ->
                if (pageLearnWords.containsKey(currentPage)) {
                    if (pageLearnWords[currentPage]?.size == 6) {
                        currentPage++
                        pageLearnWords[currentPage] = arrayListOf(learnWord)
                    } else {
                        pageLearnWords[currentPage]?.add(learnWord)
                    }
                } else {
                    pageLearnWords[currentPage] = arrayListOf(learnWord)
                }
            }

            adapter.setPageData(pageLearnWords)

            binding.tvWordCount.text = "今日单词(${todayLearnWords?.size})"
        }
        // A null or empty message falls back to the generic network error string.
        todayWordViewModel.message.observe(this) { msg ->
            if (msg.isNullOrEmpty()) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(msg)
            }
        }

        // The emitted value is not checked; any emission opens the trial finish screen in trial
        // mode or the result screen otherwise, then closes this screen.
        todayWordViewModel.learnCompleted.observe(this) { success ->
            if (isTrial) {
                // 体验单词结束
                val intent = Intent(this, TrialFinishActivity::class.java)
                intent.putExtra("isLandscape", true) // 表示是横屏Activity
                startActivity(intent)
            } else {
                // 进入今日学习结果界面
                startActivity(Intent(this, WordLearnResultActivity::class.java))
            }
            finish()
        }
    }

    /**
     * 初始化数据
     */
    fun initData() {
        // 获取词典 ID 和体验模式标识
        thesaurusId = intent.getStringExtra("thesaurusId")
        // isTrial defaults to false and thesaurusId may be null; both are passed unchanged to the
        // load.
        isTrial = intent.getBooleanExtra("isTrial", false)

        // 加载今日单词
        todayWordViewModel.loadTodayWords(thesaurusId, isTrial)

        // 关闭所有activity
        AppActivityStack.getInstance().finishAll()
    }

    fun initView() {
        adapter = RvPagerAdapter(this)
        binding.viewPager.adapter = adapter

        setRoundRectBackground(
            binding.tvDeleteWord,
            Color.parseColor("#76B35F"),
            DensityUtil.dpToPx(this, 150f)
        )

        // The confirm button gets two 32dp radii and two zero radii, so only some of its corners
        // are rounded.
        setRoundRectCornerBackground(
            binding.tvDeleteWordConfirm, Color.parseColor("#F9B93D"),
            DensityUtil.dpToPx(this, 32f), DensityUtil.dpToPx(this, 32f),
            DensityUtil.dpToPx(this, 0f), DensityUtil.dpToPx(this, 0f)
        )
    }


    /**
     * 返回按钮点击
     */
    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * 点击学习
     */
    private fun onStartClick(view: View?) {
        // Nothing to preview before words arrive, so the list stays visible.
        if (showTodayLearnWords.isEmpty()) {
            return;
        }
        // Fills the word panel for currentIndex before switching from the list panel to it.
        showCurrentWord()
        binding.clList.setGone()
        binding.clWord.setVisible()
    }

    /**
     * 前一个单词
     */
    private fun onPreviousClick(view: View?) {
        if (currentIndex > 0) {
            currentIndex--
            showCurrentWord()
        }
    }

    /**
     * 下一个单词
     */
    private fun onNextClick(view: View?) {
        // Past the last shown word the preview ends by opening LexiconType3Activity, e.g. with 5
        // words, pressing next at index 4 leads there.
        if (currentIndex < showTodayLearnWords.size - 1) {
            currentIndex++
            showCurrentWord()
        } else {
            openLexiconActivity()
        }
    }


    /**
     * 单词列表上一页
     */
    private fun onPrevPageClick(view: View?) {
        // Moves the pager one page back; the page change callback then updates the arrow
        // visibility.
        val currentItem = binding.viewPager.currentItem
        binding.viewPager.currentItem = currentItem - 1
        binding.viewPager.currentItem = binding.viewPager.currentItem
    }

    /**
     * 单词列表下一页
     */
    private fun onNextPageClick(view: View?) {
        val currentItem = binding.viewPager.currentItem
        binding.viewPager.currentItem = currentItem + 1
        binding.viewPager.currentItem = binding.viewPager.currentItem
    }

    /**
     * 进入批量删除
     */
    private fun onEnterDeleteMode(view: View?) {
        // Selection mode hides skip and start and shows the confirm button until
        // onConfirmDeleteClick leaves it.
        binding.tvSkip.setGone()
        binding.tvStart.setGone()
        binding.tvDeleteWordConfirm.setVisible()

        adapter.setSelectable(true)
    }

    /**
     * 批量删除确认提示
     */
    private fun onConfirmDeleteClick(view: View?) {

        // Only when every word of the day is selected does it offer to finish outright; otherwise
        // selection mode ends and the list is filtered.
        if (!skipIds.isNullOrEmpty() && !todayLearnWords.isNullOrEmpty() && skipIds!!.size == todayLearnWords!!.size) {

            val dialog = ExitConfirmDialog();
            dialog.setMessage("已认识所有单词，直接完成学习");
            dialog.show(supportFragmentManager, dialog.getName())

            // On confirm the shown list is rebuilt without the selected words, and every word in
            // todayLearnWords is sent as known.
            dialog.setOnConfirmListener {
                buildPages()

                // 发送认识结果
                todayWordViewModel.submitLearnResults(
                    thesaurusId,
                    ArrayList<LearnReusltBean>().apply {
                        // One result per word, copying its word_id and is_review.
                        todayLearnWords?.forEach { it ->
                            add(LearnReusltBean().apply {
                                this.word_id = it.learnWord.word_id
                                this.is_review = it.is_review
                                this.lexicon_status = "1" // 认识
                            })
                        }
                    }
                )
            }

            // Returns with selection mode still on, leaving the next step to the dialog.
            return;
        }

        // Leaves selection mode and rebuilds the list from skipIds.
        binding.tvSkip.setVisible()
        binding.tvStart.setVisible()
        binding.tvDeleteWordConfirm.setGone()

        adapter.setSelectable(false)
        buildPages();
    }


    /**
     * 显示当前单词
     */
    private fun showCurrentWord() {
        if (currentIndex == 0) {
            binding.ivPrevious.setGone()
        } else {
            binding.ivPrevious.setVisible()
        }

        binding.ivSpeaker.setImageResource(R.drawable.icon_ffffff_speaker3)
        // Progress is one-based, e.g. currentIndex 2 of 8 shown words reads 3/8.
        binding.tvProgress.text = "${currentIndex + 1}/${showTodayLearnWords.size}"

        val todayLearnWordBean = showTodayLearnWords[currentIndex]

        binding.tvWord.text = todayLearnWordBean.learnWord.word_key // 单词

        val partOfSpeech = todayLearnWordBean.learnWord.word_parts_of_speech
        // A part of speech is prefixed with a space, e.g. "n." and "fruit" give "n. fruit"; a null
        // or empty part gives just the explanation.
        binding.tvExplanation.text =
            if (partOfSpeech.isNullOrEmpty()) todayLearnWordBean.learnWord.word_explanation else todayLearnWordBean.learnWord.word_parts_of_speech + " " + todayLearnWordBean.learnWord.word_explanation


        // Each shown word plays its audio automatically, after the speaker icon was reset to
        // static.
        playAudio(todayLearnWordBean.learnWord.word_audio_url)
    }

    /**
     * 重新构建显示内容
     */
    private fun buildPages() {
        // showTodayLearnWords is always cleared and refilled from todayLearnWords in its order.
        showTodayLearnWords.clear()

        if (skipIds.isNullOrEmpty()) {


            // With no selection the shown list is restored in full, and the adapter pages are left
            // as they are.
            todayLearnWords?.forEach {
                showTodayLearnWords.add(it)
            }

        } else {

            // Words whose learnWord.word_id is in skipIds are left out, e.g. 10 words with 3
            // selected leave 7 to preview.
            todayLearnWords?.forEach {
                if (!skipIds!!.contains(it.learnWord.word_id)) {
                    showTodayLearnWords.add(it)
                }
            }

            // Repages with the same six-per-page split as observeViewModel, so 7 remaining words
            // give pages of 6 and 1.
            val pageLearnWords = HashMap<Int, ArrayList<TodayLearnWordBean>>()

            var currentPage = 1
            showTodayLearnWords.forEach { learnWord ->
                if (pageLearnWords.containsKey(currentPage)) {
                    if (pageLearnWords[currentPage]?.size == 6) {
                        currentPage++
                        pageLearnWords[currentPage] = arrayListOf(learnWord)
                    } else {
                        pageLearnWords[currentPage]?.add(learnWord)
                    }
                } else {
                    pageLearnWords[currentPage] = arrayListOf(learnWord)
                }
            }

            adapter.setPageData(pageLearnWords)
        }
    }

    /**
     * 跳转到 LexiconType3Activity
     */
    private fun openLexiconActivity() {
        // Passes the mode, the thesaurus id and the full unfiltered word list.
        val intent = Intent(this, LexiconType3Activity::class.java)
        intent.putExtra("isTrial", isTrial)
        intent.putExtra("thesaurusId", thesaurusId)
        intent.putExtra("allTodayLearnWords", todayLearnWords)
        // skipIds is attached only when non-empty, so the extra is absent when nothing was
        // selected.
        if (!skipIds.isNullOrEmpty()){
            intent.putStringArrayListExtra("skipIds", skipIds)
        }
        startActivity(intent)
        finish()
    }

    /**
     * 播放音频
     */
    fun playAudio(audioPath: String) {
        audioManager.play(audioPath)
    }
}
