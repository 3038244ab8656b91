/*
 * Shows a step's page text as swipeable pages, with separate pagination for portrait and
 * landscape, and plays both the page audio and the audio of single marked words. onStepsLoaded
 * takes the step models. formatText turns the text into a flat list of word, marked-word and
 * line-break entries. paginateText cuts that list into pages for each orientation, and the two
 * pager adapters display them. On rotation the visible pager is swapped, and the page is restored
 * from the page saved for that orientation or by mapping the entry count before the old page onto
 * the new page list. One AudioPlayer serves both kinds of audio: the listening flag tells the
 * shared callbacks which one is playing, and a handler animates the speaker icon in the word popup
 * while a word plays.
 */
package com.velderel.pbook.activity.courseactivity.read

import reading.ReadPresenter
import stepmvp.ReadView
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.util.AppUtils
import app.util.DensityUtil
import app.util.ScreenUtils
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.garbedor.doer.SpanTextView
import com.velderel.pbook.activity.courseactivity.read.adapter.ReadPagerAdapter
import com.velderel.pbook.activity.courseactivity.read.bean.PageTextInfo
import com.velderel.pbook.activity.courseactivity.read.view.ReadPopupWindow
import com.velderel.pbook.bean.course.Stepinfo
import com.velderel.pbook.bean.course.Stepmodelinfo
import com.velderel.pbook.common.base.MvpBaseActivity
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus
import com.velderel.pbook.databinding.ActivityReadBinding
import audio.AudioErrorListener
import audio.AudioPlayListener
import listener.AudioPlayStatusListener
import audio.AudioPlayer
import model.StepModel
import step.AudioStepPresenter
import step.DragPageHost
import step.StepInfoLoader

class ReadActivity : MvpBaseActivity<ReadPresenter, ReadView>(), ReadView, ViewPager.OnPageChangeListener,
    DragPageHost, AudioPlayListener, AudioPlayStatusListener, AudioErrorListener {
    private lateinit var binding: ActivityReadBinding
    private lateinit var portraitPagerAdapter: ReadPagerAdapter
    private lateinit var landscapePagerAdapter: ReadPagerAdapter
    /**
     * Points at the adapter of the visible pager; initView and onConfigurationChanged set it
     * together with currentViewPager.
     */
    private lateinit var currentPagerAdapter: ReadPagerAdapter
    private lateinit var currentViewPager: ViewPager
    private lateinit var popupWindow: ReadPopupWindow
    private lateinit var fontFace: Typeface
    private lateinit var completeDoer: AudioStepPresenter
    private lateinit var audioManager: AudioPlayer
    private lateinit var handler: SpeakerHandler
    /**
     * The popup text view that shows the speaker icon; it stays null until a popup text is
     * clicked, and setSpeakerImage does nothing while it is null.
     */
    private var audioTextView: SpanTextView? = null
    private var stepInfo: Stepinfo? = null
    private var audioUrl: String? = null
    /**
     * Position of the page audio, saved on pause or when a word interrupts it; playAudio resumes
     * from it when it is above 0, and onPlayComplete resets it to 0.
     */
    private var audioPosition = 0
    /**
     * Count of PageTextInfo entries on the pages before the current page, as computed by
     * countCharsBeforePage; findPageForOffset uses it to find the matching page after rotation.
     */
    private var charsBeforePage: Int = 0
    /**
     * True while the page audio owns the player and false while a popup word plays;
     * onPlayComplete, onError and onPlayStatusChange branch on it.
     */
    private var listening = false
    private var portraitPageWidth = 0
    private var portraitPageHeight = 0
    /**
     * Both values come from the screen metrics in init; paginateText receives them crossed, so
     * landscapePageHeight, taken from the screen height, is used as the line width.
     */
    private var landscapePageWidth = 0
    private var landscapePageHeight = 0
    /**
     * A marked word equal to one of these characters is matched with a backslash-escaped pattern
     * in formatText; every other marked word goes through Regex.escape.
     */
    private val escapeChars =
        arrayOf("$", "(", ")", "*", "+", ".", "[", "]", "?", "\\", "^", "{", "}", "|", "\'", "\"")
    private val spliter = " /*-+ "
    private var pageText = ""
    /**
     * Marked-word models in text order, built from the second step model onward; extractChips
     * pairs the n-th marked word with items[n].
     */
    private val items = ArrayList<StepModel>()
    private val portraitPages = ArrayList<ArrayList<PageTextInfo>>()
    private val landscapePages = ArrayList<ArrayList<PageTextInfo>>()
    /**
     * Flat entry list for the whole text in reading order; both pagination passes read it, so
     * formatText must fill it before paginateText runs.
     */
    private val pageComposeInfos = ArrayList<PageTextInfo>()
    /**
     * Marked-word entries in the order extractChips finds them; formatText consumes them in that
     * same order, one per placeholder.
     */
    private val itemInfos = ArrayList<PageTextInfo>()
    private val animationMessageId = 100
    /**
     * Current speaker icon frame, 1 to 3; frame 3 is the resting icon that stopSpeaking and the
     * audio callbacks restore.
     */
    private var speakerFrame = 3
    /**
     * Icon size in px, width then height; init fills it from 23 by 16 dp.
     */
    private val speakerSize = intArrayOf(0, 0)
    /**
     * -1 means no saved page; onPageSelected stores a page, while the page buttons and scrolling
     * clear both saved values.
     */
    private var savedPortraitPage: Int = -1
    private var savedLandscapePage: Int = -1

    private fun releaseAudioPlayer() {
        if(audioManager.isPlaying)
            audioManager.stop()
    }

    /**
     * The listen buttons cycle the page audio. The first press starts it from audioPosition; later
     * presses pause it and save the position while it plays, or resume it otherwise.
     */
    override fun bindClickView(viewId: Int) {
        super.bindClickView(viewId)
        when (viewId) {
            R.id.iv_back -> finish()
            R.id.iv_listen_top, R.id.iv_listen_bottom -> {
                if (listening) {
                    if (audioManager.isPlaying) {
                        audioManager.pause()
                        audioPosition = audioManager.currentPosition
                    } else
                        audioManager.resume()
                } else {
                    listening = true
                    playAudio(audioUrl)
                }
            }
            R.id.iv_n -> {
                // Clearing the saved pages makes the next rotation map the page by entry offset
                // instead of using an index saved earlier.
                savedPortraitPage = -1
                savedLandscapePage = -1
                currentViewPager.currentItem = currentViewPager.currentItem + 1
            }
            R.id.iv_p -> {
                savedPortraitPage = -1
                savedLandscapePage = -1
                currentViewPager.currentItem = currentViewPager.currentItem - 1
            }
        }
    }

    /**
     * Stops the player if it is playing, cancels pending animation frames and shows the resting
     * icon; the popup's dismiss listener calls it when the page audio is not active.
     */
    private fun stopSpeaking() {
        releaseAudioPlayer()
        handler.removeCallbacksAndMessages(null)
        setSpeakerImage(R.drawable.icon_black_speaker3)
        speakerFrame = 3
    }

    /**
     * When the page audio ends, the position resets so the next start plays from the beginning;
     * when a word ends, only the animation stops and the icon returns to frame 3.
     */
    override fun onPlayComplete(url: String?) {
        if (listening) {
            audioPosition = 0
        } else {
            handler.removeCallbacksAndMessages(null)
            setSpeakerImage(R.drawable.icon_black_speaker3)
            speakerFrame = 3
        }
    }

    /**
     * Only the page audio drives the listen icons: they animate while it is preparing, prepared or
     * started, and show the still icon for any other status, including null.
     */
    override fun onPlayStatusChange(remotePlayStatus: ShortAudioPlayStatus?) {
        if (listening) {
            if (remotePlayStatus == ShortAudioPlayStatus.Preparing || remotePlayStatus == ShortAudioPlayStatus.Prepared || remotePlayStatus == ShortAudioPlayStatus.Started) {
                setListenIcons(false)
            } else
                setListenIcons(true)
        }
    }

    /**
     * A page audio error only resets the listen icons; a word audio error stops the speaker
     * animation.
     */
    override fun onError(url: String?) {
        if (listening) {
            setListenIcons(true)
        } else {
            handler.removeCallbacksAndMessages(null)
            setSpeakerImage(R.drawable.icon_black_speaker3)
            speakerFrame = 3
        }
    }

    /**
     * A null list leaves the pages empty. The order matters: formatText needs items filled by the
     * loop, and both paginations need the entries that formatText produces. For example, models A,
     * B and C give pageText and audioUrl from A, and items [B, C] for the first and second marked
     * words.
     */
    override fun onStepsLoaded(it: List<Stepmodelinfo>?) {
        if(it != null) {
            val count = it.size
            for(i in 0 until count) {
                // The first model holds the whole page text and its audio, the rest are the marked words
                if(i == 0) {
                    audioUrl = it[i].model_audio
                    pageText = it[i].model_text
                } else {
                    val model = StepModel()
                    model.audioUrl = it[i].model_audio
                    model.text = it[i].model_text
                    items.add(model)
                }
            }
            formatText()
            portraitPages.addAll(paginateText(portraitPageWidth, portraitPageHeight))
            landscapePages.addAll(paginateText(landscapePageHeight, landscapePageWidth))
            portraitPagerAdapter.setData(portraitPages)
            landscapePagerAdapter.setData(landscapePages)
            // Rotation follows the sensor only from here, once both page lists are filled.
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    /**
     * Called repeatedly while the pager moves. It hides the previous arrow on the first page and
     * the next arrow on the last page of the visible adapter, then records the entry offset used
     * on rotation.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (position == 0) {
            binding.ivP.visibility = View.INVISIBLE
        } else {
            binding.ivP.visibility = View.VISIBLE
        }

        if (position == currentPagerAdapter.getCount() - 1) {
            binding.ivN.visibility = View.INVISIBLE
        } else {
            binding.ivN.visibility = View.VISIBLE
        }
        charsBeforePage = countCharsBeforePage()
        savedPortraitPage = -1
        savedLandscapePage = -1
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Stores the page for the current orientation only; onConfigurationChanged restores it when it
     * is not -1.
     */
    override fun onPageSelected(position: Int) {
        if (isPortrait())
            savedPortraitPage = position
        else
            savedLandscapePage = position
    }

    override fun getStepInfo(): Stepinfo? {
        return stepInfo
    }

    /**
     * Each call applies a default Configuration, whose font scale is 1, to the resources, so text
     * sizes do not follow the system font size setting.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        resources.updateConfiguration(config, resources.displayMetrics)
        return resources
    }

    override fun showError(msg: String?) {
        if (TextUtils.isEmpty(msg)) {
            showToast(getString(R.string.net_error))
        } else {
            showToast(msg)
        }
    }

    /**
     * Page sizes are the screen size minus fixed margins, with the navigation bar height also
     * removed when the device has soft keys and shows a bar. The player and its three listeners
     * are set up before the step is requested.
     */
    private fun init() {
        fontFace = Typeface.createFromAsset(assets, "fonts/sans.ttf")
        val density = resources.displayMetrics
        val screenWidth = density.widthPixels
        val screenHeigth = density.heightPixels
        portraitPageWidth = (screenWidth - DensityUtil.dimenToPx(this@ReadActivity, R.dimen.dp_40))
        portraitPageHeight = (screenHeigth - DensityUtil.dimenToPx(this@ReadActivity, R.dimen.dp_124))
        if(ScreenUtils.hasSoftKeys() && ScreenUtils.hasNavigationBar(this))
            portraitPageHeight -= ScreenUtils.getNavigationBarHeight(this)
        landscapePageHeight = screenHeigth - DensityUtil.dimenToPx(this@ReadActivity, R.dimen.dp_108)
        if(ScreenUtils.hasSoftKeys() && ScreenUtils.hasNavigationBar(this))
            landscapePageHeight -= ScreenUtils.getNavigationBarHeight(this)
        landscapePageWidth = screenWidth - DensityUtil.dimenToPx(this@ReadActivity, R.dimen.dp_124)

        speakerSize[0] = DensityUtil.dpToPx(this@ReadActivity, 23f)
        speakerSize[1] = DensityUtil.dpToPx(this@ReadActivity, 16f)
        handler = SpeakerHandler()
        audioManager = AudioPlayer()
        audioManager.addStatusListener(this)
        audioManager.setErrorListener(this)
        audioManager.addPlayListener(this)
        val intent = intent
        if(intent != null) {
            stepInfo = intent.getSerializableExtra("stepinfo") as Stepinfo
        }

        stepInfo?.let { stepinfo ->
            StepInfoLoader(this, stepinfo).load()
            presenter.loadStep(stepinfo.step_id, stepinfo.step_type)
        }
        completeDoer = AudioStepPresenter(this)
        completeDoer.init()
        initView()
        bindOnClickListener()
    }

    private fun bindOnClickListener() {
        binding.apply {
            ivBack.setOnClickListener(this@ReadActivity)
            ivN.setOnClickListener(this@ReadActivity)
            ivP.setOnClickListener(this@ReadActivity)
            ivListenBottom.setOnClickListener(this@ReadActivity)
            ivListenTop.setOnClickListener(this@ReadActivity)
            viewPagerPortrait.addOnPageChangeListener(this@ReadActivity)
            viewPagerLandscape.addOnPageChangeListener(this@ReadActivity)
        }
    }

    /**
     * Both adapters share the activity's fragment manager, and the portrait pager starts as the
     * current one.
     */
    private fun initView() {
        popupWindow = ReadPopupWindow(this@ReadActivity, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

        portraitPagerAdapter = ReadPagerAdapter(supportFragmentManager)
        binding.viewPagerPortrait.setAdapter(portraitPagerAdapter)
        landscapePagerAdapter = ReadPagerAdapter(supportFragmentManager)
        binding.viewPagerLandscape.setAdapter(landscapePagerAdapter)
        currentViewPager = binding.viewPagerPortrait
        currentPagerAdapter = portraitPagerAdapter
    }

    // Collects the words wrapped in '#' markers and records a marked-word entry for each of them
    private fun extractChips(text: String): List<String> {
        val result = ArrayList<String>()
        val count = text.length
        var start = -1
        var end = -1
        var i = 0

        // Walks the text one character at a time: the first '#' opens a mark and the next '#'
        // closes it, so "a #cat# b" yields "cat". A final '#' without a partner adds nothing.
        while (i < count) {
            if(text.substring(i, i + 1).indexOf('#') != -1) {
                if(start == -1)
                    start = i
                else if(start != -1 && end == -1)
                    end = i
                if(start != -1 && end != -1) {
                    result.add(text.substring(start + 1, end))
                    val info = PageTextInfo()
                    info.text = text.substring(start + 1, end)
                    // Type "1" marks a marked word; formatText uses "0" for plain words and "2"
                    // for line breaks.
                    info.type = "1"
                    info.selected = false
                    // itemInfos.size counts the words already matched, so the n-th marked word
                    // takes the key and audio of items[n].
                    info.textKey = items[itemInfos.size].text
                    info.textValue = items[itemInfos.size].audioUrl
                    itemInfos.add(info)
                    start = -1
                    end = -1
                }
            }
            i++
        }
        return result
    }

    private fun isPortrait(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Sums the entry counts of the pages before the page shown by the pager for the current
     * orientation. For example, portrait pages of 35, 35 and 30 entries with page 2 shown give 70.
     */
    private fun countCharsBeforePage(): Int {
        return if (isPortrait()) {
            val count = portraitPages.size
            var offset = 0
            for(i in 0 until count) {
                if(i < binding.viewPagerPortrait.currentItem)
                    offset += portraitPages[i].size
            }
            offset
        }
        else {
            val count = landscapePages.size
            var offset = 0
            for(i in 0 until count) {
                if(i < binding.viewPagerLandscape.currentItem)
                    offset += landscapePages[i].size
            }
            offset
        }
    }

    /**
     * Returns the first page whose running entry total exceeds charsBeforePage, which is the page
     * holding the first entry of the old page. For example, landscape pages of 40, 40 and 20
     * entries with an offset of 70 give totals 40 and then 80, so page 1. Returns 0 when no page
     * qualifies.
     */
    private fun findPageForOffset(): Int {
        if (isPortrait()) {
            val count = portraitPages.size
            var charCount = 0
            for(i in 0 until count) {
                charCount += portraitPages[i].size
                if(charCount > charsBeforePage)
                    return i
            }
        }
        else {
            val count = landscapePages.size
            var charCount = 0
            for(i in 0 until count) {
                charCount += landscapePages[i].size
                if(charCount > charsBeforePage)
                    return i
            }
        }
        return 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes the word popup, then shows the listen bar and pager for the new orientation and
        // moves the current pointers to them.
        popupWindow.dismiss()
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (binding.ivListenTop.parent as View).visibility = View.GONE
            (binding.ivListenBottom.parent as View).visibility = View.VISIBLE
            binding.viewPagerPortrait.visibility = View.GONE
            binding.viewPagerLandscape.visibility = View.VISIBLE
            currentViewPager = binding.viewPagerLandscape
            currentPagerAdapter = landscapePagerAdapter

            // A page picked in this orientation wins; otherwise the page is found from the entry
            // offset recorded on the other pager.
            if(savedLandscapePage != -1)
                currentViewPager.currentItem = savedLandscapePage
            else
                currentViewPager.currentItem = findPageForOffset()
        } else {
            (binding.ivListenTop.parent as View).visibility = View.VISIBLE
            (binding.ivListenBottom.parent as View).visibility = View.GONE
            binding.viewPagerLandscape.visibility = View.GONE
            binding.viewPagerPortrait.visibility = View.VISIBLE
            currentViewPager = binding.viewPagerPortrait
            currentPagerAdapter = portraitPagerAdapter

            if(savedPortraitPage != -1)
                currentViewPager.currentItem = savedPortraitPage
            else
                currentViewPager.currentItem = findPageForOffset()
        }
    }

    override fun createPresenter(): ReadPresenter {
        return ReadPresenter()
    }

    override fun onGetContext(): Activity {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadBinding.inflate(layoutInflater)
        // The cutout mode is set before setContentView, and init runs last because it reads
        // binding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ScreenUtils.enableCutoutFullscreen(this)
        }
        setContentView(binding.root)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player and drops pending speaker frames so the animation loop ends.
        audioManager.release()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        completeDoer.pause()
    }

    override fun onResume() {
        super.onResume()
        completeDoer.resume()
    }

    // Splits the composed text into pages that fit the given width and height
    private fun paginateText(pageWidth: Int, pageHeight: Int): ArrayList<ArrayList<PageTextInfo>> {
        val pages = ArrayList<ArrayList<PageTextInfo>>()
        // Each line is dp_35 high, and each entry is followed by a dp_5 gap.
        val height = DensityUtil.dimenToPx(this@ReadActivity, R.dimen.dp_35)
        val dot = DensityUtil.dimenToPx(this@ReadActivity, R.dimen.dp_5)
        var lineWidth = 0

        // usedHeight is the height of the finished lines on the current page; lineWidth is how
        // much of the current line is filled.
        var usedHeight = 0
        var pageTextInfos = ArrayList<PageTextInfo>()
        for (info in pageComposeInfos) {
            val text = info.text
            val width = measureTextWidth(text)
            if("2" == info.type) {
                // A line break fills the current line so the next word starts a new one
                usedHeight += height
                // A new page starts when one more line would not fit, and the entry that triggered
                // it becomes the first entry of the new page.
                if (usedHeight + height > pageHeight) {
                    val pageTextInfoList = ArrayList<PageTextInfo>()
                    pageTextInfoList.addAll(pageTextInfos)
                    pages.add(pageTextInfoList)
                    pageTextInfos.clear()
                    lineWidth = pageWidth
                    pageTextInfos.add(info)
                    usedHeight = 0
                } else {
                    // Setting lineWidth to pageWidth sends the next word into the wrapping branch
                    // below, which adds one more line height.
                    lineWidth = pageWidth
                    pageTextInfos.add(info)
                }
            } else if (lineWidth + width + dot > pageWidth) {
                usedHeight += height
                if (usedHeight + height > pageHeight) {
                    val pageTextInfoList = ArrayList<PageTextInfo>()
                    pageTextInfoList.addAll(pageTextInfos)
                    pages.add(pageTextInfoList)
                    pageTextInfos.clear()
                    lineWidth = width + dot
                    pageTextInfos.add(info)
                    usedHeight = 0
                } else {
                    lineWidth = width + dot
                    pageTextInfos.add(info)
                }
            } else {
                lineWidth += width + dot
                pageTextInfos.add(info)
            }
        }

        // The last, partly filled page is kept; an empty entry list gives no pages.
        if (pageTextInfos.size > 0)
            pages.add(pageTextInfos)
        return pages
    }

    private fun measureTextWidth(text: String): Int {
        // An unspecified spec makes measuredWidth the text's natural single-line width at 20 sp in
        // the reading font; a new TextView is created for each entry.
        val widthMs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        val textView = TextView(this)
        textView.textSize = 20f
        textView.typeface = fontFace
        textView.text = text
        textView.measure(widthMs, heightMs)
        return textView.measuredWidth
    }

    // Replaces each marked word with a placeholder token, then splits the text into words, marked words and line breaks
    private fun formatText() {
        val chips = extractChips(pageText)
        val regex = StringBuilder()
        val count = chips.size
        var text = pageText
        for(i in 0 until count) {
            regex.setLength(0)
            if(escapeChars.contains(chips[i])) {
                regex.append("#\\")
                regex.append(chips[i])
                regex.append("#")
                // replace swaps every occurrence of the pattern, so a repeated marked word is
                // replaced on its first pass and later passes find nothing; the placeholders still
                // appear in text order.
                text = Regex(regex.toString()).replace(text, spliter)
            }else {
                regex.append("#")
                regex.append(Regex.escape(chips[i]))
                regex.append("#")
                text = Regex(regex.toString()).replace(text, spliter)
            }
        }
        val array = Regex(" ").split(text, 0).toTypedArray()
        var p = 0
        for(c in array) {
            if(TextUtils.isEmpty(c))
                continue
            // Each placeholder takes the next entry from itemInfos, matching marked words to
            // positions in the order extractChips found them.
            if("/*-+" == c) {
                val info = itemInfos[p]
                pageComposeInfos.add(info)
                p++
            } else if(c.contains("\n")) {
                val temp = StringBuilder()
                val length = c.length
                for(i in 0 until length) {
                    if("\n" == c[i].toString()) {
                        val info = PageTextInfo()
                        info.text = temp.toString()
                        info.type = "0"
                        pageComposeInfos.add(info)
                        temp.setLength(0)
                        val info1 = PageTextInfo()
                        info1.text = ""
                        info1.type = "2"
                        pageComposeInfos.add(info1)
                    }else {
                        temp.append(c[i])
                        if(i == c.length - 1) {
                            val info = PageTextInfo()
                            info.text = temp.toString()
                            info.type = "0"
                            pageComposeInfos.add(info)
                            temp.setLength(0)
                        }
                    }
                }
            } else {
                val info = PageTextInfo()
                info.text = c
                info.type = "0"
                pageComposeInfos.add(info)
            }
        }
    }

    private fun playAudio(url: String?) {
        try {
            // Resumes the page audio from audioPosition when it is above 0 and otherwise starts it
            // from the beginning; failures are only printed.
            if(audioPosition > 0)
                audioManager.playFrom(url, audioPosition)
             else
            audioManager.play(url)
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playAudioWithGif(url: String?) {
        try {
            // Word audio always plays from its start. The hasMessages check keeps a single
            // animation loop running when words are clicked in quick succession.
            audioManager.play(url)
            if (!handler.hasMessages(animationMessageId)) {
                handler.sendEmptyMessage(animationMessageId)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setSpeakerImage(res: Int) {
        // Replacing the span tagged "AudioTextView" keeps one speaker icon on the clicked popup
        // text.
        audioTextView?.let { textView ->
            textView.removeSpans("AudioTextView")
            textView.addImageSpan(res, 103, speakerSize, "AudioTextView")
        }
    }

    // Cycles the speaker icon frames every 200 ms while a word is playing
    private inner class SpeakerHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Frames cycle 3, 1, 2, 3; each handled message posts the next one, so the loop runs
            // until its messages are removed.
            if (msg.what == animationMessageId) {
                when (speakerFrame) {
                    1 -> {
                        setSpeakerImage(R.drawable.icon_black_speaker2)
                        speakerFrame = 2
                    }
                    2 -> {
                        setSpeakerImage(R.drawable.icon_black_speaker3)
                        speakerFrame = 3
                    }
                    3 -> {
                        setSpeakerImage(R.drawable.icon_black_speaker1)
                        speakerFrame = 1
                    }
                }
                sendEmptyMessageDelayed(animationMessageId, 200)
            }
        }
    }

    private fun setListenIcons(noGif: Boolean) {
        // true shows the still listen icon on both bars, and false loads the animated one.
        if (noGif) {
            binding.ivListenTop.setImageResource(R.drawable.icon_read_listen)
            binding.ivListenBottom.setImageResource(R.drawable.icon_read_listen)
        } else {
            AppUtils.loadImage(this, binding.ivListenTop, R.drawable.gif_read_listen)
            AppUtils.loadImage(this, binding.ivListenBottom, R.drawable.gif_read_listen)
        }
    }

    fun showWordPopup(content: String?, audioUrl: String?, view: TextView) {
        // Listeners are set again on each call, so they capture the audioUrl of the word shown
        // now.
        popupWindow.setOnTextClickListener {spanTextView ->
            if(listening)
                // The page audio position is saved before word audio takes over the shared player,
                // so the listen button can continue from there.
                audioPosition = audioManager.currentPosition
            audioTextView = spanTextView
            if(!audioUrl.isNullOrEmpty()) {
                // Clearing listening makes the callbacks treat playback as word audio, and the
                // next listen press restarts the page audio through playAudio.
                listening = false
                setListenIcons(true)
                playAudioWithGif(audioUrl)
            }
        }
        // On dismiss, word audio is stopped unless the page audio is active, and the fragment of
        // the visible page refreshes its selection.
        popupWindow.setOnDismissListener{
            if(!listening)
                stopSpeaking()
            val fragments = currentPagerAdapter.fragments
            val fragment = fragments[currentViewPager.currentItem]
            fragment?.updateSelection()
        }

        popupWindow.showText(content)
        popupWindow.showAsDropDown(view, 0, DensityUtil.dpToPx(this, 4f), Gravity.START)
    }
}
