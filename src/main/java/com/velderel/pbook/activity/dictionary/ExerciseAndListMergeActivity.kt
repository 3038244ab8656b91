/*
 * Runs a vocabulary session that either shows today's word list or drills words through option
 * lists and spoken exercises, in stages named by the string codes held in mode. Words come from
 * the launching intent or from TodayWordViewModel. Either way learnWords is filled,
 * ExerciseFactory builds the exercises, and showQuestion and showLearningView run. Each answer
 * goes through onAnswer and a delayed TimerHandler message, which moves to the next exercise,
 * repeats the missed words, or calls submitResults. advanceStage then picks the next stage or a
 * result screen, and saveSchedule records the stage so it can be resumed.
 */
package com.velderel.pbook.activity.dictionary

import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.image.ImageLoadUtils
import app.util.AppUtils
import app.util.ScreenUtils
import app.util.SingleClickListener

import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.adapter.GridItemDecoration
import com.velderel.pbook.activity.dictionary.adapter.ImageOptionsAdapter
import com.velderel.pbook.activity.dictionary.adapter.TextOptionsAdapter
import com.velderel.pbook.activity.dictionary.adapter.TodayWordAdapter
import com.velderel.pbook.activity.dictionary.bean.LearnReusltBean
import com.velderel.pbook.activity.dictionary.bean.WordLearnBean
import com.velderel.pbook.activity.dictionary.viewmodel.TodayWordViewModel
import com.velderel.pbook.bean.activity.dictionary.TodayLearnWordBean
import com.velderel.pbook.bean.event.WordLearningResultMessageEvent
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus
import com.velderel.pbook.databinding.ActivityWordExerciseBinding

import listener.AudioPlayStatusListener
import audio.AudioPlayer

import stack.AppActivityStack

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import voice.VoiceHandle

import exercise.ExerciseFactory

import app.core.UserSession

/**
 * Acts as the answer listener for both option adapters and gives VoiceHandle its views through the
 * ViewProvider getters. Audio status changes arrive in onPlayStatusChange.
 */
class ExerciseAndListMergeActivity : BaseActivity(),
    TextOptionsAdapter.OnAnswerListener, ImageOptionsAdapter.OnAnswerListener, VoiceHandle.ViewProvider,
    VoiceHandle.Callback, AudioPlayStatusListener {

    private lateinit var binding: ActivityWordExerciseBinding
    private lateinit var adapter: TodayWordAdapter
    private lateinit var viewModel: TodayWordViewModel
    /**
     * Drives the session clock, the per-question limit and the delayed move to the next exercise,
     * each under its own message code.
     */
    private lateinit var handler: TimerHandler
    /**
     * Total seconds shown in tvTime. It is never reset, so it keeps counting across all stages of
     * one activity.
     */
    private var elapsedSeconds = 0
    /**
     * Seconds spent on the current spoken exercise. Each start or stop of the question timer
     * resets it.
     */
    private var questionSeconds = 0
    private lateinit var handle: VoiceHandle
    private var thesaurusId: String? = null
    private lateinit var fontFace: Typeface
    private var isTrial = false
    /**
     * Position in exercises of the exercise on screen. buildExercises resets it to 0 each time it
     * runs.
     */
    private var index = 0
    private lateinit var audioManager: AudioPlayer
    private var wordAudio: String? = null
    /**
     * Words flagged as today's words. They are shown in the list and handed to
     * MemorizeWordsActivity.
     */
    private var todayWords: ArrayList<TodayLearnWordBean> = ArrayList()
    /**
     * Maps word_id to the last lexicon_status recorded by submitResults. In trial mode
     * advanceStage counts these values into passed and failed totals.
     */
    private val statistics = HashMap<String, String>()
    /**
     * Words of the current stage. buildExercises and the retry round draw from it, and
     * submitResults reports one result per entry.
     */
    private var learnWords: ArrayList<TodayLearnWordBean> = ArrayList()
    private var exercises: ArrayList<WordLearnBean> = ArrayList()
    /**
     * Stage codes stored in mode and schedule: "0" is the word list, "1" is exercises for words
     * passed in the intent, "2" is sequential exercises and "3" is review. submitResults also
     * writes the "1" and "0" values as result fields.
     */
    private val stateEmpty = "0"
    private val stateIntent = "1"
    private val stateSequential = "2"
    private val stateReview = "3"
    /**
     * Current stage. It chooses which ExerciseFactory builder runs and what advanceStage does
     * next.
     */
    private var mode: String? = ""
    /**
     * Stage taken from the intent extra "schedule". When it is set, the fetched words may resume
     * at that stage.
     */
    private var schedule: String? = ""
    /**
     * Word ids missed in the current round only. buildExercises clears it, and it is used to build
     * the retry round.
     */
    private var wrongWordIds: ArrayList<String> = ArrayList()
    /**
     * Word ids missed at any point in this activity. It is never cleared, so these words are
     * always submitted with lexicon_status "2".
     */
    private var markedWordIds: ArrayList<String> = ArrayList()
    private lateinit var soundPool: SoundPool
    /**
     * Maps correctSoundKey and wrongSoundKey to the sample ids that SoundPool.load returns.
     */
    private val soundIds = HashMap<Int, Int>()
    private val maxStreams = 2
    private val correctSoundKey = 1
    private val wrongSoundKey = 2
    /**
     * Message codes for TimerHandler. They must stay distinct because removeMessages clears
     * messages by code.
     */
    private val elapsedMessage = 1
    private val questionTimerMessage = 3
    private val nextMessage = 2
    /**
     * Formats elapsed seconds as minutes and seconds. UTC keeps any zone offset out, so 75 seconds
     * becomes Date(75000) and shows "01:15".
     */
    private val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }


    /**
     * The call order matters. initView must come before initData, because initData can call
     * showQuestion, which uses handler, handle and the adapters. observeViewModel must also come
     * first, so that viewModel exists when requestWords uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWordExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        audioManager = AudioPlayer()
        audioManager.addStatusListener(this)
        initView()
        setupClickListeners()
        observeViewModel()
        initData()
    }

    private fun setupClickListeners() {
        binding.ivClose.setOnClickListener {
            confirmExit()
        }
        binding.ivBack.setOnClickListener {
            confirmExit()
        }
        binding.ivHorn.setOnClickListener {
            audioManager.play(wordAudio)
        }
        // SingleClickListener guards against repeated taps. Today's words go to
        // MemorizeWordsActivity with the session extras, and this screen closes.
        binding.tvStartMemorize.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                val intent = Intent(this@ExerciseAndListMergeActivity, MemorizeWordsActivity::class.java)
                intent.putExtra("words", todayWords)
                intent.putExtra("thesaurusId", thesaurusId)
                intent.putExtra("isTrial", isTrial)
                startActivity(intent)
                finish()
            }
        })
    }

    private fun initView() {
        statusBarView(binding.viewStatusBar)
        fontFace = Typeface.createFromAsset(assets, "PoppinsSemiBold.ttf")
        binding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD)
        binding.rvTodayWords.layoutManager = LinearLayoutManager(this)
        adapter = TodayWordAdapter(fontFace)
        binding.rvTodayWords.adapter = adapter
        // Created on the main thread during onCreate, so its messages run on the main thread and
        // can update views.
        handler = TimerHandler()
        loadSounds()
        // Spoken exercises in showQuestion start this handle, and it is released when their 20
        // second limit runs out.
        handle = VoiceHandle(this, this)
        handle.setCallback(this)
    }

    /**
     * Builds a SoundPool with two streams on the music stream type and loads the two answer sounds
     * from assets.
     */
    private fun loadSounds() {
        val builder = SoundPool.Builder()
        builder.setMaxStreams(maxStreams)
        val audioAttributes = AudioAttributes.Builder()
        audioAttributes.setLegacyStreamType(AudioManager.STREAM_MUSIC)

        builder.setAudioAttributes(audioAttributes.build())
        soundPool = builder.build()
        // use closes the asset descriptor once load has been called with it.
        soundIds[correctSoundKey] = assets.openFd("wmem_no.mp3").use { soundPool.load(it, 1) }
        soundIds[wrongSoundKey] = assets.openFd("reply_error.mp3").use { soundPool.load(it, 1) }
        soundPool.setOnLoadCompleteListener { _, _, _ -> }
    }

    private fun observeViewModel() {
        viewModel = getActivityScopeViewModel(TodayWordViewModel::class.java)

        // Splits the fetched words: those with is_todayword "1" go to the new list and all others
        // go to the review list. Only the new list is kept in todayWords.
        viewModel.learnWordsResult.observe(this, Observer { bean ->
            if (bean != null) {
                val rltData = bean.rlt_data
                if (rltData != null) {
                    val reformSequence: MutableList<TodayLearnWordBean> = ArrayList()
                    val newSequence: MutableList<TodayLearnWordBean> = ArrayList()
                    var i = 0
                    val size = rltData.size
                    while (i < size) {
                        val word = rltData[i]
                        if ("1" == word.is_todayword) {
                            newSequence.add(word)
                        } else {
                            reformSequence.add(word)
                        }
                        i++
                    }

                    todayWords.clear()
                    todayWords.addAll(newSequence)

                    // With a saved schedule, a normal start happens when the schedule is "0" and
                    // nothing needs review, or when it is "3". Any other case asks whether to
                    // continue. Example: schedule "2" with review words pending shows the dialog.
                    if (!schedule.isNullOrEmpty()) {
                        if (schedule == stateEmpty && reformSequence.isEmpty() || schedule == stateReview) {
                            startSession(reformSequence, newSequence)
                        } else {
                            displayDialog(
                                "提示！",
                                "系统检测到您上次未完成学习",
                                "重新学习", {
                                    // The first choice discards the saved stage and starts as if
                                    // none had been saved.
                                    schedule = ""
                                    AppActivityStack.getInstance().clearSchedule()
                                    startSession(reformSequence, newSequence)
                                },
                                "继续学习", {
                                    // The second choice resumes at the saved stage. "0" reopens
                                    // the list even when review words exist, "3" drills the review
                                    // words, and "1" or "2" drill today's words with that stage's
                                    // exercise builder.
                                    mode = schedule
                                    when (schedule) {
                                        stateEmpty -> {
                                            learnWords.addAll(newSequence)
                                            showWordList()
                                        }

                                        stateReview -> {
                                            learnWords.addAll(reformSequence)
                                            buildExercises(reformSequence)
                                            showQuestion()
                                            showLearningView()
                                        }

                                        stateIntent, stateSequential -> {
                                            learnWords.addAll(newSequence)
                                            buildExercises(newSequence)
                                            showQuestion()
                                            showLearningView()
                                        }
                                    }
                                }
                            )
                        }
                    } else {
                        startSession(reformSequence, newSequence)
                    }
                }
            }
        })

        // Fires after submitLearnResults succeeds. Trial sessions call advanceStage directly
        // instead.
        viewModel.learnCompleted.observe(this, Observer {
            advanceStage()
        })

        // Any message hides the loading view. An empty message is shown as the generic network
        // error.
        viewModel.message.observe(this, Observer { message ->
            binding.loadingView.visibility = View.GONE
            if (TextUtils.isEmpty(message)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(message)
            }
        })
    }

    /**
     * Review words come first: if any exist they are drilled in review mode, otherwise today's
     * word list is shown.
     */
    private fun startSession(
        reviewSequence: MutableList<TodayLearnWordBean>,
        newSequence: MutableList<TodayLearnWordBean>
    ) {
        if (reviewSequence.isNotEmpty()) {
            mode = stateReview
            learnWords.addAll(reviewSequence)
            buildExercises(reviewSequence)
            showQuestion()
            showLearningView()
        } else {
            mode = stateEmpty
            learnWords.addAll(newSequence)
            showWordList()
        }
    }

    /**
     * mode must be set before this call, because it selects the builder; for "0" no exercises are
     * added. Intent and review modes add exercises word by word, while sequential mode passes the
     * whole list to the factory at once.
     */
    private fun buildExercises(words: MutableList<TodayLearnWordBean>) {
        index = 0
        exercises.clear()
        wrongWordIds.clear()
        when (mode) {
            stateIntent -> {
                for (word in words) {
                    ExerciseFactory.addLearnExercises(exercises, word)
                }
            }

            stateReview -> {
                for (word in words) {
                    ExerciseFactory.addReviewExercises(exercises, word)
                }
            }

            stateSequential -> {
                ExerciseFactory.addSequentialExercises(exercises, words)
            }
        }
    }

    /**
     * Resets the views from the previous exercise, then shows either a spoken exercise or an
     * options list. index must point inside exercises.
     */
    private fun showQuestion() {
        // Cancels any spoken-exercise countdown left over from the previous question.
        stopQuestionTimer()
        val exercise = exercises[index]
        binding.ivWordPic.visibility = View.GONE
        binding.tvWord.visibility = View.GONE
        binding.llSpell.visibility = View.GONE
        binding.tvTips.visibility = View.GONE
        binding.llShowOffWords.visibility = View.GONE
        binding.ivTips.setImageResource(R.drawable.icon_spell_tips)
        wordAudio = exercise.wordAudio
        // A word with audio plays at once, and the speaker icon can replay it through wordAudio.
        if (!TextUtils.isEmpty(exercise.wordAudio)) {
            binding.ivHorn.visibility = View.VISIBLE
            audioManager.play(wordAudio)
        } else {
            binding.ivHorn.visibility = View.GONE
        }

        // Without answer options the word is practised through the voice handle
        if (exercise.answerList == null) {
            if (!TextUtils.isEmpty(exercise.wordPic)) {
                binding.ivWordPic.visibility = View.VISIBLE
                ImageLoadUtils.loadWithDefaults(this, binding.ivWordPic, exercise.wordPic, 1)
            }
            // The spoken exercise starts with the word, and startQuestionTimer limits it to 20
            // seconds.
            binding.llSpell.visibility = View.VISIBLE
            handle.start(exercise.word)
            startQuestionTimer()
            return
        }

        if (!TextUtils.isEmpty(exercise.word)) {
            binding.tvWord.visibility = View.VISIBLE
            binding.tvWord.setText(exercise.word)
        } else {
            binding.tvWord.visibility = View.GONE
            binding.tvWord.setText("")
        }
        val options = exercise.answerList
        if (options.isNotEmpty()) {
            val layoutParams = binding.rv.layoutParams
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            binding.rv.setLayoutParams(layoutParams)
            binding.rv.itemAnimator = DefaultItemAnimator()
            // The first option sets the layout for all of them. If it has a picture, the options
            // form a four-column grid of images; otherwise they form a single-column text list.
            if (!TextUtils.isEmpty(options[0].answerPic)) {
                val gridLayoutManager = GridLayoutManager(this, 4)
                val itemDecoration = GridItemDecoration.Builder(this)
                    .setHorizontalSpan(R.dimen.dp_10)
                    .setVerticalSpan(R.dimen.dp_15)
                    .setColorResource(R.color.transparent2)
                    .setShowLastLine(true)
                    .build()
                // Only one decoration is kept, so spacing does not build up over successive
                // questions.
                if (binding.rv.getItemDecorationCount() > 0) {
                    binding.rv.removeItemDecorationAt(0)
                }
                binding.rv.addItemDecoration(itemDecoration)
                binding.rv.layoutManager = gridLayoutManager
                val imageOptionsAdapter = ImageOptionsAdapter(this, exercise, options)
                imageOptionsAdapter.setOnAnswerListener(this)
                binding.rv.adapter = imageOptionsAdapter
            } else {
                if (binding.rv.getItemDecorationCount() > 0) {
                    binding.rv.removeItemDecorationAt(0)
                }
                binding.rv.layoutManager = LinearLayoutManager(this)
                val textOptionsAdapter = TextOptionsAdapter(this, exercise, options)
                textOptionsAdapter.setOnAnswerListener(this)
                binding.rv.adapter = textOptionsAdapter
            }
        }
    }

    /**
     * Without a thesaurusId nothing is requested.
     */
    private fun requestWords() {
        if (!thesaurusId.isNullOrEmpty()) {
            viewModel.loadTodayWords(thesaurusId, isTrial)
        }
    }

    /**
     * Saves mode as the schedule so a later launch can resume this stage.
     */
    private fun showLearningView() {
        startElapsedTimer()
        binding.llExercise.visibility = View.VISIBLE
        binding.llWordList.visibility = View.GONE
        binding.viewStatusBar.setBackgroundColor(resources.getColor(R.color.home_item_category_bgcolor))
        AppActivityStack.getInstance().saveSchedule(UserSession.getUserId(), mode)
    }

    /**
     * Saves "0" as the schedule whatever the current mode is.
     */
    private fun showWordList() {
        binding.tvTitle.text = "今日单词(" + todayWords.size + ")"
        adapter.setNewData(todayWords)
        binding.llExercise.visibility = View.GONE
        binding.llWordList.visibility = View.VISIBLE
        binding.viewStatusBar.setBackgroundColor(resources.getColor(R.color.white))
        AppActivityStack.getInstance().saveSchedule(UserSession.getUserId(), stateEmpty)
    }

    /**
     * Reached through the adapters' answer listeners. A wrong answer is added once to each id
     * list. In every case a sound plays and next queues the move on.
     */
    override fun onAnswer(isCorrect: Boolean) {
        val exercise = exercises[index]
        val wordId = exercise.wordId
        if (!isCorrect) {
            playWrongSound()
            if (!wrongWordIds.contains(wordId)) {
                wrongWordIds.add(wordId)
            }
            if (!markedWordIds.contains(wordId)) {
                markedWordIds.add(wordId)
            }
        } else {
            playCorrectSound()
        }
        next()
    }

    /**
     * Only the Started status animates the speaker. Any other status, including null, shows the
     * still icon.
     */
    override fun onPlayStatusChange(status: ShortAudioPlayStatus?) {
        updateSpeakerIcon(status == ShortAudioPlayStatus.Started)
    }

    private fun updateSpeakerIcon(animate: Boolean) {
        if (animate) {
            binding.ivHorn.setImageResource(R.drawable.anim_horn)
            // The cast works only if anim_horn is an animation list drawable.
            val animationDrawable = binding.ivHorn.getDrawable() as AnimationDrawable
            animationDrawable.start()
        } else {
            binding.ivHorn.setImageResource(R.drawable.icon_horn3)
        }
    }

    private fun playWrongSound() {
        try {
            // If the sample id is absent, the !! throws inside the try and the error is only
            // logged.
            soundPool.play(soundIds[wrongSoundKey]!!, 1.0f, 1.0f, 0, 0, 1.0f)
        } catch (e: Exception) {
            AppUtils.logError(e)
        }
    }

    private fun playCorrectSound() {
        try {
            soundPool.play(soundIds[correctSoundKey]!!, 1.0f, 1.0f, 0, 0, 1.0f)
        } catch (e: Exception) {
            AppUtils.logError(e)
        }
    }

    fun next() {
        // The 800 ms delay leaves time for the answer feedback before TimerHandler shows the next
        // exercise.
        handler.sendEmptyMessageDelayed(nextMessage, 800)
    }

    /**
     * Runs after results are stored. The intent stage moves on to sequential exercises over the
     * same learnWords. The sequential stage ends with a result screen. The word list and review
     * stages show today's word list.
     */
    private fun advanceStage() {
        binding.loadingView.visibility = View.GONE
        if (mode == stateIntent) {
            mode = stateSequential
            buildExercises(learnWords)
            showQuestion()
            showLearningView()
        } else if (mode == stateSequential) {
            if (isTrial) {
                // statistics values equal to "1" count as passed and any other value as failed.
                // Example: three words with one missed give passed 2 and failed 1.
                var passed = 0
                var failed = 0
                val results: MutableCollection<String> = statistics.values
                for (result in results) {
                    if (stateIntent == result) {
                        passed++
                    } else {
                        failed++
                    }
                }
                postEvent(WordLearningResultMessageEvent(passed, failed))
                startActivity(Intent(this, TrialFinishActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, WordLearnResultActivity::class.java))
                finish()
            }
        } else {
            showWordList()
        }
    }

    /**
     * Builds one result per learnWords entry. is_review is "1" only in review mode. lexicon_status
     * is "2" for any word missed during this activity, otherwise "1".
     */
    private fun submitResults() {
        val results: MutableList<LearnReusltBean> = ArrayList()
        for (word in learnWords) {
            val result = LearnReusltBean()
            result.word_id = word.learnWord.word_id
            result.is_review = if (mode == stateReview) stateIntent else stateEmpty
            if (markedWordIds.contains(word.learnWord.word_id)) {
                result.lexicon_status = "2"
            } else {
                result.lexicon_status = stateIntent
            }
            results.add(result)
            // A word once answered wrong keeps status "2"
            if (statistics.keys.contains(result.word_id)) {
                if (result.lexicon_status == "2") {
                    statistics[result.word_id] = result.lexicon_status
                }
                continue
            }
            statistics[result.word_id] = result.lexicon_status
        }
        // Trial sessions skip the server and advance at once. Other sessions show the loading view
        // and wait for learnCompleted or message.
        if (isTrial) {
            advanceStage()
        } else {
            binding.loadingView.visibility = View.VISIBLE
            viewModel.submitLearnResults(thesaurusId, results)
        }
    }

    /**
     * These ViewProvider getters give VoiceHandle the views it controls during spoken exercises.
     */
    override fun getTipsView(): TextView {
        return binding.tvTips
    }

    override fun getTipsImageView(): ImageView {
        return binding.ivTips
    }

    override fun getOptionsRecyclerView(): RecyclerView {
        return binding.rv
    }

    override fun getShowOffWordsLayout(): LinearLayout {
        return binding.llShowOffWords
    }

    /**
     * Every resource lookup passes through ScreenUtils.adaptDensityToHeight before it is returned.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        ScreenUtils.adaptDensityToHeight(resources)
        return resources
    }

    /**
     * Restarts the one-second tick that counts toward the 20 second limit.
     */
    private fun startQuestionTimer() {
        questionSeconds = 0
        handler.removeMessages(questionTimerMessage)
        handler.sendEmptyMessageDelayed(questionTimerMessage, 1000)
    }

    private fun stopQuestionTimer() {
        questionSeconds = 0
        handler.removeMessages(questionTimerMessage)
    }

    private fun releaseVoiceHandle() {
        handle.release()
    }

    /**
     * Back is consumed here and asks for confirmation instead of closing the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            confirmExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A non-empty "words" extra starts the intent stage at once, skipping entries that have no
     * learnWord. If the extra is present but empty, the method returns without requesting
     * anything. Without the extra, words are fetched through the view model.
     */
    fun initData() {
        if (intent != null) {
            thesaurusId = intent.getStringExtra("thesaurusId")
            isTrial = intent.getBooleanExtra("isTrial", false)
            if (intent.hasExtra("schedule")) {
                schedule = intent.getStringExtra("schedule")
            }
            if (intent.hasExtra("words")) {
                val words: MutableList<TodayLearnWordBean>? =
                    intent.getParcelableArrayListExtra("words")
                if (!words.isNullOrEmpty()) {
                    mode = stateIntent
                    for (word in words) {
                        if (word.learnWord != null) {
                            learnWords.add(word)
                        }
                    }
                    buildExercises(learnWords)
                    showQuestion()
                    showLearningView()
                }
                return
            }
            //需要从后台请求数据
            requestWords()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing all handler messages keeps ticks and queued advances from running after the
        // views are gone.
        handler.removeCallbacksAndMessages(null)
        audioManager.release()
        soundPool.release()
    }

    private fun confirmExit() {
        // The cancel button passes null, so only the confirm button closes the activity.
        displayDialog("提示！", "您还未完成本次学习，是否现在退出?", getString(R.string.cancel), null, getString(R.string.confirm1), {
            finish()
        })
    }

    private fun startElapsedTimer() {
        // Removing the pending tick first keeps a single tick chain, even though showLearningView
        // runs once per stage.
        handler.removeMessages(elapsedMessage)
        handler.sendEmptyMessageDelayed(elapsedMessage, 1000)
    }

    /**
     * Each branch removes its own pending message before acting, so a tick never runs twice.
     */
    inner class TimerHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == elapsedMessage) {
                handler.removeMessages(elapsedMessage)
                elapsedSeconds++
                val time = timeFormat.format(Date((elapsedSeconds * 1000).toLong()))
                binding.tvTime.text = time
                handler.sendEmptyMessageDelayed(elapsedMessage, 1000)
            } else if (msg.what == questionTimerMessage) {
                handler.removeMessages(questionTimerMessage)
                questionSeconds++
                if (questionSeconds == 20) {
                    releaseVoiceHandle()
                } else {
                    handler.sendEmptyMessageDelayed(questionTimerMessage, 1000)
                }
            } else if (msg.what == nextMessage) {
                // At the last exercise with no misses this round, results are submitted, and
                // finishing the sequential stage also clears the saved schedule. Otherwise a new
                // round is built from only the missed words, in learnWords order. Example: with
                // five exercises and word B missed, the fifth is followed by a round of B's
                // exercises starting at index 0.
                if (index == exercises.size - 1) {
                    if (wrongWordIds.isEmpty()) {
                        if (mode == stateSequential) {
                            AppActivityStack.getInstance().clearSchedule()
                        }
                        submitResults()
                    } else {
                        // Repeat the words answered wrong in this round
                        val reviewSequence: MutableList<TodayLearnWordBean> = ArrayList()
                        for (word in learnWords) {
                            if (wrongWordIds.contains(word.learnWord.word_id)) {
                                reviewSequence.add(word)
                            }
                        }
                        buildExercises(reviewSequence)
                        showQuestion()
                    }
                } else {
                    index++
                    showQuestion()
                }
            }
        }
    }
}
