/*
 * Shows one follow-read step: its text, page number and the score badge of any finished homework,
 * plus buttons to replay the model audio, play back the recorded homework and record a new answer.
 * Playback and recording are handed to the host NewFollowReadActivity. Its onProgramSelected
 * receives a Program of type 13 for the step's model_audio or type 14 for the homework path, and
 * its getIatDoer recorder does the recording. A main-looper Handler runs two self-rescheduling
 * loops: one follows the host's playback of the homework, the other counts recording seconds and
 * stops the recording after 30. Recording starts only from the permission-granted callback.
 */
package com.velderel.pbook.activity.courseactivity.followread

import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velderel.pbook.R
import com.velderel.pbook.bean.course.Stepmodelinfo
import com.velderel.pbook.common.base.BaseFragment
import com.velderel.pbook.databinding.ItemFollowReadBinding
import com.velderel.pbook.service.Program
import app.permission.PermissionCallback
import app.permission.request.PermissionRequester
import app.util.Platform
import app.util.SingleClickListener
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible

class NewFollowReadFragment : BaseFragment(), PermissionCallback {

    private var binding: ItemFollowReadBinding? = null

    private var stepModel: Stepmodelinfo? = null

    private var hostActivity: NewFollowReadActivity? = null

    /**
     * Throws if read before onCreateView assigns hostActivity. Every listener and every handler
     * branch reaches the host through this property.
     */
    private val followReadActivity: NewFollowReadActivity

        get() = hostActivity!!

    /**
     * Throws once onDestroyView has cleared binding.
     */
    val recordButton: ImageView
        get() = binding!!.imgDorecord

    /**
     * Stamped in onPermissionsGranted when recording begins. Every what 2 message measures elapsed
     * seconds from this value.
     */
    private var recordStartTime: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = ItemFollowReadBinding.inflate(inflater, container, false)
        hostActivity = activity as NewFollowReadActivity
        val arg = this.arguments
        // If no argument is present, stepModel stays null and init returns early until
        // setStepModel supplies a step.
        this.stepModel = arg?.getSerializable("stepModelInfo") as Stepmodelinfo?
        binding!!.viewBg.layoutParams.height = (resources.displayMetrics.heightPixels * 0.6).toInt()
        // init must run after hostActivity is set, because it reads the host's fragment count for
        // the page label.
        init()
        initListener()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending messages are dropped before binding is cleared, so neither loop can reach
        // binding!! after the view is gone.
        handler.removeCallbacksAndMessages(null)
        this.binding = null
    }

    override fun onPause() {
        super.onPause()
        setVisible(binding!!.imgMyrecord)
        setGone(binding!!.layPlaying)
        // Besides hiding the playing overlay and restoring the record button, pausing stops the
        // recording timer and cancels any recording still in progress.
        resetRecordButton()
        handler.removeMessages(2)
        binding!!.ivAudio.setImageResource(R.drawable.garbedor_song_3)
        if (followReadActivity.getIatDoer().isRecording()) {
            followReadActivity.getIatDoer().cancelRecording()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume plays the step's model audio as type 13, with position set to the step's
        // index.
        val program = Program(stepModel!!.model_audio, 13)
        program.position = stepModel!!.customModelInfoBean.index
        followReadActivity.onProgramSelected(program)
    }

    fun resetPlayingView() {
        setVisible(binding!!.imgMyrecord)
        setGone(binding!!.layPlaying)
        binding!!.playingLeftime.text = "0"
    }

    fun resetRecordButton() {
        binding!!.txtDomyrecord.text = "点击录音"
        setGone(binding!!.layDorecording)
        setVisible(binding!!.imgDorecord)
    }

    /**
     * When the host reports isAudioReady, ivAudio cycles through three 200 ms frames. Otherwise it
     * shows the static third frame.
     */
    fun startRecordAnimation() {
        if (followReadActivity.isAudioReady) {
            val anim = AnimationDrawable()
            anim.addFrame(followReadActivity.resources.getDrawable(R.drawable.garbedor_song_1), 200)
            anim.addFrame(followReadActivity.resources.getDrawable(R.drawable.garbedor_song_2), 200)
            anim.addFrame(followReadActivity.resources.getDrawable(R.drawable.garbedor_song_3), 200)
            binding!!.ivAudio.setImageDrawable(anim)
            anim.start()
        } else {
            binding!!.ivAudio.setImageResource(R.drawable.garbedor_song_3)
        }
    }

    /**
     * Replaces the step and re-renders it without reading the fragment arguments.
     */
    fun setStepModel(stepModel: Stepmodelinfo) {
        this.stepModel = stepModel
        init()
    }

    // what 1: progress of the recorded homework playback, what 2: recording timer
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val activity = followReadActivity
                    // The loop only continues while the host's audio is ready and its current
                    // Program name equals this step's homework path. Any other state falls through
                    // to resetPlayingView, which ends the loop.
                    if (activity.isAudioReady && activity.audioData is Program) {
                        val data = activity.audioData
                        if ((data as Program).name == stepModel!!.customModelInfoBean.homeworkItem.path) {
                            setInvisible(binding!!.imgMyrecord)
                            setVisible(binding!!.layPlaying)
                            // Integer division truncates the value, so an audioLength of 5400
                            // shows "5".
                            binding!!.playingLeftime.text = ((followReadActivity.audioLength / 1000).toString())
                            sendEmptyMessageDelayed(1, 800)
                            return
                        }
                    }
                    resetPlayingView()
                }
                2 -> {
                    // For example, a start 31.2 s ago gives 31, which is over 30, so recording
                    // stops. At exactly 30 the label shows 30 and the check runs again a second
                    // later.
                    val lefttime = (System.currentTimeMillis() - recordStartTime) / 1000
                    if (lefttime > 30) {
                        if (followReadActivity.getIatDoer().isRecording()) {
                            followReadActivity.getIatDoer().stopRecording()
                        }
                        showToast("亲，录音最多支持30秒时间~")
                        // Only the timer stops here. The record button views are left in their
                        // recording state.
                        this.removeMessages(2)
                    } else {
                        binding!!.dorecodingLeftime.text = lefttime.toString()
                        sendEmptyMessageDelayed(2, 1000)
                    }
                }
            }
        }
    }

    /**
     * Type 13 restarts the audio icon animation. Any other type starts the playback-progress loop
     * after 10 ms.
     */
    fun onPlaybackCompleted(type: Int) {
        if (type == 13) {
            startRecordAnimation()
        } else {
            handler.sendEmptyMessageDelayed(1, 10)
        }
    }

    fun init() {
        val stepModel = this.stepModel ?: return
        // Index 2 with five fragments shows "3/5".
        binding!!.pageNum.text = ((stepModel.customModelInfoBean.index + 1).toString() + "/" + followReadActivity.getFragments().size)
        val model_text = stepModel.model_text
        // "@@" separates the main text from the secondary text, and trailing empty pieces are
        // dropped, so "A@@" yields one piece. Only exactly two pieces fill both views. Any other
        // count shows the raw model_text, separators included.
        val textArr = model_text.split("@@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (textArr.size == 2) {
            setVisible(binding!!.tvChildContent)
            binding!!.tvContent.text = textArr[0].trim()
            binding!!.tvChildContent.text = textArr[1].trim()
        } else {
            setGone(binding!!.tvChildContent)
            binding!!.tvContent.text = stepModel.model_text
        }
        if (stepModel.customModelInfoBean.isHomeworkFinished) {
            setVisible(binding!!.imgMyrecord)
            setVisible(binding!!.rltMyrecord)
            setInvisible(binding!!.txtMyrecord)
            binding!!.imgMyrecord.setImageResource(R.drawable.fread_play)
            try {
                // The badge comes from the second colon-separated piece of the score string. A
                // value of 1 to 3 picks the matching badge and anything else picks badge 0. A
                // missing colon or a non-numeric value throws, is caught and printed, and leaves
                // the badge image unchanged.
                val resultArr = stepModel.customModelInfoBean.homeworkItem.step_properties_scores.split(":")
                val result = Integer.parseInt(resultArr[1])
                val finalResult: Int
                when (result) {
                    1 -> finalResult = R.drawable.fread_gz_1
                    2 -> finalResult = R.drawable.fread_gz_2
                    3 -> finalResult = R.drawable.fread_gz_3
                    else -> finalResult = R.drawable.fread_gz_0
                }
                binding!!.rltMyrecord.setImageResource(finalResult)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            setGone(binding!!.rltMyrecord)
            setVisible(binding!!.imgMyrecord)
            setVisible(binding!!.txtMyrecord)
            binding!!.imgMyrecord.setImageResource(R.drawable.fread_play_grey)
        }
        // After rendering, the animation, the record button and the playing view are all reset, so
        // a reused fragment starts from idle.
        startRecordAnimation()
        resetRecordButton()
        resetPlayingView()
    }

    fun initListener() {
        // Tapping the background replays the model audio as type 13, but not while a recording is
        // running.
        binding!!.viewBg.setOnClickListener { v ->
            if (followReadActivity.getIatDoer().isRecording()) {
                showToast("正在录音...")
                return@setOnClickListener
            }
            resetPlayingView()
            val program = Program(stepModel!!.model_audio, 13)
            program.position = stepModel!!.customModelInfoBean.index
            followReadActivity.onProgramSelected(program)
        }
        binding!!.imgMyrecord.setOnClickListener { v ->
            if (followReadActivity.getIatDoer().isRecording()) {
                showToast("正在录音...")
                return@setOnClickListener
            }
            // Playback needs a non-empty homework path. The start time is stamped on the bean
            // before the homework is sent as type 14.
            if (stepModel!!.customModelInfoBean.homeworkItem == null || stepModel!!.customModelInfoBean.homeworkItem.path.isNullOrEmpty()) {
                (showToast("您还没有录制作业"))
                return@setOnClickListener
            }
            binding!!.ivAudio.setImageResource(R.drawable.garbedor_song_3)
            stepModel!!.customModelInfoBean.playing_startime = System.currentTimeMillis()
            val program = Program(stepModel!!.customModelInfoBean.homeworkItem.path, 14)
            program.position = stepModel!!.customModelInfoBean.index
            followReadActivity.onProgramSelected(program)
        }
        binding!!.imgDorecord.setOnClickListener(object : SingleClickListener() {
            public override fun onSingleClick() {
                // With scoped storage only RECORD_AUDIO is requested. Otherwise
                // WRITE_EXTERNAL_STORAGE is requested as well. This fragment receives the result
                // as the callback.
                if (Platform.isScopedStorage()) {
                    PermissionRequester.request(this@NewFollowReadFragment, this@NewFollowReadFragment, RECORD_AUDIO)
                } else {
                    PermissionRequester.request(this@NewFollowReadFragment, this@NewFollowReadFragment, RECORD_AUDIO, WRITE_EXTERNAL_STORAGE)
                }
            }
        })
        // Tapping the recording layout stops recording, restores the record button and ends the
        // timer loop.
        binding!!.layDorecording.setOnClickListener(object : SingleClickListener() {
            public override fun onSingleClick() {
                resetRecordButton()
                followReadActivity.getIatDoer().stopRecording()
                handler.removeMessages(2)
            }
        })
    }

    override fun onPermissionsGranted(grantedPermissions: List<String>?) {
        // On a trial step (istry), recording is refused even after permission is granted.
        if (stepModel!!.istry()) {
            showToast("当前为试用课程，此功能暂未开放，请您购买正式课程")
            return
        }
        val iatDoer = followReadActivity.getIatDoer()
        iatDoer.startRecording(stepModel!!)
        binding!!.txtDomyrecord.text = "点击结束"
        setInvisible(binding!!.imgDorecord)
        setVisible(binding!!.layDorecording)
        recordStartTime = System.currentTimeMillis()
        // The first timer tick arrives after 10 ms and shows 0 seconds.
        handler.sendEmptyMessageDelayed(2, 10)
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>?) {

    }
}
