/*
 * Runs one picture-homework step of a course: it shows the step's instructions as text, images and
 * videos, lets the learner pick up to nine images, and uploads them with the ids of the
 * already-submitted images to keep. onCreate reads the step from the intent, sets up the views and
 * the StepPresenter, registers the StepViewModel observers, and then asks for the step content and
 * the homework record. The homework record fills selectedMedia and homeworkIds, a picker result
 * replaces pickedMedia and recomputes homeworkIds, and submitHomework sends both. A successful
 * upload re-requests the homework and calls the view model's submit, whose submitResult runs the
 * step-completion presenter. The canCommit flag, shared by all these paths, decides whether the
 * commit button is enabled.
 */
package com.velderel.pbook.activity.courseactivity.homeworkpic

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.permission.PermissionCallback
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.coursecommon.vm.StepViewModel
import com.velderel.pbook.activity.courseactivity.homeworkpic.adapter.HomeworkImageAdapter
import com.velderel.pbook.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity
import com.velderel.pbook.activity.homeactivity.classmanage.customer.TaskVideoView
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.bean.course.GethomeworkRltData
import com.velderel.pbook.bean.course.Stepinfo
import com.velderel.pbook.bean.course.Stepmodelinfo
import com.velderel.pbook.bean.net.FileUploadRequest
import com.velderel.pbook.bean.wiki.UploadFileResultBean
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityNewHomeworkPicBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.model.HttpParams
import step.AudioStepPresenter
import step.DragPageHost
import step.StepInfoLoader
import drawer.HomeworkDrawer
import app.image.GlideImageLoader
import app.image.ImageLoadUtils
import app.callback.BitmapCallback
import app.permission.request.PermissionRequester
import com.luck.picture.lib.listener.OnResultCallbackListener
import stepui.StepPresenter
import app.core.UserSession
import app.util.AppUtils
import app.util.DensityUtil
import app.util.Platform
import app.util.ScreenUtils
import app.util.isNotNullOrEmpty
import app.util.setGone
import app.util.setInvisible
import app.util.setRoundRectBackground
import java.io.File
import java.lang.ref.WeakReference

/**
 * Serves as the image adapter's item listener, as the DragPageHost that opens the picker, and as
 * the StepPresenter host that supplies the context and step and toggles the history button.
 */
class NewHomeworkPicActivity : BaseActivity(),
    HomeworkImageAdapter.ItemListener,
    DragPageHost,
    StepPresenter.Host {

    private lateinit var binding: ActivityNewHomeworkPicBinding

    /**
     * Shows the homework status line, or the teacher's review once the homework has been reviewed.
     */
    private lateinit var jjHomeworkDrawer: HomeworkDrawer

    /**
     * Its init() runs only after the view model reports a successful homework submit.
     */
    private lateinit var courseStepCompleteDoer: AudioStepPresenter
    private lateinit var adapter: HomeworkImageAdapter

    /**
     * Content width in pixels: the display width minus 32dp of padding. For example, a 1080px
     * display at density 3 gives 1080 - 96 = 984, and step images are scaled to this width.
     */
    private var screenWidth = 0
    /**
     * When true, both picking images and committing are refused with a toast.
     */
    private var isTrial = false
    private var stepInfo: Stepinfo? = null
    /**
     * model_id of the first step model, sent with the upload; it stays null if the model list is
     * empty.
     */
    private var modelId: String? = null
    /**
     * Set true after a pick or a removal and false whenever fresh homework data arrives;
     * updateCommitButton turns it into the button's enabled state and colour.
     */
    private var canCommit = false

    /**
     * Filled by showModelContent; each view is paused in onPause and released in onDestroy.
     */
    private val videoViews = ArrayList<TaskVideoView>(3)
    /**
     * Images already on the server, rebuilt from the homework record: path holds the server path
     * and fileName holds the homework_id.
     */
    private val selectedMedia = ArrayList<LocalMedia>()
    /**
     * The latest picker result; submitHomework uploads only the entries whose path does not start
     * with "http".
     */
    private val pickedMedia = ArrayList<LocalMedia>()
    /**
     * Ids of the server images to keep, sent comma-joined as homework_ids.
     */
    private val homeworkIds = ArrayList<String>()

    val viewModel: StepViewModel by lazy {
        getActivityScopeViewModel(StepViewModel::class.java)
    }

    /**
     * Applies the height-based density adaptation on every call, so all resource lookups use the
     * adapted metrics.
     */
    override fun getResources(): Resources? {
        val resources = super.getResources()
        ScreenUtils.adaptDensityToHeight(resources)
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewHomeworkPicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        padUi(binding.root)
        statusBarView(binding.statusBar)

        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Uses the deprecated defaultDisplay width, which is the full display width without
        // insets.
        screenWidth = windowManager.defaultDisplay.width - DensityUtil.dpToPx(this, 32f)

        // Drawer
        jjHomeworkDrawer = HomeworkDrawer(this, binding.layTeacher, binding.radioView)
            .apply {
                commentLayout = binding.layTeacherComment
                bindTextViews(binding.homeworkstatus, binding.tvTeacherName, binding.tvReviewTime, binding.tvReviewContent)
                bindImageViews(binding.imgHomeworkstatus, binding.imgTeacherAvatar)
            }

        initRecyclerView()
        initClickListeners()
        // Must run before the StepPresenter is created, because the presenter loads with
        // stepInfo's course and step ids.
        initStepInfo()
        // Presenter (after initStepInfo, so it loads with the step's ids)
        StepPresenter(this).apply {
            load(stepInfo?.course_id, stepInfo?.step_id)
        }
        observeViewModel()

        // Request data
        viewModel.requestStepModel(stepInfo?.step_id, "")
        viewModel.requestHomework(stepInfo?.course_id, stepInfo?.step_id)
    }

    override fun onDestroy() {
        super.onDestroy()
        videoViews.forEach { it.release() }
    }

    override fun onPause() {
        super.onPause()
        videoViews.forEach { it.pause() }
    }

    // --- Init ---

    private fun initStepInfo() {
        // The extra may be missing; stepInfo then stays null and every id read from it is null.
        stepInfo = intent.getSerializableExtra("stepinfo") as Stepinfo?
        StepInfoLoader(this, stepInfo).load()
        isTrial = stepInfo?.istry() == true
        val stepName = stepInfo?.step_name
        if (stepName.isNotNullOrEmpty()) {
            binding.tvTitle.text = stepName
        }
        // When submit_homework is "0" the step takes no submission, so the upload area and review
        // views are hidden; showHomeworkStatus hides the review views again after the drawer has
        // updated them.
        if ("0" == stepInfo?.submit_homework) {
            binding.ShadowLayout.setGone()
            binding.layTeacher.setGone()
            binding.imgHomeworkstatus.setGone()
            binding.layLine.setGone()
            binding.homeworkstatus.setGone()
        }
        courseStepCompleteDoer = AudioStepPresenter(this)
    }

    private fun initRecyclerView() {
        binding.recordHistory.setInvisible()
        // Vertical scrolling is turned off so the three-column grid does not scroll on its own.
        binding.recyclerView.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        adapter = HomeworkImageAdapter(this, this)
        binding.recyclerView.adapter = adapter
    }

    private fun initClickListeners() {
        binding.back.setOnClickListener { finish() }

        binding.tvModify.setOnClickListener {
            // Toggles the adapter's edit mode and sets the label to "取消" while editing and back to
            // "修改作业" otherwise.
            adapter.setEditable(!adapter.isEditable())
            binding.tvModify.text = if (adapter.isEditable()) "取消" else "修改作业"
        }

        binding.recordHistory.setOnClickListener {
            Intent(this, MyHomeworkRecordActivity::class.java).apply {
                putExtra("courseid", stepInfo?.course_id)
                putExtra("stepid", stepInfo?.step_id)
                startActivity(this)
            }
        }

        // Trial courses get a toast instead of an upload.
        binding.tvCommit.setOnClickListener {
            if (isTrial) {
                showToast("当前为试用课程，此功能暂未开放，请您购买正式课程")
                return@setOnClickListener
            }
            submitHomework()
        }

        // Opens a full-screen preview of all the current items, starting at the tapped index;
        // nothing happens when the list is empty.
        adapter.setOnItemClickListener { _, index ->
            val data = adapter.data
            if (data.size > 0) {
                PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .imageEngine(GlideImageLoader.getInstance())
                    .openExternalPreview(index, data)
            }
        }
        // A removed image counts as a change, so commit is enabled. The image's id is dropped from
        // the keep list, together with any picked entry whose fileName equals that id.
        adapter.setOnRemoveListener { id ->
            canCommit = true
            updateCommitButton()
            homeworkIds.remove(id)
            pickedMedia.removeAll { it.fileName == id }
        }
    }

    private fun observeViewModel() {
        viewModel.stepModels.observe(this) { list ->
            modelId = list?.firstOrNull()?.model_id
            showModelContent(list)
        }

        // New server data means nothing is waiting to be submitted, so the commit button is
        // disabled before the images are rebuilt.
        viewModel.homeworkData.observe(this) { data ->
            canCommit = false
            updateCommitButton()
            showHomeworkStatus(data)
        }

        viewModel.submitResult.observe(this) {
            courseStepCompleteDoer.init()
            showToast("你已成功提交作业，请等待老师批阅！")
        }

        // A null or empty message falls back to the generic network-error string.
        viewModel.message.observe(this) { errorMsg ->
            if (errorMsg.isNullOrEmpty()) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(errorMsg)
            }
        }
    }

    // --- UI Updates ---

    private fun updateCommitButton() {
        binding.tvCommit.isEnabled = canCommit
        // The enabled state uses the darker green and the disabled state the pale green, with a
        // 49dp corner radius.
        binding.tvCommit.setRoundRectBackground(
            Color.parseColor(if (canCommit) "#6bce5a" else "#C4EBBD"),
            DensityUtil.dpToPx(getThis(), 49f).toFloat()
        )
    }

    private fun submitHomework() {
        // Joins the ids with commas and no trailing comma, so ["a","b","c"] becomes "a,b,c" and an
        // empty list becomes "".
        val ids = StringBuilder()
        for (i in homeworkIds.indices) {
            if (i == homeworkIds.size - 1) {
                ids.append(homeworkIds[i])
            } else {
                ids.append(homeworkIds[i]).append(",")
            }
        }

        // Already uploaded images (remote paths) are not sent again
        val files = ArrayList<File>()
        for (media in pickedMedia) {
            // Images already on the server are kept through homework_ids and are not uploaded
            // again.
            if (media.path.isNotNullOrEmpty()
                && media.path.startsWith("http")
            ) continue

            // On API 29 and above the file path is taken from media.getAndroidQToPath() instead of media.path.
            val file = File(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) media.getAndroidQToPath()
                else media.path
            )
            // Paths that no longer exist on disk are left out of the upload without any message.
            if (file.exists()) files.add(file)
        }

        // Sends a multipart request to /course/dohomework.json with every file under the "file"
        // part; customer_id is added only when a login exists.
        val client = AppUtils.apiClient
        val params = HttpParams()
        if (UserSession.getLoginInfo() != null) {
            params.put("customer_id", UserSession.getLoginInfo().customer_id)
        }
        params.put("course_id", stepInfo?.course_id)
        params.put("step_id", stepInfo?.step_id)
        params.put("model_id", modelId)
        params.put("homework_ids", ids.toString())
        // The description is always sent empty.
        params.put("homework_desc", "")

        client.uploadFile(
            FileUploadRequest("/course/dohomework.json", params, "file", files),
            UploadFileResultBean::class.java
        ) { isupload, resultBean, errorBean, ext ->
            onSubmitResult(isupload, resultBean, errorBean, ext)
        }
    }

    /**
     * Builds a full-width video view with a 12dp bottom gap, loaded with the given url.
     */
    private fun createVideoView(url: String, alt: String): TaskVideoView {
        val video = TaskVideoView(this)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, 0, 0, DensityUtil.dpToPx(this, 12f))
        video.layoutParams = lp
        video.setVideo(url, alt)
        video.resetLayout()
        return video
    }

    // --- DragPageHost ---

    override fun requestPermissionsAndPick() {
        if (isTrial) {
            showToast("当前是试用课程")
            return
        }
        if (Platform.isAndroid13OrAbove()) {
            PermissionRequester.request(this, object : PermissionCallback {
                override fun onPermissionsGranted(permissions: List<String>) {
                    openPicker()
                }

                override fun onPermissionsDenied(permissions: List<String>) {
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            PermissionRequester.request(this, object : PermissionCallback {
                override fun onPermissionsGranted(permissions: List<String>) {
                    openPicker()
                }

                override fun onPermissionsDenied(permissions: List<String>) {
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    // --- Helpers ---

    private fun openPicker() {
        // Opens multi-select mode with compression, preselecting the adapter's current items, so
        // the result is the whole new image set rather than only the additions.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageLoader.getInstance())
            .maxSelectNum(9)
            .minSelectNum(1)
            .selectionMode(2)
            .isPreviewImage(true)
            .previewEggs(true)
            .isZoomAnim(true)
            .isCompress(true)
            .minimumCompressSize(80)
            .isSingleDirectReturn(false)
            .selectionData(adapter.data)
            .isAndroidQTransform(true)
            .cutOutQuality(90)
            .compressQuality(100)
            .forResult(PickResultCallback(adapter))
    }

    /**
     * Clears and rebuilds the content area in list order. Type "2" becomes text, "3" an image, "5"
     * a video from model_resources and "7" a video from model_url; any other type adds nothing.
     */
    private fun showModelContent(list: List<Stepmodelinfo>?) {
        if (list == null) return
        binding.layContent.removeAllViews()

        for (modelBean in list) {
            if ("2" == modelBean.model_type) {
                binding.layContent.addView(
                    TextView(this).apply {
                        val lp = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        lp.setMargins(0, 0, 0, DensityUtil.dpToPx(this@NewHomeworkPicActivity, 12f))
                        layoutParams = lp
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        setTextColor(resources.getColor(R.color.c58))
                        setLineSpacing(9f, 1f)
                        text = modelBean.model_text
                    }
                )
            }

            if ("3" == modelBean.model_type) {
                val image = ImageView(this)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(0, 0, 0, DensityUtil.dpToPx(this, 12f))
                image.layoutParams = lp
                image.scaleType = ImageView.ScaleType.CENTER_CROP

                // The image is added right away and gets its height once the bitmap has loaded.
                ImageLoadUtils.loadBitmap(getThis(), modelBean.model_pic, object : BitmapCallback {
                    override fun bitmap(bitmap: Bitmap) {
                        // Height that keeps the bitmap's aspect ratio at the content width
                        val i = (screenWidth.toFloat() / bitmap.width
                                * bitmap.height).toInt()
                        val layoutParams = image.layoutParams
                        layoutParams.height = i
                        image.layoutParams = layoutParams
                        image.setImageBitmap(bitmap)
                    }
                })
                binding.layContent.addView(image)
            }

            if ("5" == modelBean.model_type) {
                val video = createVideoView(modelBean.model_resources, "")
                videoViews.add(video)
                binding.layContent.addView(video)
            }

            if ("7" == modelBean.model_type) {
                val video = createVideoView(modelBean.model_url, "")
                videoViews.add(video)
                binding.layContent.addView(video)
            }
        }
    }

    /**
     * Does nothing on null data, and only shows a toast when status is empty. Status "0" asks for
     * a submission, "1" to "3" say the homework was submitted, and "4" shows the review and hides
     * the upload area and modify button. Other values leave the status untouched but still rebuild
     * the images.
     */
    private fun showHomeworkStatus(data: GethomeworkRltData?) {
        if (data == null) return

        val status = data.status
        if (status.isNullOrEmpty()) {
            showToast("获取作业状态失败！")
            return
        }

        when (data.status) {
            "0" -> jjHomeworkDrawer.showStatus("赶紧去提交作业哦")
            "1", "2", "3" -> jjHomeworkDrawer.showStatus("你的作业已经提交给老师")
            "4" -> {
                jjHomeworkDrawer.showReview(getThis(), data)
                binding.ShadowLayout.setGone()
                binding.tvModify.setGone()
            }
        }

        // Server entries with an empty path are skipped, so neither their ids nor their images are
        // kept.
        selectedMedia.clear()
        pickedMedia.clear()
        homeworkIds.clear()
        for (hw in data.list) {
            if (hw.path.isNotNullOrEmpty()) {
                homeworkIds.add(hw.homework_id)
                selectedMedia.add(LocalMedia().apply {
                    path = hw.path
                    fileName = hw.homework_id
                })
            }
        }
        binding.tvModify.text = "修改作业"
        // Hands the adapter the selectedMedia list itself.
        adapter.setItems(selectedMedia)

        if ("0" == stepInfo?.submit_homework) {
            binding.layTeacher.setGone()
            binding.imgHomeworkstatus.setGone()
            binding.layLine.setGone()
            binding.homeworkstatus.setGone()
        }
    }

    // --- Callbacks ---

    private inner class PickResultCallback(adapter: HomeworkImageAdapter?) :
        OnResultCallbackListener<LocalMedia> {
        private val adapterRef: WeakReference<HomeworkImageAdapter?> =
            WeakReference(adapter)

        /**
         * Replaces pickedMedia with the result and keeps only the server ids whose path appears in
         * it. For example, server images A and B with a result of A plus a new C give homeworkIds
         * [id of A] and pickedMedia [A, C].
         */
        override fun onResult(result: List<LocalMedia>) {
            canCommit = true
            updateCommitButton()

            pickedMedia.clear()
            for (media in result) {
                pickedMedia.add(media)
            }
            homeworkIds.clear()
            for (media in selectedMedia) {
                if (result.any { it.path == media.path }) homeworkIds.add(media.fileName)
            }

            // If the adapter has been collected, the lists are still updated but the grid and the
            // label are not.
            adapterRef.get()?.let {
                binding.tvModify.text = "修改作业"
                it.setItems(result)
            }
        }

        /**
         * Cancelling leaves the images and the commit state as they were.
         */
        override fun onCancel() {}
    }

    private fun onSubmitResult(
        isupload: String?,
        resultBean: Response?,
        errorBean: NetErrorBean?,
        ext: Any?
    ) {
        // On code "00" the homework is re-requested, which also resets canCommit through the
        // observer, and the step submit is reported. Otherwise the toast shows "code--msg", or a
        // generic text when no error bean came back.
        if (resultBean != null && "00" == resultBean.rlt_code) {
            viewModel.requestHomework(stepInfo?.course_id, stepInfo?.step_id)
            viewModel.submitHomework(stepInfo?.course_id, stepInfo?.step_id, "", "")
        } else {
            showToast(
                if (errorBean == null) "系统返回异常"
                else "${errorBean.code}--${errorBean.msg}"
            )
        }
    }

    // --- StepPresenter.Host ---

    override fun onGetContext(): NewHomeworkPicActivity {
        return this
    }

    override fun getStepInfo(): Stepinfo? {
        return stepInfo
    }

    override fun setRecordHistoryVisible(visible: Boolean) {
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        binding.recordHistory.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Returns the live list itself, so callers see and can change the activity's own video views.
     */
    fun getVideoViews(): ArrayList<TaskVideoView> = videoViews
}
