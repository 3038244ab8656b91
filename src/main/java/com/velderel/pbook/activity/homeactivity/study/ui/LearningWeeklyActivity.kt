package com.velderel.pbook.activity.homeactivity.study.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import app.core.UserSession
import app.util.BitmapSaver
import com.velderel.pbook.activity.homeactivity.study.adapter.LearningContentAdapter
import com.velderel.pbook.activity.homeactivity.study.viewmodel.LearningWeeklyViewModel
import com.velderel.pbook.bean.home.studyplan.WeeklyInfo
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityLearningWeeklyBinding
import java.io.File

/**
 * 学习周报：显示 "weeklyInfo" 传来的这一周的学习天数、时长、任务数、学习内容（计划的标签）和参加的活动；
 * 保存时把周报画成图片上传。
 */
class LearningWeeklyActivity : BaseActivity() {

    lateinit var binding: ActivityLearningWeeklyBinding
    private val viewModel by lazy { getActivityScopeViewModel(LearningWeeklyViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLearningWeeklyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val info = intent.getSerializableExtra("weeklyInfo") as WeeklyInfo?
        binding.tvUserName.text = UserSession.getLoginInfo()?.customer_name ?: ""
        binding.tvDate.text = "${info?.begin_date ?: ""} - ${info?.end_date ?: ""}"
        binding.tvNumberOfTimes.text = "学习${info?.study_days ?: "0"}天"
        binding.tvNumber.text = "完成${info?.task_count ?: "0"}个任务"
        binding.tvCompletionRate.text = "学习${info?.study_time ?: "0"}分钟"
        binding.tvLearningContent.text = info?.activity_content ?: ""
        val contentAdapter = LearningContentAdapter(this)
        binding.rv.adapter = contentAdapter
        contentAdapter.setData(info?.study_list)
        binding.ivBack.setOnClickListener { finish() }
        binding.ivSave.setOnClickListener { saveWeekly() }
        viewModel.commonResult.observe(this) {
            showToast(if (it.rlt_code == "00") "周报已保存" else "保存失败")
        }
    }

    /** 把周报内容画成 PNG 再上传 */
    private fun saveWeekly() {
        val view = binding.clBase
        val w = if (view.width > 0) view.width else 1
        val h = if (view.height > 0) view.height else 1
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(cacheDir, "weekly_${System.currentTimeMillis()}.png")
        BitmapSaver.savePng(bitmap, file.absolutePath)
        viewModel.uploadWeekly(file)
    }
}
