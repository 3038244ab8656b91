/*
 * Runs a follow-read exercise for one course step: each step model becomes a page in a ViewPager2,
 * and the learner records audio on it, uploads it, and can finally submit a graded result.
 * onCreate calls init, initView and initData in that order. init creates the presenter and
 * recorder, and initView creates pagerAdapter, which the LiveData observers registered in initData
 * then use. The view model's stepModelList builds the fragments, currentStepModelData refreshes
 * one page by its index, and submitResultData hands off to the song web view. The commit button is
 * shown only on the last page and only once the homework is complete.
 */
package com.velderel.pbook.activity.courseactivity.followread

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.songrepeat.GenSongWebViewActivity
import com.velderel.pbook.bean.course.GenSongWebViewBean
import com.velderel.pbook.bean.course.Stepinfo
import com.velderel.pbook.bean.course.Stepmodelinfo
import com.velderel.pbook.bean.net.FileUploadRequest
import com.velderel.pbook.bean.wiki.UploadFileResultBean
import com.velderel.pbook.common.base.ShortAudioBaseActivity
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus
import com.velderel.pbook.customer.transformer.OffsetPageTransformer
import com.velderel.pbook.databinding.ActivityFollowReadBinding
import com.velderel.pbook.service.Program
import com.lzy.okgo.model.HttpParams
import app.config.AppConfig
import listener.AudioPlayStatusListener
import step.AudioStepPresenter
import step.DragPageHost
import app.core.UserSession
import app.util.AppUtils
import app.util.DensityUtil
import app.util.ScreenUtils
import app.util.setGone
import app.util.setRoundRectCornerBackground
import app.util.setVisible
import java.io.File

/**
 * Acts as the DragPageHost, hears audio play-status changes and receives speech-recorder
 * callbacks, which include uploadAudio once a recording is done.
 */
class NewFollowReadActivity : ShortAudioBaseActivity(), DragPageHost, AudioPlayStatusListener,
    SpeechRecorder.SpeechRecorderListener {

    /**
     * Fragments are appended in the stepModelList observer, and the same list instance is given to
     * pagerAdapter. The last element is used to position the commit button.
     */
    private val fragments = ArrayList<NewFollowReadFragment>()
    private lateinit var pagerAdapter: NewFollowReadPagerAdapter
    private var stepinfo: Stepinfo? = null
    /**
     * Resolved only on the first getViewModel call, which happens in initData, after the binding
     * exists.
     */
    private val viewModel: Lazy<FollowReadViewModel> = lazy { getActivityScopeViewModel(FollowReadViewModel::class.java) }
    private lateinit var iatDoer: SpeechRecorder
    private lateinit var doer: AudioStepPresenter
    private lateinit var binding: ActivityFollowReadBinding
    fun getFragments(): ArrayList<NewFollowReadFragment> {
        return fragments
    }

    fun getIatDoer(): SpeechRecorder {
        return iatDoer
    }

    override fun getStepInfo(): Stepinfo {
        // Throws if the launching Intent carried no "stepinfo" extra. initData reads that extra
        // before loadStepModel uses it.
        return stepinfo!!
    }

    private fun getViewModel(): FollowReadViewModel {
        return viewModel.value
    }


    override fun onGetContext(): NewFollowReadActivity {
        return this
    }

    override fun getCurrentStepinfo(): Stepinfo {
        return getStepInfo()
    }

    override fun onRefreshRecordingtime(stepmodelinfo: Stepmodelinfo?) {

    }

    override fun onStopPlaying() {
        pauseAudio()
    }

    /**
     * Stops any recording in progress before setAudioParam starts the selected program, so
     * recording and playback are not active together.
     */
    fun onProgramSelected(program: Program) {
        if (getIatDoer().isRecording()) {
            getIatDoer().stopRecording()
        }
        setAudioParam(program.name, program)
    }
    /**
     * 获取自定义的Resources对象
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        // Rescales the density values on every call so that layouts are measured against a 1024
        // width.
        ScreenUtils.adaptDensityToWidth(resources, 1024.0) // 适配宽度
        return resources
    }

    /**
     * Must run before onPause, onResume or onDestroy, because those call doer and iatDoer, which
     * are lateinit.
     */
    private fun init() {
        addAudioCallback(this)
        doer = AudioStepPresenter(this);
        iatDoer = SpeechRecorder(this, this)
    }

    private fun initData() {
        val intent: Intent? = getIntent()
        if (intent != null) {
            stepinfo = intent!!.getSerializableExtra("stepinfo") as Stepinfo?
        }
        // Updates the commit button first, then adds one fragment per emitted model, passing the
        // model under "stepModelInfo".
        getViewModel().stepModelList.observe(this) { stepModels ->
            updateCommitButton(getViewModel().isHomeworkComplete())

            stepModels?.forEach {

                // 新建 Fragment
                val f = NewFollowReadFragment()

                // 塞进去
                f.arguments = Bundle().apply {
                    putSerializable("stepModelInfo", it)
                }

                getFragments().add(f)
            }
            pagerAdapter.setFragments(getFragments())
            (binding.viewPager.getChildAt(0) as RecyclerView).smoothScrollToPosition(0)
        }

        getViewModel().currentStepModelData.observe(this) {
            val stepModel = it ?: return@observe
            // customModelInfoBean.index picks the page, so it must fall inside the fragment list
            // built from stepModelList.
            val fragment = pagerAdapter.getFragments()[stepModel.customModelInfoBean.index]
            fragment.setStepModel(stepModel)

            // 更新提交按钮的显示状态
            updateCommitButton(getViewModel().isHomeworkComplete())
        }


        getViewModel().submitResultData.observe(this) {
            openSongWebView()
        }

        getViewModel().message.observe(this) {
            // An empty or null message falls back to the generic net_error string.
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it.toString())
            }
        }

        // Runs after every observer is registered, so the results of this load reach all of them.
        getViewModel().loadStepModel(getStepInfo())
    }


    private fun initView() {
        setRoundRectCornerBackground(
            binding.commitBg,
            resources.getColor(R.color.pub_color_5db84d),
            DensityUtil.dpToPx(this, 12f),
            DensityUtil.dpToPx(this, 12f),
            DensityUtil.dpToPx(this, 12f),
            DensityUtil.dpToPx(this, 12f)
        )

        setRoundRectCornerBackground(
            binding.tvCommit,
            resources.getColor(R.color.pub_color_6bce5a),
            DensityUtil.dpToPx(this, 12f),
            DensityUtil.dpToPx(this, 12f),
            DensityUtil.dpToPx(this, 12f),
            DensityUtil.dpToPx(this, 12f)
        )

        binding.backImage.setOnClickListener { onBackClick(it) }

        // 初始化Adapter
        pagerAdapter = NewFollowReadPagerAdapter(this)
        // pagerAdapter is created here, before initData, whose stepModelList observer calls
        // pagerAdapter.setFragments.
        binding.viewPager.setAdapter(pagerAdapter)
        // 设置预加载页面数量
        binding.viewPager.setOffscreenPageLimit(3);
        // 设置页面间距（左右页面露出部分）
        binding.viewPager.setPageTransformer(
            OffsetPageTransformer(
                DensityUtil.dimenToPx(
                    this, R.dimen.dp_102
                ), DensityUtil.dimenToPx(this, R.dimen.dp_62)
            )
        )

        // 监听页面切换
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The commit button appears only when the last page is selected and the homework
                // is complete. For example, with 4 fragments it can show only at position 3.
                if (position == fragments.size - 1 && getViewModel().isHomeworkComplete()) {
                    val params = binding.tvCommit.getLayoutParams() as ConstraintLayout.LayoutParams
                    // Aligns the commit button vertically with the top of the last page's record
                    // button.
                    params.topMargin = fragments[fragments.size - 1].recordButton.top
                    setVisible(binding.commit)
                } else {
                    setGone(binding.commit)
                }
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置布局
        binding = ActivityFollowReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Presenter and recorder come first, then the views and adapter, then the data observers
        // and the load request.
        init()
        initView()
        initData()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the speech recorder after the base class has torn down.
        getIatDoer().destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the step presenter whenever the activity leaves the foreground; onResume resumes
        // it.
        doer.pause()
    }

    override fun onPlayStatusChange(status: ShortAudioPlayStatus?) {
        // Only Program audio carries an intent. Its position is used as the page index, so it must
        // match a loaded fragment.
        if (getAudioData() is Program) {
            val it = getAudioData() as Program

            var intent = it.intent
            if (intent != null) {
                // 意图执行
                if (intent.intentype > 0) {
                    // The Program position is the page index; only intents with intentype above
                    // zero reach the fragment.
                    val fragment = pagerAdapter.getFragments()[it.position]
                    fragment.onPlaybackCompleted(intent.intentype)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        doer.resume()
    }

    /**
     * Uploads a recorded file as multipart "file", along with the customer, course, step and model
     * ids and the recognized text in homework_desc. If the file is missing, the user is asked to
     * record again and nothing is sent.
     */
    override fun uploadAudio(stepModelInfo: Stepmodelinfo, path: String) {
        val uploadFiles = ArrayList<File>()
        val file = File(path)
        if (file.exists()) {
            uploadFiles.add(file)
        } else {
            showToast("文件不存在，请重新录制！")
            return
        }
        AppUtils.apiClient.uploadFile(
            FileUploadRequest(
                "/course/dohomework.json", HttpParams().apply {
                    put("customer_id", AppUtils.HashUtil.getCustomerId())
                    put("course_id", stepModelInfo.course_id)
                    put("step_id", stepModelInfo.step_id)
                    put("model_id", stepModelInfo.model_id)
                    put("homework_desc", stepModelInfo.customModelInfoBean.iatResult)
                }, "file", uploadFiles
            ), UploadFileResultBean::class.java
        ) { _, response, error, _ ->
            if (response != null && "00" == response.rlt_code) {
                // 提示上传成功
                showToast("录制成功！")
                // 重新加载 stepModel
                getViewModel().loadHomework(stepModelInfo.course_id, getStepInfo().step_id, stepModelInfo.model_id)
            } else {
                // With an error of code 500 and msg "x", the toast reads "500--x". With a failing
                // response but no error, a fixed text is shown.
                showToast(if (error == null) "系统返回异常" else error.code.toString() + "--" + error.msg)
            }
        }
    }

    /**
     * Mirrors the page-change callback's visibility rule, but it runs whenever the data changes
     * instead of when the page changes.
     */
    private fun updateCommitButton(complete: Boolean) {
        if (complete && binding.viewPager.getCurrentItem() == fragments.size - 1) {
            val params = binding.tvCommit.getLayoutParams() as ConstraintLayout.LayoutParams
            val fragment = fragments[fragments.size - 1]
            params.topMargin = fragment.recordButton.top

            // 设置 commit 可见
            setVisible(binding.commit)
        } else {
            // 隐藏 commit
            setGone(binding.commit)
        }
        // Rebinds the click listener on every update so that a click uses the latest completion
        // flag.
        binding.tvCommit.setOnClickListener { view -> handleCommitClick(complete, view) }
    }

    private fun handleCommitClick(complete: Boolean, view: View?) {
        // Calls doer.init before any check, so it runs even when the submit is then refused.
        doer.init()
        if (complete) {
            if (getIatDoer().isRecording()) {
                showToast("正在录音中...")
                return
            }
            val stepModelInfoList: List<Stepmodelinfo>? = getViewModel().stepModelList.value

            val gethomework = getViewModel().homeworkResult
            // homeworkResult is asserted non-null here. A status of "3" blocks the submit with the
            // not-yet-graded message.
            if (gethomework!!.rlt_data != null && "3" == gethomework.rlt_data!!.status) {
                showToast("老师还没有批改完成哟，稍后再来!")
                return
            }
            // 查询所有科目的分数并计算课程综合分数
            var totalScore = 0.0
            var stepmodelinfo: Stepmodelinfo
            for (i in stepModelInfoList!!.indices) {
                stepmodelinfo = stepModelInfoList[i]
                totalScore += stepmodelinfo.customModelInfoBean.total_score.toDouble()
            }
            // The average of every model's total_score is passed through AppConfig.roundTo2. An
            // empty list gives NaN, which fails every threshold below, so status stays "0".
            val average: Double = AppConfig.roundTo2(totalScore / stepModelInfoList.size)
            // 平均分换算成 0~3 的成绩
            var status = "0"
            // Maps the average to a grade from 0 to 3. For example, scores 3, 2 and 2 average
            // 2.33, which gives "2"; an average of 0.4 gives "0".
            if (average >= 2.5) {
                status = "3"
            } else if (average >= 1.5) {
                status = "2"
            } else if (average >= 0.5) {
                status = "1"
            }
            // The score is sent as the step's step_properties, a colon, and the grade digit.
            getViewModel().submitHomework(getStepInfo().course_id, getStepInfo().step_id, score = getStepInfo().step_properties + ":" + status)
        } else {
            // When incomplete, a trial step gets the purchase message and any other step gets the
            // record-everything message.
            showToast(if (getStepInfo().istry()) "您还未购买正式课程哦,不能提交作业" else "请录制完所有音频后再试")
        }
    }

    /**
     * Bundles the customer id, step info and both view-model results into the web-view bean, then
     * finishes this activity so that it leaves the back stack.
     */
    private fun openSongWebView() {
        val songWebViewIntent = Intent(this, GenSongWebViewActivity::class.java)
        val genSongWebViewBean = GenSongWebViewBean()
        genSongWebViewBean.customer_id = UserSession.getLoginInfo().customer_id
        genSongWebViewBean.stepinfo = getStepInfo()
        genSongWebViewBean.ans4Gethomework = getViewModel().homeworkResult
        genSongWebViewBean.ans4Stepmodel = getViewModel().stepModelResult
        songWebViewIntent.putExtra("INTENT_VALUE", genSongWebViewBean)
        // The "FOLLOWREAD" extra tells GenSongWebViewActivity that it was opened from this screen.
        songWebViewIntent.putExtra("FOLLOWREAD", "FOLLOWREAD")
        startActivity(songWebViewIntent)
        finish()
    }


}
