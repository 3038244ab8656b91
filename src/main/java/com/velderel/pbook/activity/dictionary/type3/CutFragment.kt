/*
 * Runs a word-splitting exercise: the first comma-separated entry of the word's divider string is
 * parsed into CutItems shown in a horizontal row, and a second row holds one draggable marker per
 * cuttable slot. DragCurtainLayout reports touches to onDragStart, onDragMove and onDragEnd. Start
 * picks up a free marker or lifts an existing cut and creates a floating DragImageView. Move
 * highlights the slot under that view, and end either places a cut or reverts. Confirm rebuilds a
 * pattern from the row, checks it against wordDivider, reports the first result to the activity,
 * then advances or resets.
 */
package com.velderel.pbook.activity.dictionary.type3

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.groupingcourse.DragImageView
import com.velderel.pbook.activity.dictionary.bean.LearnReusltBean
import com.velderel.pbook.activity.dictionary.bean.WordLearnBean
import com.velderel.pbook.activity.dictionary.type3.adapter.CutAdapter
import com.velderel.pbook.activity.dictionary.type3.adapter.CutOptionAdapter
import com.velderel.pbook.activity.dictionary.view.DragCurtainLayout
import com.velderel.pbook.common.base.BaseFragment
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus
import com.velderel.pbook.databinding.FragmentLexicontype3CutBinding
import listener.AudioPlayStatusListener
import mg.CutItem
import mg.OptionItem
import ng.CutParser
import app.util.DensityUtil
import app.util.SingleClickListener
import app.util.isNotNullOrEmpty
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import kotlin.math.floor

class CutFragment : BaseFragment(), AudioPlayStatusListener,
    DragCurtainLayout.OnDragListener {
    /**
     * Nulled in onDestroyView, after which the binding getter throws; setSpeakerAnimating checks
     * this field before touching views.
     */
    private var _binding: FragmentLexicontype3CutBinding? = null
    private val binding: FragmentLexicontype3CutBinding get() = _binding!!
    private var activity: LexiconType3Activity? = null
    private lateinit var cutAdapter: CutAdapter
    lateinit var optionAdapter: CutOptionAdapter
    private var wordLearnBean: WordLearnBean? = null
    var dragView: DragImageView? = null
    /**
     * Position in optionAdapter of the marker being dragged; when a placed cut is lifted it comes
     * from that item's optionIndex, so a failed drop releases the same marker that made the cut.
     */
    var selectedIndex: Int = 0
    var completedCount: Int = 0
    /**
     * Blocks onDragStart from beginning a second drag while one is active; cleared on a successful
     * drop, on a revert, or by resetAll.
     */
    var dragging: Boolean = false
    /**
     * Makes the learn result go to the activity only on the first confirm; later confirms still
     * check the answer and show feedback.
     */
    private var submitted: Boolean = false
    /**
     * Holds every accepted division; the answer is right when this string contains the user's
     * pattern, so any comma-separated entry can match even though only the first is shown.
     */
    private var wordDivider: String = ""

    /**
     * Plays only when a bean was loaded and its audio value is non-empty; called from onResume and
     * from the speaker click.
     */
    fun playWordAudio() {
        if (wordLearnBean != null) {
            if (wordLearnBean!!.wordAudio.isNotNullOrEmpty()) {
                activity?.playAudio(wordLearnBean!!.wordAudio)
            }
        }
    }

    /**
     * Hit-tests in screen coordinates, first over option markers, then over cut slots. An option's
     * box spans x from left-9 inclusive to left+width exclusive and y from top-10 to top+height,
     * both exclusive. For example, a 40px marker at x=100 accepts x in 91..139.
     */
    override fun onDragStart(x: Int, y: Int) {
        if (dragging) return
        val totalSize: Int = optionAdapter.data.size
        for (i in 0..<totalSize) {
            val viewHolder: RecyclerView.ViewHolder? =
                binding.rvOption.findViewHolderForAdapterPosition(i)
            // Holders that are not laid out return null and are skipped, so only visible options
            // can be grabbed.
            if (viewHolder == null) continue
            var location = IntArray(2)
            viewHolder.itemView.getLocationOnScreen(location)
            //点击区域的高度
            val itemHeight: Int = viewHolder.itemView.height
            //点击区域的宽度
            val itemWidth: Int = viewHolder.itemView.width
            //左坐标边缘
            val adjustableX = location[0] - 10
            //顶部坐标边缘
            val adjustableY = location[1] - 10
            if ((adjustableX + 1) <= x && x < (itemWidth + adjustableX + 10) && (y > adjustableY && y < (itemHeight + adjustableY + 10))) {
                // A marker that is already selected is ignored here, so a touch on it falls
                // through to the slot pass; the first free hit returns at once.
                if (optionAdapter.isItemSelected(i) == false) {
                    dragging = true
                    selectedIndex = i
                    optionAdapter.setItemSelected(selectedIndex, true)
                    addCutMarker(x, y)
                    return
                }
            }
        }
        // Second pass: touching a slot that already holds a cut lifts it, reselects its marker and
        // clears the slot with optionIndex -1. A slot's box reaches 14px left of the slot and ends
        // at its right edge.
        val size: Int = cutAdapter.data.size
        for (i in 0..<size) {
            val item: CutItem = cutAdapter.data[i]
            if (item.type == "2") {
                val viewHolder: RecyclerView.ViewHolder? =
                    binding.rv.findViewHolderForAdapterPosition(i)
                if (viewHolder == null) continue
                var location = IntArray(2)
                viewHolder.itemView.getLocationOnScreen(location)
                //点击区域的高度
                val itemHeight: Int = viewHolder.itemView.height
                //点击区域的宽度
                val itemWidth: Int = viewHolder.itemView.width
                //左坐标边缘
                val adjustableX = location[0] - 15
                //顶部坐标边缘
                val adjustableY = location[1] - 10
                if ((adjustableX + 1) <= x && x < (itemWidth + adjustableX + 15) && (y > adjustableY && y < (itemHeight + adjustableY + 10))) {
                    if (cutAdapter.isItemCut(i)) {
                        dragging = true
                        selectedIndex = item.optionIndex
                        optionAdapter.setItemSelected(selectedIndex, true)
                        addCutMarker(x, y)
                        cutAdapter.updateItemState(i, -1, false)
                    }
                }
            }
        }
    }

    /**
     * The animated drawable must be started explicitly after being set; stopping swaps back to the
     * static icon.
     */
    fun setSpeakerAnimating(start: Boolean) {
        if (_binding == null) return
        if (start) {
            binding.ivSpeaker.setImageResource(R.drawable.anim_a06845_speaker)
            val wave = binding.ivSpeaker.drawable as AnimationDrawable
            wave.start()
        } else {
            binding.ivSpeaker.setImageResource(R.drawable.icon_a06845_speaker3)
        }
    }

    /**
     * The drop is tested only horizontally, using the center x of the floating marker in window
     * coordinates. A slot accepts it when that center lies between left-14 inclusive and
     * left+width exclusive. The first uncut slot that matches receives selectedIndex and triggers
     * onCutPlaced.
     */
    override fun onDragEnd(x: Int, y: Int) {
        val imageView = dragView ?: return
        var location = IntArray(2)
        imageView.getLocationInWindow(location)
        //中心点
        var centerX = imageView.width / 2 + location[0]
        var find = false
        val size: Int = cutAdapter.data.size
        for (i in 0..<size) {
            val item: CutItem = cutAdapter.data[i]
            if (item.type == "2") {
                val viewHolder: RecyclerView.ViewHolder =
                    binding.rv.findViewHolderForAdapterPosition(i)!!
                var location = IntArray(2)
                viewHolder.itemView.getLocationInWindow(location)
                //点击区域的宽度
                val itemWidth: Int = viewHolder.itemView.width
                //左坐标边缘(拖动区域)
                val adjustableX = location[0] - 15
                //是否在目标区域
                if ((adjustableX + 1) <= centerX && centerX < (itemWidth + adjustableX + 15)) {
                    if (cutAdapter.isItemCut(i) == false) {
                        cutAdapter.updateItemState(i, selectedIndex, true)
                        find = true
                        activity?.onCutPlaced()
                        binding.dragLayout.removeAllViews()
                        dragView = null
                        dragging = false
                    }
                }

            }
        }
        // Nothing accepted the drop: remove the floating marker, clear slot highlights and free
        // the option again.
        if (!find) {
            //不在目标区域内，还原状态
            binding.dragLayout.removeAllViews()
            dragView = null
            cutAdapter.clearSelection()
            optionAdapter.setItemSelected(selectedIndex, false)
            dragging = false
        }
    }

    /**
     * Clears drag state and both adapters' cut and selection state, sending every marker back to
     * the option row.
     */
    fun resetAll() {
        dragging = false
        completedCount = 0
        cutAdapter.resetState()
        optionAdapter.resetState()
    }

    /**
     * Places the marker's right edge at the finger and centers it vertically on y, then highlights
     * each uncut slot whose hit range holds the marker's center and unhighlights the rest. Slots
     * that already hold a cut are left unchanged.
     */
    override fun onDragMove(x: Int, y: Int) {
        val target = dragView ?: return
        target.moveTo(x - target.width, y - target.height / 2)

        var location = IntArray(2)
        target.getLocationInWindow(location)
        //中心点
        var centerX = target.width / 2 + location[0]
        val size: Int = cutAdapter.data.size
        for (i in 0..<size) {
            val item: CutItem = cutAdapter.data[i]
            if (item.type == "2") {
                val viewHolder: RecyclerView.ViewHolder =
                    binding.rv.findViewHolderForAdapterPosition(i)!!
                var location = IntArray(2)
                viewHolder.itemView.getLocationInWindow(location)
                //点击区域的宽度
                val itemWidth: Int = viewHolder.itemView.width
                //左坐标边缘(拖动区域)
                val adjustableX = location[0] - 15
                if ((adjustableX + 1) <= centerX && centerX < (itemWidth + adjustableX + 15)) {
                    if (cutAdapter.isItemCut(i) == false) {
                        cutAdapter.setItemSelected(i, true)
                    }
                } else {
                    if (cutAdapter.isItemCut(i) == false) {
                        cutAdapter.setItemSelected(i, false)
                    }
                }
            }
        }
    }

    /**
     * Registers for audio status updates and builds both lists from the serializable bean in the
     * arguments; if it is absent, no adapters are created.
     */
    fun init() {
        activity?.getAudioManager()!!.addStatusListener(this)
        //英文显示
        binding.tvWord.typeface = activity!!.getWordTypeface()
        //布局完成前先隐藏
        setInvisible(binding.rv)
        //单词显示
        var bundle = getArguments()
        wordLearnBean = bundle?.getSerializable("wordLearnBean") as WordLearnBean?
        if (wordLearnBean != null) {
            wordDivider = wordLearnBean!!.wordDivider
            binding.tvWord.text = wordLearnBean!!.word + "  " + wordLearnBean!!.wordExplanation
            // Only the first entry feeds the display; the full string is kept for checking.
            val split: List<String> = wordLearnBean!!.wordDivider.split(",")
            val items: ArrayList<CutItem> = CutParser.parse(split[0])
            //可拖动的选项个数
            val optionItems = ArrayList<OptionItem>()
            // Creates one draggable marker for each type "2" slot that reports canCut; CutAdapter
            // is also told that count.
            for (item in items) {
                if (item.type == "2" && item.canCut()) {
                    optionItems.add(OptionItem())
                }
            }
            //内容
            binding.rv.layoutManager = LinearLayoutManager(
                activity!!, RecyclerView.HORIZONTAL, false
            )
            cutAdapter = CutAdapter(activity!!, items, optionItems.size)
            binding.rv.setAdapter(cutAdapter)
            //动态拖动选项
            binding.rvOption.layoutManager = LinearLayoutManager(
                activity!!, RecyclerView.HORIZONTAL, false
            )
            optionAdapter = CutOptionAdapter(activity!!, optionItems)
            binding.rvOption.setAdapter(optionAdapter)
            //文本自适应
            binding.rv.getViewTreeObserver()
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (binding.rv.getWidth() > binding.content.getWidth()) {
                            //设置文字大小
                            val ratio = 1.0f * binding.content.getWidth() / binding.rv.getWidth()
                            val result = 38 * ratio
                            val resultFoor = floor(result.toDouble()).toFloat()
                            cutAdapter.setTextSize(resultFoor)
                        }
                        setVisible(binding.rv)
                        binding.rv.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    }
                })
        }
    }

    /**
     * Makes the drag layer the display height plus 100dp tall, hands it both lists for
     * hit-testing, and wires the speaker, cut-mode, reset and confirm buttons.
     */
    fun initView() {
        val params = binding.dragLayout.getLayoutParams()
        val displayHeight = activity!!.getWindowManager().getDefaultDisplay().height
        // 新高度：屏幕高度 + 100dp
        val newHeight = displayHeight + DensityUtil.dpToPx(activity, 100f)
        params.height = newHeight
        binding.dragLayout.setRecyclerViews(binding.rvOption, binding.rv)
        binding.dragLayout.setDragListener(this)
        binding.ivSpeaker.setOnClickListener({ v: View? -> playWordAudio() })
        binding.ivCut.setOnClickListener({ v: View? -> cutAdapter.startCutMode() })
        binding.ivReset.setOnClickListener({ v: View? -> resetAll() })
        //提交
        binding.ivConfirm.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                //检查答案
                var userInput: StringBuilder = StringBuilder()
                for (item in cutAdapter.data) {
                    if ("2" == item.type) {
                        //用户设置的切割位置
                        if (item.isCut) userInput.append("|")
                    } else if ("3" == item.type) userInput.append(" ") else userInput.append(item.text)
                }
                //用户的切割模式
                val inputCutPattern: String = userInput.toString()
                val isAccurate = wordDivider.contains(inputCutPattern)
                //提交结果
                if (!submitted) {
                    submitted = true
                    // The result records the word id, its type as is_review, and status "1" for
                    // right or "2" for wrong.
                    if (null != activity) {
                        val resultBean = LearnReusltBean()
                        resultBean.word_id = if (wordLearnBean == null) null else wordLearnBean!!.wordId
                        resultBean.is_review = if (wordLearnBean == null) null else wordLearnBean!!.wordType
                        resultBean.lexicon_status = if (isAccurate) "1" else "2"
                        activity!!.submitLearnResult(resultBean, true)
                    }
                }
                // A right answer hides reset and confirm, shows the success image and moves on; a
                // wrong one resets the board for another try.
                if (isAccurate) {
                    setGone(binding.ivReset)
                    setGone(binding.ivConfirm)
                    setVisible(binding.ivExcellent)
                    activity?.onAnswerRight()
                    activity?.goNext()
                } else {
                    activity?.onAnswerWrong()
                    //重置
                    resetAll()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLexicontype3CutBinding.inflate(
            getLayoutInflater(), container, false
        )
        // init runs before initView, and both run before the view is returned.
        activity = getActivity() as LexiconType3Activity
        init()
        initView()
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Plays the word each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        playWordAudio()
    }

    /**
     * Adds a 28dp by 147dp marker to the drag layer, offset up by 58dp and left by 22dp from the
     * touch point. It becomes dragView, which onDragMove moves and onDragEnd removes.
     */
    fun addCutMarker(x: Int, y: Int) {
        val img = DragImageView(context) // 用于拖动动画的ImageView
        // 图片拉伸填满控件
        img.scaleType = ImageView.ScaleType.FIT_XY
        img.setImageResource(R.drawable.icon_cut_true)
        binding.dragLayout.addView(
            img,
            DensityUtil.dpToPx(activity, 28f),
            DensityUtil.dpToPx(activity, 147f)
        )
        val layoutParams: RelativeLayout.LayoutParams =
            img.getLayoutParams() as RelativeLayout.LayoutParams
        layoutParams.topMargin = y - DensityUtil.dpToPx(activity, 116f) / 2
        layoutParams.marginStart = x - DensityUtil.dpToPx(activity, 22f)
        dragView = img
    }

    /**
     * The speaker animates only while status is Started; any other status or null shows the static
     * icon.
     */
    override fun onPlayStatusChange(status: ShortAudioPlayStatus?) {
        setSpeakerAnimating(status == ShortAudioPlayStatus.Started)
    }
}
