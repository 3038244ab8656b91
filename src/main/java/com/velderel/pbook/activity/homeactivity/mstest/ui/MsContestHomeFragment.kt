/*
 * Shows either a list of competitions or one competition's detail with its exams, then starts an
 * exam and sends the user to an answering screen or a result screen. onCreateView inflates the
 * views, builds both adapters, attaches the ViewModel observers and then calls initPage. initPage
 * picks the mode from the competition id stored in CompetitionCache. Both modes share one
 * RecyclerView; showMsHome and showMsDetail swap its layout manager and adapter. The competition
 * list arrives through apiClient into onAfterNet, while detail, exam start and upload results
 * arrive as LiveData. questionIds, uploadList and cacheName carry one exam's state and are reset
 * when a new exam is confirmed.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.mstest.adapter.MsContestHomeAdapter
import com.velderel.pbook.activity.homeactivity.mstest.adapter.MsDetailAdapter
import com.velderel.pbook.activity.homeactivity.mstest.bean.UploadInfo
import com.velderel.pbook.activity.homeactivity.mstest.ui.v2.MsTestV2Activity
import com.velderel.pbook.activity.homeactivity.mstest.viewmodel.MsDetailViewModel
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.bean.mscontest.GetCompetitionListRequest
import com.velderel.pbook.bean.mscontest.GetCompetitionListResponse
import com.velderel.pbook.bean.mscontest.MyCompetitionListInfo
import com.velderel.pbook.bean.mscontest.Question
import com.velderel.pbook.common.base.BaseFragment
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener
import com.velderel.pbook.databinding.ActivityMsContestHomeBinding
import com.velderel.pbook.databinding.LayoutMsContestHomeHeaderBinding
import com.velderel.pbook.databinding.LayoutMsDetailHeaderBinding
import com.velderel.pbook.databinding.LayoutMsEmptyViewBinding
import com.velderel.pbook.entity.LoginBackVo
import app.constant.FilePathConst
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.file.FileUtil
import app.core.UserSession
import app.util.AppUtils
import app.util.CompetitionCache
import app.util.DensityUtil
import app.util.ParseUtils
import app.util.SingleClickListener
import app.util.loadImageWithOptions
import app.util.setBold
import app.util.setGone
import app.util.setVisible

class MsContestHomeFragment : BaseFragment(), INetinfo2Listener {
    private var _binding: ActivityMsContestHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only set
     * between those two calls.
     */
    private val binding get() = _binding!!

    private var _headerBinding: LayoutMsContestHomeHeaderBinding? = null
    private val headerBinding get() = _headerBinding!!

    private var _msDetailHeaderBinding: LayoutMsDetailHeaderBinding? = null
    private val msDetailHeaderBinding get() = _msDetailHeaderBinding!!

    /**
     * Holds exam_list from the latest detail response; handleList sets each entry's beGoingTo flag
     * before the list goes to the detail adapter.
     */
    private var dataList: ArrayList<MyCompetitionListInfo>? = null
    private var questionList: ArrayList<Question>? = null
    private var picUrl: String? = null
    private var videoUrl: String? = null
    private var competitionId: String? = null
    /**
     * A number of minutes kept as a string; for examination type "2" it becomes a millisecond
     * limit as parseLong * 60 * 1000.
     */
    private var totalDuration: String? = null
    /**
     * Set by onRefreshEvent and used once in onResume, which then clears it.
     */
    private var isRefreshUi = false

    private val viewModel by lazy {
        getFragmentScopeViewModel(MsDetailViewModel::class.java)
    }

    private val gson by lazy { Gson() }
    private lateinit var msDetailAdapter: MsDetailAdapter
    private lateinit var msContestHomeAdapter: MsContestHomeAdapter
    private val cachePath = FilePathConst.CACHE_PATH
    private val questionIds = arrayListOf<String>() //已答题目的id集合
    /**
     * Answers gathered for the current exam; questions whose time has run out are added with
     * answer_value "0", and the list is sent as JSON or passed to the answering screen.
     */
    private val uploadList = arrayListOf<UploadInfo>()
    /**
     * Built when an exam is confirmed and deleted when a result screen opens, so it always names
     * the current exam's cache file.
     */
    private var cacheName = ""
    /**
     * Stays true until a detail response arrives with order_status "1".
     */
    private var isTrial = true
    internal var userInfo: LoginBackVo? = null

    /**
     * Starts from basicPoints as an int and adds one for each question in questionList whose
     * matching upload entry has the same answer_value. Example: basicPoints "10", three questions,
     * two uploads with correct answers and one with a wrong answer gives "12". Questions with no
     * upload entry add nothing.
     */
    private val points = { basicPoints: String?, uploadList: ArrayList<UploadInfo> ->
        var result = ParseUtils.parseInt(basicPoints)
        questionList?.forEach { question ->
            val tempInfo =
                uploadList.find { it.question_id == question.question_id }
            tempInfo?.apply {
                // Inside apply, the bare answer_value refers to the upload entry, so the
                // question's correct value is compared with the submitted one.
                if (question.answer_value == answer_value) {
                    result++
                }
            }
        }
        result.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ConstraintLayout {
        // The main binding is inflated without a container; the header is inflated against the
        // container but not attached, so the adapter can add it.
        _binding = ActivityMsContestHomeBinding.inflate(layoutInflater)
        _headerBinding = LayoutMsContestHomeHeaderBinding.inflate(layoutInflater, container, false)
        userInfo = UserSession.getLoginInfo()
        // Paired with unregisterEvent in onDestroyView; without it onRefreshEvent never receives
        // login changes.
        registerEvent(this)
        // Order matters: both lateinit adapters and the observers must exist before initPage,
        // because initPage assigns an adapter and may request detail data right away.
        initMsHome()
        initMsDetail()
        initViewModelCallback()
        initPage()
        return binding.root
    }

    private fun initMsDetail() {
        // Inflated with no parent because the adapter owns it as a header view.
        _msDetailHeaderBinding = LayoutMsDetailHeaderBinding.inflate(layoutInflater, null, false)
        msDetailHeaderBinding.tvLevel.setBold()
        msDetailHeaderBinding.tvScoreNumber.setBold()

        msDetailAdapter = MsDetailAdapter(requireActivity()).apply {
            addHeaderView(msDetailHeaderBinding.root)
            openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        }
        //返回首页
        msDetailHeaderBinding.btnBack.setOnClickListener {
            // Clears both the field and the cache; onResume reads the cache, so clearing only the
            // field would reopen the detail view.
            competitionId = ""
            CompetitionCache.setCompetitionId("")
            showMsHome()
        }
        //参加考试
        msDetailAdapter.setOnItemButtonClickListener { competitionId, examinationId ->
            val answerConfirmDialog = AnswerConfirmDialog()
            answerConfirmDialog.show(childFragmentManager, answerConfirmDialog.name)
            answerConfirmDialog.setOnConfirmListener {//确定
                // The competitionId used here is the listener's parameter, which shadows the
                // field. The file name joins the customer id, competition id and examination id
                // with underscores.
                cacheName =
                    "$cachePath${userInfo?.customer_id}_${competitionId}_${examinationId}_MENSA.txt"
                // Clears the previous exam's answers first; otherwise beginLiveData would treat
                // old question ids as already answered.
                questionIds.clear()
                uploadList.clear()
                viewModel.beginExamination(examinationId)
            }
        }
    }

    private fun initMsHome() {
        //设置标题字体
        val mTypeface = Typeface.createFromAsset(requireContext().assets, "fonts/SmileySansOblique.ttf")
        headerBinding.tvTitle.typeface = mTypeface
        
        msContestHomeAdapter = MsContestHomeAdapter(this).apply {
            setHeaderFooterEmpty(true, false)
            addHeaderView(headerBinding.root)
            setEmptyView(LayoutMsEmptyViewBinding.inflate(layoutInflater, null, false).root)
            // The empty view is registered but stays off until onAfterNet learns whether the list
            // is empty; setHeaderFooterEmpty(true, false) keeps the header visible beside it.
            isUseEmpty(false)
            openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        }

        msContestHomeAdapter.setOnItemClickListener {
            // Saved to CompetitionCache as well, because onResume reloads the id from there.
            competitionId = it
            CompetitionCache.setCompetitionId(it)
            showMsDetail()
        }
        //考试说明
        headerBinding.tvDescription.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                // Both links come from the first competition in onAfterNet; until both are
                // non-empty the click does nothing.
                if (videoUrl.isNullOrEmpty() || picUrl.isNullOrEmpty()) return
                startActivity(
                    Intent(activity, MsDescriptionActivity::class.java)
                        .putExtra("picUrl", picUrl).putExtra("videoUrl", videoUrl)
                )
            }
        })
    }

    private fun initPage() {
        // An empty or missing cached id means the list mode; any other value opens that
        // competition's detail.
        competitionId = CompetitionCache.getCompetitionId()
        if (competitionId.isNullOrEmpty()) showMsHome() else showMsDetail()
    }

    private fun initViewModelCallback() {
        viewModel.detailInfo.observe(viewLifecycleOwner) { result ->
            result?.apply {
                // Any order_status other than "1" counts as a trial, which hides the score and
                // progress and changes how finished exams are scored.
                isTrial = order_status != "1"
                //分数
                msDetailHeaderBinding.tvScoreNumber.text =
                    if (isTrial) "--" else exam_points
                //级别
                msDetailHeaderBinding.tvLevel.text = competition_level
                //进度
                val button = if (isTrial) "-/-" to "-" else {
                    "$exam_completed_count/$total_exam_count" to exam_completed_count
                }
                // Trial mode shows "-/-" with the first character highlighted. Otherwise, for
                // example, "2/5" has its leading "2" enlarged and bold, because the span length
                // equals the length of exam_completed_count.
                msDetailHeaderBinding.tvProgress.text =
                    handleText(button.first, button.second)
                //照片
                msDetailHeaderBinding.ivPhoto.loadImageWithOptions(
                    context, customer_photo, -1
                )
                //奖牌
                if (medal_pic.isNullOrEmpty()) {
                    // No medal link hides the medal image instead of showing a blank.
                    msDetailHeaderBinding.ivMedal.setGone()
                } else {
                    msDetailHeaderBinding.ivMedal.setVisible()
                    msDetailHeaderBinding.ivMedal.loadImageWithOptions(
                        context, medal_pic, -1
                    )
                }
                dataList = exam_list
                msDetailAdapter.isTrial = isTrial
                // isTrial must reach the adapter before handleList gives it new data.
                handleList()
            }
        }

        viewModel.beginLiveData.observe(viewLifecycleOwner) {
            it?.rlt_data?.apply {
                //单位是毫秒
                val skipTime = ParseUtils.toMillis(sys_date) - ParseUtils.toMillis(begin_date)
                // skipTime is the time in milliseconds between begin_date and the server's
                // sys_date; a positive value means the exam has already started.
                totalDuration = answer_time_limit
                questionList = question_list
                // Type "1" gives each question its own time slot. Type "2" has one overall limit.
                // Any other type only shows a toast.
                when (examination_type) {
                    "1" -> {
                        if (skipTime > 0) {
                            val answerList = arrayListOf<Question>()
                            val needList = arrayListOf<Question>()
                            var dueTime = 0L
                            var postTime = 0L
                            // Sums the slots in order to find where skipTime falls. Example: slots
                            // of 2, 3 and 5 minutes (120000, 180000, 300000 ms) and skipTime
                            // 200000. Q1 ends at 120000, so it has expired and goes to answerList.
                            // Q2 ends at 300000 and is open, so postTime = 180000 - 100000 = 80000
                            // ms already used and Q2 goes to needList. Q3 also goes to needList.
                            questionList?.forEach { question ->
                                val answerTime = ParseUtils.parseLong(question.answer_time) * 60 * 1000
                                dueTime += answerTime
                                if (dueTime > skipTime) {
                                    // A question whose slot is still open but which is already in
                                    // questionIds counts as done and is not shown again.
                                    if (questionIds.contains(question.question_id)) {
                                        answerList.add(question)
                                    } else {
                                        // postTime is taken from the first open, unanswered
                                        // question only; later ones keep it.
                                        if (postTime == 0L) postTime =
                                            answerTime - (dueTime - skipTime)
                                        needList.add(question) //跳转 2.进入答题界面
                                    }
                                } else {
                                    answerList.add(question)
                                }
                            }
                            
                            val showAllList = arrayListOf<Question>()
                            if (answerList.size > 0) {
                                // Expired questions with no answer yet are recorded once each with
                                // answer "0", so they score nothing and are not added twice.
                                answerList.forEach { question ->
                                    if (!questionIds.contains(question.question_id)) {
                                        questionIds.add(question.question_id)
                                        uploadList.add(UploadInfo().apply {
                                            question_id = question.question_id
                                            answer_value = "0"
                                        })
                                    }
                                }
                                showAllList.addAll(answerList)
                            }
                            if (needList.size > 0) showAllList.addAll(needList)
                            
                            // Every question has expired or been answered. A trial is scored
                            // locally from the recorded answers; otherwise the answers are
                            // uploaded and endLiveData opens the result.
                            if (answerList.size == questionList!!.size) { //3.跳转结果界面
                                if (isTrial) {
                                    FileUtil.delete(cacheName)
                                    startActivity(
                                        Intent(context, MsEnglishTestResultActivity::class.java)
                                            .putExtra("points", points(basic_points, uploadList))
                                    )
                                } else {
                                    viewModel.updateExamination(
                                        examination_id, gson.toJson(uploadList)
                                    )
                                }
                            } else {
                                // Reopens answering with only the remaining questions and the time
                                // already spent on the first of them, together with the answers
                                // recorded so far.
                                startActivity(
                                    Intent(context, MsTestActivity::class.java)
                                        .putExtra("isTrial", isTrial)
                                        .putExtra("cacheName", cacheName)
                                        .putExtra("basicPoints", basic_points)
                                        .putExtra("examinationId", examination_id)
                                        .putExtra("beginDate", begin_date) //当前海选或决赛的开始时间
                                        .putExtra("skipTime", postTime) //当前时间减开始时间，再减去每一题时间之和
                                        .apply { if (questionIds.isNotEmpty()) putStringArrayListExtra("questionIds", questionIds) }
                                        .apply { if (uploadList.isNotEmpty()) putParcelableArrayListExtra("uploadList", uploadList) }
                                        .putParcelableArrayListExtra("showQuestionList", needList)
                                        .putParcelableArrayListExtra("allQuestionList", questionList)
                                )
                            }
                        } else {
                            // The exam has not started yet, so every question is shown from the
                            // beginning and no elapsed time is passed.
                            startActivity(
                                Intent(context, MsTestActivity::class.java).putExtra("isTrial", isTrial)
                                    .putExtra("cacheName", cacheName).putExtra("beginDate", begin_date)
                                    .putExtra("basicPoints", basic_points)
                                    .putExtra("examinationId", examination_id)
                                    .putParcelableArrayListExtra("showQuestionList", questionList)
                                    .putParcelableArrayListExtra("allQuestionList", questionList)
                            )
                        }
                    }
                    "2" -> {
                        //已用时间超过决赛的总时间
                        if (skipTime > ParseUtils.parseLong(totalDuration) * 60 * 1000) {
                            // Past the overall limit, each unanswered question is recorded once
                            // with answer "0" before the exam is scored or uploaded.
                            questionList?.forEach { question ->
                                if (!questionIds.contains(question.question_id)) {
                                    questionIds.add(question.question_id)
                                    uploadList.add(UploadInfo().apply {
                                        question_id = question.question_id
                                        answer_value = "0"
                                    })
                                }
                            }
                            if (isTrial) {
                                FileUtil.delete(cacheName)
                                startActivity(
                                    Intent(context, MsEnglishTestResultActivity::class.java)
                                        .putExtra("points", points(basic_points, uploadList))
                                )
                            } else {
                                viewModel.updateExamination(
                                    examination_id, gson.toJson(uploadList)
                                )
                            }
                        } else { //单位：毫秒
                            // Within the limit, the full elapsed skipTime and the limit itself are
                            // passed, so the answering screen can count down the rest.
                            startActivity(
                                Intent(context, MsTestV2Activity::class.java).putExtra("isTrial", isTrial)
                                    .putExtra("skipTime", skipTime)
                                    .putExtra("cacheName", cacheName).putExtra("beginDate", begin_date)
                                    .putExtra("basicPoints", basic_points).putExtra("totalDuration", totalDuration)
                                    .putExtra("examinationId", examination_id)
                                    .apply { if (uploadList.isNotEmpty()) putParcelableArrayListExtra("uploadList", uploadList) }
                                    .putParcelableArrayListExtra("allQuestionList", questionList)
                            )
                        }
                    }
                    else -> showToast("不支持的类型，请升级APP版本！")
                }
            }
        }

        viewModel.endLiveData.observe(viewLifecycleOwner) {
            it?.rlt_data?.apply {
                // Only result_status "1" opens the result screen, with the server's points; any
                // other status does nothing here.
                if (result_status == "1") {
                    FileUtil.delete(cacheName)
                    startActivity(
                        Intent(context, MsEnglishTestResultActivity::class.java)
                            .putExtra("points", result_points)
                    )
                }
            }
        }

        viewModel.message.observe(viewLifecycleOwner) {
            showError(it)
        }
    }

    private fun requestData() {
        if (competitionId.isNullOrEmpty()) {
            getCompetitionList()
        } else {
            viewModel.getMsCompetitionDetail(competitionId)
        }
    }

    private fun showMsDetail() {
        binding.recyclerView.apply {
            // Detail mode shows exams in a 3-column grid; home mode uses a 4-span staggered
            // layout.
            layoutManager = GridLayoutManager(this@MsContestHomeFragment.context, 3)
            adapter = msDetailAdapter
        }
        viewModel.getMsCompetitionDetail(competitionId)
    }

    private fun showMsHome() {
        binding.recyclerView.apply {
            layoutManager = IStaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL).apply {
                    //取消item位置改变时导致的跳动
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            adapter = msContestHomeAdapter
        }
        getCompetitionList()
    }

    private fun getCompetitionList() {
        // The fragment is the listener, so the reply comes back through onAfterNet.
        AppUtils.apiClient.request(GetCompetitionListRequest(), this)
    }

    override fun onAfterNet(
        act: String?, res: Response?, error: NetErrorBean?, request: Any?
    ) {
        // Only this action is handled here. The first competition supplies the header title and
        // description links. A reply that comes back after the view is gone is dropped.
        if (act == "competition/getcompetitionlist.json" && _headerBinding != null) {
            if (res is GetCompetitionListResponse) {
                val info = res.rlt_data?.firstOrNull()
                if (info != null) {
                    headerBinding.tvTitle.text = info.competition_desc
                    headerBinding.tvDescription.setVisible()
                    picUrl = info.competition_desc_pic
                    videoUrl = info.competition_desc_url
                } else {
                    headerBinding.tvTitle.text = "门萨思维"
                    headerBinding.tvDescription.setGone()
                }
                msContestHomeAdapter.setNewData(res.rlt_data)
                // The empty view appears only when the returned list is null or empty.
                msContestHomeAdapter.isUseEmpty(res.rlt_data.isNullOrEmpty())
            } else {
                // A failed or unexpected reply shows the empty view and the error message, or the
                // generic one.
                msContestHomeAdapter.isUseEmpty(true)
                showError(error?.msg)
            }
        }
    }

    private fun showError(msg: String?) {
        // A null or empty message falls back to the net_error string.
        if (TextUtils.isEmpty(msg)) {
            showToast(getString(R.string.net_error))
        } else {
            showToast(msg)
        }
    }

    /**
     * Enlarges and bolds the first characters of first; the number of characters is the length of
     * second, or 1 when second is empty, because "0" is used instead. second must not be longer
     * than first, or setSpan throws.
     */
    private fun handleText(first: String, second: String?): SpannableString {
        var finalS = second
        if (TextUtils.isEmpty(second)) finalS = "0"
        val span = SpannableString(first)
        span.setSpan(
            AbsoluteSizeSpan(DensityUtil.dimenToPx(context, R.dimen.sp_19)),
            0, finalS!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            StyleSpan(Typeface.BOLD),
            0, finalS.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    private fun handleList() {
        // In trial mode only the first exam is marked as next, and the other entries keep their
        // flags.
        if (isTrial && !dataList.isNullOrEmpty()) {
            dataList!!.getOrNull(0)?.beGoingTo = isTrial
            msDetailAdapter.setNewData(dataList)
            return
        }
        // Otherwise the first exam without result_status "1" is the next one; each entry's flag
        // becomes true only for that examination_id. If every exam is finished, no flag is
        // changed.
        val info = dataList?.firstOrNull { it.result_status != "1" }
        if (info != null) {
            dataList?.forEach { temp ->
                temp.beGoingTo = temp.examination_id == info.examination_id
            }
        }
        msDetailAdapter.setNewData(dataList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(message: String) {
        // Clearing the cached id makes the deferred initPage in onResume return to the list mode.
        if ("LoginStatusChange" == message) {
            isRefreshUi = true
            CompetitionCache.setCompetitionId("")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEvent(this)
        // Nulling the bindings drops the old views; replies that arrive later are ignored by
        // onAfterNet's _headerBinding check.
        _binding = null
        _headerBinding = null
        _msDetailHeaderBinding = null
    }

    override fun onResume() {
        super.onResume()
        // After a login change initPage picks the mode again and swaps the adapter. Otherwise only
        // the current mode's data is reloaded with the cached id, without changing the layout.
        if (isRefreshUi) {
            initPage()
            isRefreshUi = false
        } else {
            competitionId = CompetitionCache.getCompetitionId()
            requestData()
        }
    }
}
