/*
 * Lets the user record a video for a challenge and publish it, or look at an earlier submission
 * and its review status. onCreate reads the intent extras, fills the screen and leaves Publish
 * disabled. Add and Re-upload ask for permissions and then open CameraActivity. When a new intent
 * carrying "videoPath" arrives, a worker thread reads the frame size and saves a thumbnail, then
 * message 100 on the handler shows the video and enables Publish. Publish puts the file into OSS,
 * hands the public URL, size and thumbnail to the presenter, and the presenter's result ends in
 * onUploadSuccess or onUploadFailed.
 */
package com.velderel.pbook.activity.homeactivity.homepage.challenge.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.permission.PermissionCallback
import app.util.BitmapSaver
import app.util.Platform
import app.util.SingleClickListener
import challenge.ChallengeUploadPresenter
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.gson.Gson
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.homeworkvideo.CameraActivity
import com.velderel.pbook.bean.home.challenge.ChallengeFeedback
import com.velderel.pbook.bean.home.challenge.ChallengeVideoInfo
import com.velderel.pbook.common.base.MvpBaseActivity
import com.velderel.pbook.customer.LoadingDialog
import com.velderel.pbook.databinding.ActivityUploadVideoBinding
import com.velderel.pbook.entity.LoginBackVo
import contract.ChallengeUploadView
import app.permission.request.PermissionRequester
import oss.LibraryInit
import app.constants.PathConstants
import app.core.UserSession
import java.io.File

class UploadVideoActivity : MvpBaseActivity<ChallengeUploadPresenter, ChallengeUploadView>(), View.OnClickListener, ChallengeUploadView {

    private lateinit var binding: ActivityUploadVideoBinding
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var gson: Gson
    /**
     * Set only when the intent carries a ChallengeFeedback extra; it stays null for a first
     * submission.
     */
    var feedback: ChallengeFeedback? = null
    var videoInfo: ChallengeVideoInfo? = null
    /**
     * Filled only by onNewIntent and read by the handler and uploadVideo; Publish can only be
     * enabled after this has been set.
     */
    var videoPath : String? = null
    var loginInfo: LoginBackVo? = null
    var challengeId: String? = ""
    var challengeName: String? = ""
    var feedbackId: String? = ""
    /**
     * initView handles only "0" and "2"; any other value leaves the status views as the layout
     * defines them.
     */
    var feedbackStatus: String? = ""
    var chadminComment: String? = ""
    /**
     * One fixed path, so each new recording overwrites the previous thumbnail; onUploadSuccess
     * deletes it.
     */
    val videoPicPath: String = PathConstants.TEMP_DIR + "challenge_video_pic.png"
    /**
     * Holds "width*height" of a frame, for example "1080*1920", and is written on the worker
     * thread in onNewIntent.
     */
    var videoSize: String? = ""

    /**
     * Created on the main thread, so handleMessage runs there; the worker thread in onNewIntent
     * uses it to reach the views.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only code 100 is handled; the old player is released before the new file and
            // thumbnail are loaded.
            if (msg.what == 100) {
                binding.videoView.release()
                binding.videoView.setVideo(videoPath, videoPicPath)
                binding.ivAddVideo.visibility = View.GONE
                binding.tvAddVideo.visibility = View.GONE
                binding.videoView.visibility = View.VISIBLE
                binding.tvReupload.visibility = View.VISIBLE
                binding.tvReupload.isEnabled = true
                binding.tvReupload.setBackgroundResource(R.drawable.bg_btn_radius_14px_f18624)
                binding.tvPublish.setBackgroundResource(R.drawable.bg_btn_radius_6px_22bb9b)
                binding.tvPublish.setTextColor(Color.parseColor("#ffffff"))
                binding.tvPublish.isEnabled = true
            }
        }
    }

    /**
     * On ACTION_DOWN outside the focused EditText the keyboard is hidden, but the event is still
     * passed on so the tap keeps its normal effect.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (shouldHideKeyboard(v, ev)) {
                hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A null or empty message falls back to the net_error string; the OSS failure path always
     * passes null.
     */
    override fun onUploadFailed(message: String?) {
        loadingDialog.dismiss()
        var errorMsg: String? = getString(R.string.net_error)
        if (!TextUtils.isEmpty(message)) {
            errorMsg = message
        }
        showToast(errorMsg)
    }

    /**
     * Deletes the temporary thumbnail and posts the "UploadVideoSuccess" event before the screen
     * closes.
     */
    override fun onUploadSuccess() {
        loadingDialog.dismiss()
        val file = File(videoPicPath)
        if (file.exists()) file.delete()
        showToast("发布成功！")
        postEvent("UploadVideoSuccess")
        finish()
    }


    override fun createPresenter(): ChallengeUploadPresenter {
        return ChallengeUploadPresenter()
    }

    fun initData() {
        loginInfo = UserSession.getLoginInfo()
        challengeId = intent.getStringExtra("challengeId")
        challengeName = intent.getStringExtra("challengeName")
        // The type check stops a missing or different extra from reaching the cast below; gson is
        // only created inside this branch.
        if(intent.hasExtra("challengeVideoDetail") && intent.getSerializableExtra("challengeVideoDetail") is ChallengeFeedback){
            feedback = intent.getSerializableExtra("challengeVideoDetail") as ChallengeFeedback
            feedbackId = feedback?.feedback_id
            feedbackStatus = feedback?.feedback_status
            chadminComment = feedback?.chadmin_comment
            gson = Gson()
            // feedback_info is a JSON string that becomes the earlier video's URL, cover and
            // description.
            videoInfo = gson.fromJson(feedback?.feedback_info, ChallengeVideoInfo::class.java)
        }
    }

    fun initView(){
        binding.tvChallengeName.text = "#${challengeName}"
        // Shows the previously uploaded video straight from its stored URL and cover.
        if(videoInfo != null && videoInfo!!.uploadvideo.isNotEmpty()){
            binding.ivAddVideo.visibility = View.GONE
            binding.tvAddVideo.visibility = View.GONE
            binding.videoView.visibility = View.VISIBLE
            binding.videoView.setVideo(videoInfo!!.uploadvideo, videoInfo!!.uploadpic)
            binding.tvDesc.text = videoInfo!!.feedback_desc
        }
        // "0" (pending review) disables both Publish and Re-upload; "2" (rejected) shows the admin
        // comment and leaves Re-upload enabled.
        when(feedbackStatus){
            //待审核
            "0" ->{
                binding.llStatus.visibility = View.VISIBLE
                binding.llStatus.setBackgroundResource(R.drawable.bg_btn_radius_6px_f8f7ff)
                binding.tvStatus.setTextColor(Color.parseColor("#9A88FF"))
                binding.tvStatus.text = "您的视频正在审核中，请耐心等待~"
                binding.tvComment.visibility = View.GONE
                binding.tvPublish.setBackgroundResource(R.drawable.bg_btn_radius_6px_f6f6f6)
                binding.tvPublish.setTextColor(Color.parseColor("#a7a7a7"))
                binding.tvPublish.isEnabled = false
                binding.tvReupload.visibility = View.VISIBLE
                binding.tvReupload.isEnabled = false
                binding.tvReupload.setBackgroundResource(R.drawable.bg_btn_radius_14px_a7a7a7)
            }
            //审核未通过
            "2" ->{
                binding.llStatus.visibility = View.VISIBLE
                binding.llStatus.setBackgroundResource(R.drawable.bg_btn_radius_6px_fef4f2)
                binding.tvStatus.setTextColor(Color.parseColor("#FF6663"))
                binding.tvStatus.text = "审核未通过"
                binding.tvComment.visibility = View.VISIBLE
                binding.tvComment.text = chadminComment
                binding.tvPublish.setBackgroundResource(R.drawable.bg_btn_radius_6px_f6f6f6)
                binding.tvPublish.setTextColor(Color.parseColor("#a7a7a7"))
                binding.tvPublish.isEnabled = false
                binding.tvReupload.visibility = View.VISIBLE
                binding.tvReupload.isEnabled = true
                binding.tvReupload.setBackgroundResource(R.drawable.bg_btn_radius_14px_f18624)
            }
        }

        // Publish stays disabled for every status until the handler has processed a newly recorded
        // video.
        binding.tvPublish.isEnabled = false

        // The publish listener and both upload callbacks use this dialog, so initView must run
        // before any of them can fire.
        loadingDialog = LoadingDialog()
    }

    /**
     * Re-upload and Add follow the same path. On Android 13 and above READ_MEDIA_VIDEO takes the
     * place of WRITE_EXTERNAL_STORAGE, and a denial does nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.iv_back-> finish()

            R.id.tv_reupload -> {
                if (Platform.isAndroid13OrAbove()) {
                    // 使用精细的媒体权限
                    PermissionRequester.request(this, object : PermissionCallback{
                        override fun onPermissionsDenied(grantResults: MutableList<String>) {
                        }

                        override fun onPermissionsGranted(grantResults: MutableList<String>) {
                            openCamera()
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
                } else {
                    // 使用传统的 WRITE_EXTERNAL_STORAGE
                    PermissionRequester.request(this, object : PermissionCallback{
                        override fun onPermissionsDenied(grantResults: MutableList<String>) {
                        }

                        override fun onPermissionsGranted(grantResults: MutableList<String>) {
                            openCamera()
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }

            R.id.iv_add_video, R.id.tv_add_video -> {
                if (Platform.isAndroid13OrAbove()) {
                    // 使用精细的媒体权限
                    PermissionRequester.request(this, object : PermissionCallback{
                        override fun onPermissionsDenied(grantResults: MutableList<String>) {
                        }

                        override fun onPermissionsGranted(grantResults: MutableList<String>) {
                            openCamera()
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
                } else {
                    // 使用传统的 WRITE_EXTERNAL_STORAGE
                    PermissionRequester.request(this, object : PermissionCallback{
                        override fun onPermissionsDenied(grantResults: MutableList<String>) {
                        }

                        override fun onPermissionsGranted(grantResults: MutableList<String>) {
                            openCamera()
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    /**
     * The binding must exist before initView writes to the views. setListeners comes last, because
     * the publish listener relies on the dialog that initView creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.statusBar)
        initData()
        initView()
        setListeners()
    }

    /**
     * Releases the player so its playback resources do not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
    }

    /**
     * CameraActivity is started with startActivity, not for a result, so the recorded path comes
     * back here as "videoPath". A null intent is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent != null){
            videoPath = intent.getStringExtra("videoPath")
            // Reading frames and saving the bitmap run off the main thread; the views are only
            // changed once message 100 arrives.
            object : Thread() {
                override fun run() {
                    val media = MediaMetadataRetriever()
                    media.setDataSource(videoPath)
                    videoSize = "${media.frameAtTime?.width}*${media.frameAtTime?.height}"
                    val bitmap = media.frameAtTime
                    media.release()
                    BitmapSaver.saveJpeg(bitmap, videoPicPath)
                    // Sent after the thumbnail is saved, so setVideo in the handler can find the
                    // file at videoPicPath.
                    handler.sendEmptyMessage(100)
                }
            }.start()
        }
    }

    /**
     * Pauses playback when the screen leaves the foreground; nothing resumes it here.
     */
    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvReupload.setOnClickListener(this)
        binding.ivAddVideo.setOnClickListener(this)
        binding.tvAddVideo.setOnClickListener(this)
        // Because of the isAdded check the dialog is not shown a second time if it is still
        // attached when upload starts again.
        binding.tvPublish.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (!loadingDialog.isAdded) loadingDialog.show(
                    supportFragmentManager,
                    loadingDialog.name
                )
                uploadVideo()
            }
        })
    }

    /**
     * Compares the touch point with the EditText's bounds in window coordinates. For a field at
     * (40,300) of size 600×100, a touch at (100,350) gives false and (100,500) gives true. If
     * focus is not on an EditText, the result is always false.
     */
    private fun shouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) { // 判断得到的焦点控件是否包含EditText
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // 当手机触摸的位置在editText上，不执行隐藏键盘；反之执行
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }


    /**
     * Both extras are passed to CameraActivity as they stand; this screen reads only "videoPath"
     * from later intents.
     */
    private fun openCamera(){
        val intent = Intent(this, CameraActivity::class.java) // 创建切换界面的Intent
        intent.putExtra("CAMERA_SOURCE", "003") // 在Intent中添加要传递的数据
        intent.putExtra("VIDEO_DURATION", 240)
        startActivity(intent) // 启动第二个页面
    }

    /**
     * The object key is "challenge/<challengeId>_<customer_id>_<millis>.mp4". With challengeId
     * "12", customer "7" and millis 1234567890123 that gives "challenge/12_7_1234567890123.mp4";
     * without login info the customer part is left out.
     */
    private fun uploadVideo(){
        val identifyingCode: String
        val filename: String
        if(loginInfo != null){
            identifyingCode = System.currentTimeMillis().toString()
            filename = "$challengeId" + "_" + loginInfo!!.customer_id + "_" +  identifyingCode + ".mp4"
        }else{
            identifyingCode = System.currentTimeMillis().toString()
            filename = "$challengeId" + "_" + identifyingCode + ".mp4"
        }

        // Uploads the local file at videoPath into bucket "videostore" under that key.
        val put = PutObjectRequest("videostore", "challenge/$filename", videoPath)
        val metadata = ObjectMetadata()
        // These headers set the object's access and storage class as part of the PUT request.
        metadata.setHeader("x-oss-object-acl", "public-read")
        metadata.setHeader("x-oss-storage-class", "Standard")
        put.metadata = metadata
        // Both callbacks run on a background thread. onSuccess builds the URL from the same
        // filename, so it points at the key just written, and the presenter later reports through
        // onUploadSuccess or onUploadFailed.
        LibraryInit.getOssManager().asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                // The trimmed description is read here at the time of success, not when Publish
                // was tapped.
                val feedbackDesc: String = binding.tvDesc.text.toString().trim()
                val uploadVideo = "https://videostore.example/challenge/" + filename
                presenter.uploadFeedback(challengeId, feedbackId, challengeName, feedbackDesc, videoSize, uploadVideo,  File(videoPicPath))
            }
            // 回调在后台线程：回到主线程关掉加载框并提示
            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) { runOnUiThread { onUploadFailed(null) } }
        })
    }

}
