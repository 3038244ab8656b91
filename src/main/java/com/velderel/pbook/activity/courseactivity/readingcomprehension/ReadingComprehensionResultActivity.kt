/*
 * Shows a reading-comprehension result as a star image, the time spent and the accuracy, with
 * buttons to redo or to check answers. init takes "stepinfo" from the intent, asks StepViewModel
 * for the homework and observes its data. Each non-null value's comment_info JSON is parsed into
 * RCSubmitBean, kept in resultInfo and rendered by showResult. Redo sends a refresh request and,
 * on code "00", reopens ReadingComprehensionActivity with only the step. Check answer reopens it
 * straight away with the step and the stored result, and both paths finish this screen.
 */
package com.velderel.pbook.activity.courseactivity.readingcomprehension

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.util.DensityUtil
import app.util.AppUtils
import app.util.ParseUtils
import com.google.gson.Gson
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.coursecommon.vm.StepViewModel
import com.velderel.pbook.bean.activity.readingcomprehension.RCSubmitBean
import com.velderel.pbook.bean.course.Stepinfo
import com.velderel.pbook.bean.course.refreshomework.Ask4RefreshomeworkBean
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityReadingComprehensionResultBinding

class ReadingComprehensionResultActivity : BaseActivity() {
    private lateinit var binding: ActivityReadingComprehensionResultBinding
    private var stepInfo: Stepinfo? = null
    private var resultInfo: RCSubmitBean? = null
    private val viewModel by lazy { getActivityScopeViewModel(StepViewModel::class.java) }
    private val gson by lazy { Gson() }

    private fun init() {
        // The safe cast yields null when the extra is missing or of another type; the requests
        // then carry null course and step ids.
        stepInfo = intent.getSerializableExtra("stepinfo") as? Stepinfo
        viewModel.requestHomework(stepInfo?.getCourse_id(), stepInfo?.step_id)
        // Observed with this activity as lifecycle owner, so a value already posted after
        // requestHomework is still delivered once the screen is active.
        viewModel.getHomeworkData().observe(this) {
            it?.let { info ->
                resultInfo = gson.fromJson(info.comment_info, RCSubmitBean::class.java)
                showResult(resultInfo)
            }
        }
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnRedo.setOnClickListener {
            AppUtils.apiClient.request(
                Ask4RefreshomeworkBean().apply {
                    step_id = stepInfo?.step_id
                    course_id = stepInfo?.getCourse_id()
                }) { tag, response, error, data ->
                if (response?.rlt_code == "00") {
                    val intent = Intent(this, ReadingComprehensionActivity::class.java).apply {
                        putExtra("stepinfo", stepInfo)
                    }
                    startActivity(intent)
                    finish()
                }
            }
        }
        binding.btnCheckAnswer.setOnClickListener {
            val intent = Intent(this, ReadingComprehensionActivity::class.java).apply {
                putExtra("stepinfo", stepInfo)
                // Unlike redo, this also hands over the parsed result read from the homework data.
                putExtra("resultInfo", resultInfo)
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadingComprehensionResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        setListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun showResult(bean: RCSubmitBean?) {
        // A null bean leaves the star, time and accuracy views as laid out.
        if (bean == null) return
        val accuracy = bean.accuracy
        val time = bean.time
        // The accuracy string is parsed to an integer, for example "80" gives 80.
        val percentage: Int = ParseUtils.parseInt(accuracy)
        // Below 66 shows the single-star icon; any value of 66 or more shows the three-star icon.
        // For example, 80 shows three stars.
        if (percentage < 66) binding.ivStars.setImageResource(R.drawable.icon_a_star)
        else if (percentage in 66..99) binding.ivStars.setImageResource(R.drawable.icon_three_stars)
        else binding.ivStars.setImageResource(R.drawable.icon_three_stars)

        // The prefix "用时 " is three characters, so the value starts at index 3. For time "12" the
        // text is "用时 12min" and both spans cover indices 3 to 5, which is "12".
        binding.tvTime.text = SpannableStringBuilder("用时 ${time}min").apply {
            setSpan(
                AbsoluteSizeSpan(DensityUtil.dimenToPx(this@ReadingComprehensionResultActivity, R.dimen.sp_22)),
                3, // 开始位置
                3 + time.length, // 结束位置
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(resources.getColor(R.color.pub_color_f9f5d8, null)),
                3, // 开始位置
                3 + time.length, // 结束位置
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // The prefix "正确率 " is four characters, so the value starts at index 4. For accuracy "80"
        // the text is "正确率 80%" and both spans cover indices 4 to 6, which is "80".
        binding.tvAccuracy.text = SpannableStringBuilder("正确率 ${accuracy}%").apply {
            setSpan(
                AbsoluteSizeSpan(DensityUtil.dimenToPx(this@ReadingComprehensionResultActivity, R.dimen.sp_22)),
                4, // 开始位置
                4 + accuracy.length, // 结束位置
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(resources.getColor(R.color.pub_color_f9f5d8, null)),
                4, // 开始位置
                4 + accuracy.length, // 结束位置
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}
