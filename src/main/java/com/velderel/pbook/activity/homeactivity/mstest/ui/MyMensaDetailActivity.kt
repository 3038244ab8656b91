/*
 * Shows a detail screen of a member's competition results, filled from MyMensaDetailViewModel.
 * onCreate inflates the binding, sets up listeners and fonts in initView, then initData requests
 * the detail and observes it. Each data emission rewrites the header, counters, rank texts and
 * progress, then builds the points list and the radar chart from dimension1 and dimension2. The
 * pageType field, switched by the two tabs, picks in showHandle which of the list or the radar
 * block is shown. An "MsEnrollSuccess" event marks the screen for a reload, which runs in the next
 * onResume.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.ViewTreeObserver
import app.util.ParseUtils
import app.util.SingleClickListener
import app.util.loadImage
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.mstest.adapter.CompetitionSeasonPointsAdapter
import com.velderel.pbook.activity.homeactivity.mstest.viewmodel.MyMensaDetailViewModel
import com.velderel.pbook.bean.mscontest.Dimension
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityMyMensaDetailBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyMensaDetailActivity : BaseActivity() {

    //绑定页面
    lateinit var binding: ActivityMyMensaDetailBinding


    /**
     * Created on first access through the base class's activity-scoped lookup; its first use is
     * the getCompetitionDetail call in initData, which runs after the binding exists.
     */
    private val viewModel by lazy {
        getActivityScopeViewModel(MyMensaDetailViewModel::class.java)
    }

    /**
     * Loaded from the app assets on first use, which happens when initView applies it to the six
     * number TextViews.
     */
    private val fontFace: Typeface by lazy {
        Typeface.createFromAsset(assets, "Akrobat.otf")
    }

    /**
     * Copied from every data emission and read by the modify-level click handler, which passes it
     * as the "id" extra.
     */
    private var competitionId: String? = null
    private var orderId: String? = null

    /**
     * "0" selects the personal tab, which shows the points list. "1" selects the season tab, which
     * shows the radar chart. It is only changed by the tab click handlers.
     */
    private var pageType = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyMensaDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding!!.statusBar)

        // Registration is undone in onDestroy; it lets onRefreshEvent receive the enrollment event
        // while this screen is in the back stack.
        registerEvent(this)

        // initView runs before initData, so the listeners and typefaces are in place before any
        // data can reach the observer.
        initView()

        initData()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        viewModel.getCompetitionDetail()

        // Runs again on every new value, including the reload started from onResume, so each view
        // is fully rewritten. A value whose rlt_data is null leaves the screen unchanged.
        viewModel.data.observe(this) {
            if (it.rlt_data != null) {
                competitionId = it.rlt_data!!.can_change_competition_id
                orderId = it.rlt_data!!.can_change_order_id
                // The modify-level button is shown only when both ids are present, because its
                // click sends both of them to MsEnrollActivity.
                if (orderId.isNullOrEmpty() || competitionId.isNullOrEmpty()) {
                    setGone(binding.ivModifyLevel)
                } else {
                    setVisible(binding.ivModifyLevel)
                }

                if (it.rlt_data!!.customer_photo.isNullOrEmpty()) {
                    binding.ivPhoto.setImageResource(R.drawable.empty_avatar_new)
                } else {
                    binding.ivPhoto.loadImage(this, it.rlt_data!!.customer_photo, R.drawable.empty_avatar_new)
                }

                if (!it.rlt_data!!.competition_group_name.isNullOrEmpty()) {
                    setVisible(binding.tvCompetitionName)
                    binding.tvCompetitionName.text = it.rlt_data!!.competition_group_name
                } else {
                    setGone(binding.tvCompetitionName)
                }

                binding.tvCustomerName.text = it.rlt_data!!.customer_name

                binding.tvCompetitionArea.text = it.rlt_data!!.competition_area

                binding.tvCompetitionLevel.text = it.rlt_data!!.competition_level

                binding.tvExamCompletedCount.text = it.rlt_data!!.exam_completed_count

                binding.tvExamMedal.text = it.rlt_data!!.exam_medal

                binding.tvExamPoints.text = it.rlt_data!!.exam_points

                // A rank without "%" is shown as plain text. With "%", every character except the
                // last is set to 26dp and the final character to 10dp. For "12%" (length 3),
                // characters 0 to 2 get 26dp and character 2 to 3, the "%", gets 10dp.
                if (it.rlt_data!!.exam_rank.isNullOrEmpty() || !it.rlt_data!!.exam_rank.contains("%")) {
                    binding.tvExamRank.text = it.rlt_data!!.exam_rank
                } else {
                    val type = SpannableStringBuilder(it.rlt_data!!.exam_rank)
                    val size1 = AbsoluteSizeSpan(26, true)
                    type.setSpan(size1, 0, it.rlt_data!!.exam_rank.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                    val size2 = AbsoluteSizeSpan(10, true)
                    type.setSpan(size2, it.rlt_data!!.exam_rank.length - 1, it.rlt_data!!.exam_rank.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.tvExamRank.text = type
                }

                if (it.rlt_data!!.competition_rank_all.isNullOrEmpty() || !it.rlt_data!!.competition_rank_all.contains("%")) {
                    binding.tvCompetitionRankAll.text = it.rlt_data!!.competition_rank_all
                } else {
                    val type2 = SpannableStringBuilder(it.rlt_data!!.competition_rank_all)
                    val size1 = AbsoluteSizeSpan(26, true)
                    type2.setSpan(size1, 0, it.rlt_data!!.competition_rank_all.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                    val size2 = AbsoluteSizeSpan(10, true)
                    type2.setSpan(size2,
                        it.rlt_data!!.competition_rank_all.length - 1,
                        it.rlt_data!!.competition_rank_all.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.tvCompetitionRankAll.text = type2
                }

                // Without a total, the progress label is cleared and the season count is hidden.
                // The progress bar below is still set from the parsed strings.
                if (it.rlt_data!!.total_exam_count.isNullOrEmpty()) {
                    binding.tvProgress.text = ""
                    setGone(binding.tvCount)
                } else {
                    binding.tvProgress.text = "${it.rlt_data!!.exam_completed_count}/${it.rlt_data!!.total_exam_count}"
                    binding.tvCount.text = "本赛季共${it.rlt_data!!.total_exam_count}场"
                    setVisible(binding.tvCount)
                }

                binding.progressBar.max = ParseUtils.parseInt(it.rlt_data!!.total_exam_count)
                binding.progressBar.progress = ParseUtils.parseInt(it.rlt_data!!.exam_completed_count)

                // With no dimension1 entries, neither the list nor the chart is built. Both tab
                // header images are hidden and showHandle is not called.
                if (it.rlt_data!!.dimension1 == null || it.rlt_data!!.dimension1.list == null || it.rlt_data!!.dimension1.list.isEmpty()) {
                    setGone(binding.view11)
                    setInvisible(binding.ivRadarChart)
                    setInvisible(binding.ivCompetitionSeasonPoints)
                } else {
                    // 赛季积点
                    binding.listView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        // The adapter needs the list's measured width, which exists only after
                        // layout. The listener removes itself so the adapter is built once per
                        // data emission.
                        override fun onGlobalLayout() {
                            val width = binding.listView.measuredWidth
                            val competitionSeasonPointsAdapter = CompetitionSeasonPointsAdapter(
                                this@MyMensaDetailActivity, width, it.rlt_data!!.dimension1.list
                            )
                            binding.listView.adapter = competitionSeasonPointsAdapter
                            binding.listView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })

                    // 雷达图
                    initChart(it.rlt_data!!.dimension1, it.rlt_data!!.dimension2)

                    setVisible(binding.view11)
                    // Reapplies the current tab, so a reload keeps the tab the user last chose.
                    showHandle()
                }
            }
        }

        viewModel.message.observe(this) {
            // An empty message falls back to the generic network-error string.
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {

        // Returning true consumes every touch on the progress bar, so it only displays progress
        // and cannot be changed by touch.
        binding.progressBar.setOnTouchListener { _, _ ->
            true
        }

        //=====设置字体
        binding.tvCompetitionLevel.setTypeface(fontFace)
        binding.tvExamCompletedCount.setTypeface(fontFace)
        binding.tvExamMedal.setTypeface(fontFace)
        binding.tvExamPoints.setTypeface(fontFace)
        binding.tvExamRank.setTypeface(fontFace)
        binding.tvCompetitionRankAll.setTypeface(fontFace)

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvTabPersonal.setOnClickListener {
            // A click on the tab that is already selected does nothing; otherwise the tab is
            // switched and showHandle redraws it.
            if (pageType == "0") {
                return@setOnClickListener
            }
            pageType = "0"
            showHandle()
        }

        binding.tvTabSeason.setOnClickListener {
            if (pageType == "1") {
                return@setOnClickListener
            }
            pageType = "1"
            showHandle()
        }

        // Opens the enrollment screen with the ids stored by the latest data emission. The button
        // is visible only when both ids are non-empty.
        binding.ivModifyLevel.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                val bundle = Intent(this@MyMensaDetailActivity, MsEnrollActivity::class.java)
                bundle.putExtra("id", competitionId)
                bundle.putExtra("order_id", orderId)
                startActivity(bundle)
            }
        })
    }

    /**
     * Repeats the caller's dimension1 check, so the chart is never configured without axis
     * entries. dimension2 may be null or empty.
     */
    private fun initChart(dimension1: Dimension?, dimension2: Dimension?) {

        if (dimension1 == null || dimension1.list == null || dimension1.list.isEmpty()) {
            return
        }

        binding.radarChart.setBackgroundColor(Color.WHITE)

        // Disabling the chart and its rotation leaves it as a static picture that ignores touch.
        binding.radarChart.setEnabled(false)

        binding.radarChart.setRotationEnabled(false)

        val description = binding.radarChart.description
        description.setEnabled(false)

        //图例
        val legend = binding.radarChart.legend
        legend.setEnabled(false)

        binding.radarChart.setWebLineWidth(2f)
        binding.radarChart.setWebColor(Color.parseColor("#F2F2F2"))
        binding.radarChart.setWebLineWidthInner(2f)
        binding.radarChart.setWebColorInner(Color.parseColor("#F2F2F2"))
        binding.radarChart.setWebAlpha(100)

        // 绘制动画
        binding.radarChart.animateXY(1400, 1400, Easing.EaseInOutQuad)

        val mXAxis: XAxis = binding.radarChart.xAxis
        mXAxis.setTextSize(14f)
        mXAxis.setYOffset(0f)
        mXAxis.setXOffset(0f)
        mXAxis.setTypeface(Typeface.DEFAULT_BOLD)
        mXAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Axis labels are looked up by index in dimension1's list, so label i is
                // dimension1.list[i].question_dimension; indices past its end get an empty label.
                return dimension1.list.getOrNull(value.toInt())?.question_dimension ?: ""
            }
        })
        mXAxis.setTextColor(Color.BLACK)

        val mYAxis = binding.radarChart.yAxis

        // The value range is fixed at 0 to 90 rather than derived from the data, and its labels
        // are hidden, so only the web rings show the scale.
        mYAxis.setLabelCount(5, false)
        mYAxis.setTextSize(9f)

        mYAxis.setAxisMinimum(0f)
        mYAxis.setAxisMaximum(90f)

        mYAxis.setDrawLabels(false)

        // Data is set last, after all styling, and setData then redraws the chart.
        setData(dimension1, dimension2)
    }

    private fun setData(dimension1: Dimension?, dimension2: Dimension?) {

        val yVals1 = ArrayList<RadarEntry>()
        val yVals2 = ArrayList<RadarEntry>()
        val radarDataSets = ArrayList<IRadarDataSet>()

        // dimension2 is optional; without entries its legend row stays in its layout state and
        // only the dimension1 polygon is drawn.
        if (dimension2 != null && dimension2.list != null && dimension2.list.isNotEmpty()) {
            setVisible(binding.llCompetitionSeason1)
            binding.tvSeason1Name.text = dimension2.competition_group_name

            for (item in dimension2.list) {
                // Each entry is my points divided by total points, times 100. For example, 18 of
                // 20 gives 90. Entries are matched to axis labels by position, so entry i lines up
                // with dimension1's label i.
                yVals2.add(RadarEntry((ParseUtils.parseFloat(item.dimension_my_points) / ParseUtils.parseFloat(item.dimension_total_points)) * 100))
            }

            val set2 = RadarDataSet(yVals2, "")
            set2.setColor(Color.parseColor("#F0DB51"))
            set2.setFillColor(Color.parseColor("#F0DB51"))
            set2.setFillAlpha(50)
            set2.setDrawFilled(true)
            set2.setLineWidth(1.5f)
            set2.setDrawHighlightIndicators(false)

            // dimension2's set is added before dimension1's, so the green dimension1 polygon is
            // drawn over the yellow one.
            radarDataSets.add(set2)
        }

        // The tvSeason2Name row names dimension1, while the tvSeason1Name row above names
        // dimension2, matching the draw order.
        if (dimension1 != null && dimension1.list != null && dimension1.list.isNotEmpty()) {
            setVisible(binding.llCompetitionSeason2)
            binding.tvSeason2Name.text = dimension1.competition_group_name

            for (item in dimension1.list) {
                yVals1.add(RadarEntry((ParseUtils.parseFloat(item.dimension_my_points) / ParseUtils.parseFloat(item.dimension_total_points)) * 100))
            }

            val set1 = RadarDataSet(yVals1, "")
            set1.setColor(Color.parseColor("#44DB62"))
            set1.setFillColor(Color.parseColor("#44DB62"))
            set1.setFillAlpha(50)
            set1.setDrawFilled(true)
            set1.setLineWidth(1.5f)
            set1.setDrawHighlightIndicators(false)

            radarDataSets.add(set1)
        }

        val data = RadarData(radarDataSets)
        // Per-point value labels are turned off, so only the filled shapes and axis labels appear.
        data.setDrawValues(false)
        binding.radarChart.data = data
        binding.radarChart.invalidate()
    }

    /**
     * Tab "0" shows the list and makes the radar block invisible. Tab "1" removes the list with
     * gone and shows the radar. The tab titles swap between black for the active tab and grey for
     * the other.
     */
    private fun showHandle() {
        val isFirst = pageType == "0"
        if (isFirst) {
            setInvisible(binding.ivRadarChart)
            setVisible(binding.ivCompetitionSeasonPoints)

            binding.tvTabPersonal.setTextColor(resources.getColor(R.color.pub_color_000000))
            binding.tvTabSeason.setTextColor(resources.getColor(R.color.pub_color_686668))

            setVisible(binding.listView)
            setInvisible(binding.clRadar)
        } else {
            setInvisible(binding.ivCompetitionSeasonPoints)
            setVisible(binding.ivRadarChart)

            binding.tvTabPersonal.setTextColor(resources.getColor(R.color.pub_color_686668))
            binding.tvTabSeason.setTextColor(resources.getColor(R.color.pub_color_000000))

            setGone(binding.listView)
            setVisible(binding.clRadar)
        }
    }

    /**
     * Returns false to the base class's hook of this name; what the base class does with it is
     * decided there.
     */
    override fun isModifyTextTheme(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    /**
     * Set by the event handler and cleared by onResume, so several events before a resume cause
     * only one reload.
     */
    private var isRefresh = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(type: String) {
        // Only the "MsEnrollSuccess" string matters; other string events are ignored. The reload
        // is deferred rather than run from here.
        if ("MsEnrollSuccess" == type) {
            isRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads once after an enrollment event; the data observer then redraws the whole screen
        // from the new result.
        if (isRefresh) {
            viewModel.getCompetitionDetail()
            isRefresh = false
        }
    }
}
