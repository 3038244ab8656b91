/*
 * Runs one page of a grouping exercise: it shows a background and a voice circle, lays the page's
 * drag images out in a two-column grid, and after the first layout places a draggable copy of each
 * grid cell in dragContainer. When an image is released, onDragReleased tags it by where it
 * landed: the voice circle, the confirm area or the tray. For an image on the circle or the
 * confirm area, onDragMoved moves it clear and marks it placed. Tapping the confirm area runs
 * checkResult, which asks the hosting activity to advance, encourage or play a "no" sound and
 * reset the images. setupRecycler reads measured view bounds, so init posts it to run after
 * layout, and LayoutListener then builds the overlays once.
 */
package com.velderel.pbook.activity.courseactivity.groupingcourse

import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtil
import app.util.isNotNullOrEmpty
import app.util.loadImageWithOptions
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.adapter.GridItemDecoration
import com.velderel.pbook.bean.course.groupingcourse.GroupingCoursePageBean
import com.velderel.pbook.bean.course.groupingcourse.GroupingCoursePositon
import com.velderel.pbook.databinding.FragmentGroupingCourseNewBinding
import wd.DragListener
import java.util.Random

class NewGroupingCourseFragment : Fragment(), DragListener {
    private var bind: FragmentGroupingCourseNewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws once bind is cleared.
     */
    private val binding get() = bind!!
    private var activity: GroupingCourseActivity? = null
    private var pageBean: GroupingCoursePageBean? = null
    private lateinit var adapter: DragImageAdapter
    /**
     * Number of dragList entries flagged isValidity, counted in LayoutListener; checkResult needs
     * this many valid images placed before it advances.
     */
    private var validCount = 0
    /**
     * One entry per overlay image, with its dragList index and its starting position.
     */
    private val dragItems = ArrayList<DragItem>(8)
    private val random = Random()
    /**
     * Snapshots of confirmArea and voiceBg bounds, copied in setupRecycler and tested against
     * released images in onDragReleased.
     */
    private val bottomRect = Rect()
    private val voiceRect = Rect()
    /**
     * Child i of the recycler is paired with dragList[i], so this relies on every item being laid
     * out as a child in order; only laid-out children are counted toward validCount.
     */
    class LayoutListener(private val fragment: NewGroupingCourseFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val childCount = fragment.binding.recyclerView.childCount
            for (i in 0 until childCount) {
                if (fragment.pageBean!!.dragList[i].isValidity) {
                    fragment.validCount++
                }
                val img = fragment.binding.recyclerView.getChildAt(i)
                fragment.addDragImage(i, img)
            }
            // Removing itself keeps this to one pass; later layouts would otherwise add duplicate
            // overlays and keep raising validCount.
            fragment.binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    private fun setupRecycler(bean: GroupingCoursePageBean) {
        bottomRect.left = binding.confirmArea.left
        bottomRect.top = binding.confirmArea.top
        bottomRect.right = binding.confirmArea.right
        bottomRect.bottom = binding.confirmArea.bottom
        voiceRect.left = binding.voiceBg.left
        voiceRect.top = binding.voiceBg.top
        voiceRect.right = binding.voiceBg.right
        voiceRect.bottom = binding.voiceBg.bottom
        // Example with dp_25 = 25 px: a recycler width of 400 gives first = 187, so the 150 px
        // width stays. With 5 items, col = 3 rows; contentArea height 600 gives maxHeight 400, and
        // 150*3 + 25*2 = 500 > 400, so imgWidth = (400 - 50) / 3 = 116.
        var imgWidth = DensityUtil.dimenToPx(getActivity(), R.dimen.dp_150)
        val first = (binding.recyclerView.width - DensityUtil.dimenToPx(getActivity(), R.dimen.dp_25)) / 2
        if (first <= imgWidth) imgWidth = first
        val col = (bean.dragList.size + 1) / 2
        val maxHeight = binding.contentArea.height - DensityUtil.dimenToPx(getActivity(), R.dimen.dp_200)
        val topSpacing = DensityUtil.dimenToPx(getActivity(), R.dimen.dp_25)
        if (imgWidth * col + topSpacing * (col - 1) > maxHeight) {
            imgWidth = (maxHeight - DensityUtil.dimenToPx(getActivity(), R.dimen.dp_25) * (col - 1)) / col
        }
        binding.recyclerView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        val manager = GridLayoutManager(getActivity(), 2)
        val itemDecoration = GridItemDecoration.Builder(getActivity())
            .setHorizontalSpan(R.dimen.dp_25)
            .setVerticalSpan(R.dimen.dp_25)
            .setColorResource(R.color.transparent2)
            .setIncludeEdge(false)
            .build()
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        val dragList = bean.dragList
        adapter = DragImageAdapter(dragList, imgWidth)
        binding.recyclerView.adapter = adapter
        // Fires after the adapter's cells are laid out, when their positions can be copied to the
        // overlays.
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this))
    }

    override fun onDragMoved(img: DragImageView?): Boolean {
        // A random 0 to 19 px gap keeps images pushed off the same area from stacking exactly.
        val offset = random.nextInt(20)
        img!!
        // Only statuses set by onDragReleased are handled; the image ends up just left of the
        // circle or just above the confirm area.
        if (img.coincideStatus == COINCIDE_WITH_VOICE) {
            img.moveTo(binding.voiceBg.left - img.width - offset, img.top)
            img.coincideStatus = COINCIDE_PLACED
        }
        if (img.coincideStatus == COINCIDE_WITH_EXIT) {
            img.moveTo(img.left, binding.confirmArea.top - img.height - offset)
            img.coincideStatus = COINCIDE_PLACED
        }
        return false
    }

    private fun playCircleVoice() {
        if (pageBean != null && pageBean!!.voice_circle.isNotNullOrEmpty()) {
            activity?.playAudioSource(pageBean!!.voice_circle)
        }
    }

    fun startVoiceAnimation() {
        if (activity == null) return
        val drawable = AnimationDrawable()
        drawable.addFrame(activity!!.resources.getDrawable(R.drawable.gc_voice), 200)
        drawable.addFrame(activity!!.resources.getDrawable(R.drawable.gc_voice2), 200)
        drawable.addFrame(activity!!.resources.getDrawable(R.drawable.gc_voice3), 200)
        binding.voiceIcon.setImageDrawable(drawable)
        drawable.start()
    }

    private fun init() {
        // requireArguments throws when the fragment has no arguments; a missing page bean only
        // skips loading the images and building the grid.
        val number = requireArguments().getSerializable("pageNumber") as GroupingCoursePageBean?
        pageBean = number
        if (number != null) {
            binding.imgBg.loadImageWithOptions(activity, number.img_bg)
            binding.voiceBg.loadImageWithOptions(activity, number.img_circle)
            // Posted so setupRecycler sees measured sizes rather than zeros.
            binding.recyclerView.post { setupRecycler(number) }
        }
        binding.voiceBg.setOnClickListener { onVoiceClick(it) }
        binding.confirmArea.setOnClickListener { onConfirmClick(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = FragmentGroupingCourseNewBinding.inflate(inflater, container, false)
        activity = getActivity() as GroupingCourseActivity?
        init()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bind = null
    }

    override fun onPause() {
        super.onPause()
        resetVoiceIcon()
    }

    override fun onResume() {
        super.onResume()
        playCircleVoice()
    }

    /**
     * Only overlays marked PLACED are judged. One invalid item fails the check; otherwise, with
     * validCount 3 and 2 valid placed, playComeOn runs, and with 3 placed, showNextPage runs.
     */
    fun checkResult() {
        val count = dragItems.size
        var valid = true
        var result = 0
        for (i in 0 until count) {
            val item = dragItems[i]
            if (item.view.coincideStatus == COINCIDE_PLACED) {
                val pos = item.position
                if (pageBean!!.dragList[pos].isValidity) {
                    result++
                } else {
                    valid = false
                    break
                }
            }
        }
        if (valid) {
            if (result < validCount) {
                activity!!.playComeOn()
            } else {
                activity!!.showNextPage()
            }
        } else {
            // On failure every overlay that has left the NONE state, including ones still tagged
            // for the voice circle or the exit, goes back to its origin.
            for (item in dragItems) {
                if (item.view.coincideStatus == COINCIDE_NONE) continue
                val origin = item.origin
                item.view.moveTo(origin.x, origin.y)
                item.view.coincideStatus = COINCIDE_NONE
            }
            activity!!.playNo()
        }
    }

    /**
     * The voice circle is tested before the confirm area, so an image overlapping both is tagged
     * for the voice circle; true is returned only for those two cases.
     */
    override fun onDragReleased(img: DragImageView?): Boolean {
        if (null == img) {
            return false
        }
        val rect = Rect().apply {
            left = img.left
            right = img.right
            top = img.top
            bottom = img.bottom
        }
        if (rectsOverlap(voiceRect, rect)) {
            img.coincideStatus = COINCIDE_WITH_VOICE
            return true
        }
        if (rectsOverlap(bottomRect, rect)) {
            img.coincideStatus = COINCIDE_WITH_EXIT
            return true
        }
        // An image partly inside the tray is moved left by its own width plus a random share of up
        // to a third of the tray's width, then counts as placed.
        if (img.left < binding.dragTray.right) {
            if (img.right > binding.dragTray.right) {
                img.moveTo( img.left - img.width - random.nextInt(binding.dragTray.width / 3), img.top)
            }
            img.coincideStatus = COINCIDE_PLACED
        } else {
            // Dropped outside the tray, the image snaps back to the origin stored in its tag.
            val tag = img.tag as GroupingCoursePositon
            img.moveTo(tag.x, tag.y)
            img.coincideStatus = COINCIDE_NONE
        }
        return false
    }

    private fun addDragImage(i: Int, img: View) {
        // The cell's offset is added to the recycler's own position, giving coordinates in the
        // recycler's parent, used both as margins and as the snap-back origin.
        val x = binding.recyclerView.left + img.left
        val y = binding.recyclerView.top + img.top
        val origin = GroupingCoursePositon().apply {
            this.x = x
            this.y = y
        }
        val dragImage = DragImageView(context).apply {
            this.tag = origin
            scaleType = ImageView.ScaleType.FIT_XY
        }
        dragImage.loadImageWithOptions(activity, pageBean!!.dragList[i].img, -1)
        dragImage.setOnClickListener { playItemVoice(i, it) }
        binding.dragContainer.addView(
            dragImage,
            ViewGroup.LayoutParams(img.width, img.height)
        )
        // The cast requires dragContainer to give RelativeLayout params to its children; the
        // margins place the overlay on top of its grid cell.
        val param = dragImage.layoutParams as RelativeLayout.LayoutParams
        param.marginStart = x
        param.topMargin = y
        dragImage.setJjICoincideChecker(this)
        dragItems.add(
            DragItem().apply {
                this.position = i
                this.view = dragImage
                this.origin = origin
            }
        )
    }

    /**
     * The index is captured when the overlay is created, so each overlay plays its own dragList
     * voice.
     */
    private fun playItemVoice(index: Int, view: View) {
        activity?.playAudioSource(pageBean!!.dragList[index].voice)
    }

    private fun onVoiceClick(voiceClickView: View?) {
        playCircleVoice()
    }

    private fun onConfirmClick(confirmClickView: View?) {
        checkResult()
    }

    /**
     * Replaces any running frame animation with the static third frame; onPause calls it.
     */
    fun resetVoiceIcon() {
        binding.voiceIcon.setImageResource(R.drawable.gc_voice3)
    }

    /**
     * Edges are inclusive, so rectangles that only touch count as overlapping: a.bottom = 100 and
     * b.top = 100 gives true.
     */
    private fun rectsOverlap(a: Rect, b: Rect): Boolean {
        return b.bottom >= a.top && a.bottom >= b.top && a.left <= b.right && b.left <= a.right
    }

    companion object {
        // Coincide states of a dragged image
        private const val COINCIDE_NONE = -1
        private const val COINCIDE_WITH_VOICE = 1
        private const val COINCIDE_WITH_EXIT = 2
        private const val COINCIDE_PLACED = 3
    }

}
