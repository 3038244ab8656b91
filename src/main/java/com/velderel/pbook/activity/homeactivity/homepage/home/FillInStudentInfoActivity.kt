/*
 * Collects a student's profile (WeChat nickname, grade, book types, reading level and counts,
 * listening time and grade) and submits it through JoinClassVM. onCreate must run initView before
 * setupListeners and initData, because both of those touch the adapters that initView creates.
 * initData parses three embedded JSON option lists with Gson and pre-marks the options that match
 * a StudentInfo passed in the intent. It then feeds them to one checkbox and two radio-button
 * lists, each shown in a collapsible card. Picking a radio option writes its text into a field and
 * collapses every card. submitInfo validates input and asks for confirmation in a dialog before
 * saving; the save-result observer closes the screen on success.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.util.dpToPx
import app.util.isNotNullOrEmpty
import app.util.setBold
import app.util.setGone
import app.util.setRoundRectCornerBackground
import app.util.setVisible

import com.google.gson.Gson
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.homepage.home.adapter.CheckboxAdapter
import com.velderel.pbook.activity.homeactivity.homepage.home.adapter.RadioButtonAdapter
import com.velderel.pbook.activity.homeactivity.homepage.home.vm.JoinClassVM
import com.velderel.pbook.bean.home.homepage.OptionData
import com.velderel.pbook.bean.home.homepage.OptionInfo
import com.velderel.pbook.bean.home.homepage.StudentInfo
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityFillInStudentInformationBinding

/**
 * Also acts as the focus listener for five text inputs, so that focus changes on any of them
 * collapse the option cards.
 */
class FillInStudentInfoActivity : BaseActivity(), View.OnFocusChangeListener {
    lateinit var binding: ActivityFillInStudentInformationBinding
    lateinit var gradeAdapter: RadioButtonAdapter
    lateinit var bookTypeAdapter: CheckboxAdapter
    lateinit var listeningGradeAdapter: RadioButtonAdapter
    lateinit var gradeOptions: ArrayList<OptionInfo>
    lateinit var bookTypeOptions: ArrayList<OptionInfo>
    lateinit var listeningGradeOptions: ArrayList<OptionInfo>
    private val gson = Gson()
    /**
     * Resolved on first use, which happens in initData when the save-result observer is attached.
     */
    private val viewModel: JoinClassVM by lazy {
        getActivityScopeViewModel(JoinClassVM::class.java) as JoinClassVM
    }

    /**
     * Parsed into OptionData, whose dataList holds ten grade entries with ids "1" to "10", all
     * starting unselected; initData sets isSelected from the incoming student.
     */
    private var gradeOptionsJson =
        "{\"dataList\": [{\"name\": \"还未读书\",\"id\": \"1\",\"isSelected\": false},{\"name\": \"幼儿园小班\",\"id\": \"2\",\"isSelected\": false},{\"name\": \"幼儿园中班\",\"id\": \"3\",\"isSelected\": false},{ \"name\": \"幼儿园大班\", \"id\": \"4\",\"isSelected\": false },{ \"name\": \"小学一年级\",\"id\": \"5\",\"isSelected\": false},{ \"name\": \"小学二年级\",\"id\": \"6\",\"isSelected\": false},{\"name\": \"小学三年级\", \"id\": \"7\",\"isSelected\": false},{\"name\": \"小学四年级\", \"id\": \"8\",\"isSelected\": false},{\"name\": \"小学五年级\",\"id\": \"9\",\"isSelected\": false },{\"name\": \"小学六年级及以上\",\"id\": \"10\",\"isSelected\": false}]}"

    /**
     * Seven book-type entries with ids "11" to "17", shown with checkboxes so that several can be
     * selected at once.
     */
    private var bookTypeOptionsJson =
        "{\"dataList\": [{\"name\": \"RAZ\",\"id\": \"11\",\"isSelected\": false},{\"name\": \"牛津树\",\"id\": \"12\",\"isSelected\": false},{\"name\": \"红火箭\",\"id\": \"13\",\"isSelected\": false},{ \"name\": \"海尼曼\", \"id\": \"14\",\"isSelected\": false },{ \"name\": \"培生\",\"id\": \"15\",\"isSelected\": false},{ \"name\": \"桥梁书\",\"id\": \"16\",\"isSelected\": false},{\"name\": \"其他\", \"id\": \"17\",\"isSelected\": false}]}"
    /**
     * Four listening-grade entries with ids "18" to "21", shown as single-choice radio buttons.
     */
    private var listeningGradeOptionsJson =
        "{\"dataList\": [{\"name\": \"小学一年级\",\"id\": \"18\",\"isSelected\": false},{\"name\": \"小学二年级\",\"id\": \"19\",\"isSelected\": false},{\"name\": \"小学三年级\",\"id\": \"20\",\"isSelected\": false},{ \"name\": \"其他\", \"id\": \"21\",\"isSelected\": false }]}"


    //点击切换展开或收起
    private fun toggleCardView1(view: View) {
        // An arrow rotation of 90 marks a collapsed card and -90 an expanded one; updateCardArrows
        // relies on the same convention.
        if (binding.CardView1.isVisible) {
            binding.arrow1.rotation = 90f
            binding.CardView1.setGone()
        } else {
            binding.arrow1.rotation = -90f
            binding.CardView1.setVisible()

        }

    }

    /**
     * Same expand/collapse toggle as toggleCardView1, applied to the book-type card.
     */
    private fun toggleCardView2(view: View) {
        if (binding.CardView2.isVisible) {
            binding.arrow2.rotation = 90f
            binding.CardView2.setGone()
        } else {
            binding.arrow2.rotation = -90f
            binding.CardView2.setVisible()

        }

    }

    /**
     * Same expand/collapse toggle, applied to the listening-grade card.
     */
    private fun toggleCardView3(view: View) {
        if (binding.CardView3.isVisible) {
            binding.arrow3.rotation = 90f
            binding.CardView3.setGone()
        } else {
            binding.arrow3.rotation = -90f
            binding.CardView3.setVisible()

        }
    }

    // 重写dispatchTouchEvent方法，用于分发触摸事件
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 当事件类型为按下时（即用户开始点击屏幕）
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获取当前聚焦的视图
            val view = currentFocus
            // 如果当前聚焦的视图是输入框，并且触摸事件发生在输入框的外部
            if (isTouchOutsideEditText(view, ev)) {
                // 隐藏键盘
                hideKeyboard()
                // 清除听力时间输入框、阅读次数输入框、阅读级别输入框、微信编码输入框和书架存量输入框的聚焦
                binding.listeningTimeInput.clearFocus()
                // Clearing focus fires onFocusChange on these fields, which in turn collapses any
                // open option card.
                binding.readingCountInput.clearFocus()
                binding.readingLevelInput.clearFocus()
                binding.wxCodeInput.clearFocus()
                binding.shelfBooksInput.clearFocus()
            }
        }
        // 调用父类的dispatchTouchEvent方法，确保原有的触摸事件处理逻辑不受影响
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Must run after initView, because the three adapters are lateinit and setNewData would fail
     * if they were not yet created.
     */
    fun initData() {

        val gradeOptionData = gson.fromJson(gradeOptionsJson, OptionData::class.java)
        val bookTypeOptionData = gson.fromJson(bookTypeOptionsJson, OptionData::class.java)
        val listeningGradeOptionData =
            gson.fromJson(listeningGradeOptionsJson, OptionData::class.java)
        // Null when the extra is absent; in that case every option stays unselected and every
        // field stays empty.
        val student = intent.getSerializableExtra("studentInfo") as StudentInfo?
        if (student != null) {

            // An option is marked selected when the stored text contains its name. For example, a
            // stored book-type string "RAZ,X" re-selects the entry named "RAZ", which matches the
            // comma-joined format that the book-type listener writes.
            gradeOptionData.dataList.forEach { data ->
                data.isSelected = !student.grade.isNullOrEmpty() && student.grade!!.contains(
                    data.name
                )
            }
            bookTypeOptionData.dataList.forEach { data ->
                data.isSelected =
                    !student.reading_booktype.isNullOrEmpty() && student.reading_booktype!!.contains(
                        data.name
                    )
            }
            listeningGradeOptionData.dataList.forEach { data ->
                data.isSelected = !student.listening_grade.isNullOrEmpty() && student.listening_grade!!.contains(
                    data.name
                )
            }


            // The TextWatcher from setupListeners is already attached at this point, so a
            // prefilled nickname immediately turns the complete button green.
            binding.wxCodeInput.setText(student.wxcode)
            binding.gradeInput.setText(student.grade)
            binding.shelfBooksInput.setText(student.shelf_books)
            binding.readingBookTypeInput.setText(student.reading_booktype)
            binding.readingLevelInput.setText(student.reading_level)
            binding.readingCountInput.setText(student.reading_count)
            binding.listeningTimeInput.setText(student.listening_time)
            binding.listeningGradeInput.setText(student.listening_grade)

        }

        // The observer is tied to this activity's lifecycle. The code "00" posts an event and
        // closes the screen; any other value is shown as the toast text.
        viewModel.saveResult().observe(this, Observer<String> { returnCode ->
            if ("00" == returnCode) {
                postEvent("FillInStudentInfoSuccess")
                showToast("保存成功！")
                finish()
            } else {
                showToast(returnCode)
            }
        })

        // These keep the same lists that are handed to the adapters, so selections made in the
        // lists are reflected in these fields.
        gradeOptions = gradeOptionData.dataList
        bookTypeOptions = bookTypeOptionData.dataList
        listeningGradeOptions = listeningGradeOptionData.dataList
        gradeAdapter.setNewData(gradeOptions)
        bookTypeAdapter.setNewData(bookTypeOptions)
        listeningGradeAdapter.setNewData(listeningGradeOptions)

    }

    fun initView() {

        // The span covers the range [0, 1), which colours only the leading asterisk.
        val span = SpannableStringBuilder("* 微信昵称（必填）")
        val colorSpan =
            ForegroundColorSpan(resources.getColor(R.color.pub_color_ff4f4f, null))
        span.setSpan(colorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tv1.text = span

        // Grey is the initial state; the nickname TextWatcher later switches between this grey and
        // green. All four corner radii are 25dp.
        setRoundRectCornerBackground(
            binding.tvComplete,
            Color.parseColor("#d2d2d2"),
            this@FillInStudentInfoActivity.dpToPx(25f),
            this@FillInStudentInfoActivity.dpToPx(25f),
            this@FillInStudentInfoActivity.dpToPx(25f),
            this@FillInStudentInfoActivity.dpToPx(25f)
        )

        binding.tv1.setBold()
        binding.tv2.setBold()
        binding.tv3.setBold()
        binding.tv4.setBold()
        binding.tv5.setBold()
        binding.tv6.setBold()
        binding.tv7.setBold()
        binding.tv8.setBold()
        binding.tvComplete.setBold()

        // Each list gets its own vertical layout manager. The adapters created here are needed by
        // both setupListeners and initData.
        binding.gradeRecycler.layoutManager = LinearLayoutManager(this)
        binding.bookTypeRecycler.layoutManager = LinearLayoutManager(this)
        binding.listeningGradeRecycler.layoutManager = LinearLayoutManager(this)
        gradeAdapter = RadioButtonAdapter(this)
        bookTypeAdapter = CheckboxAdapter(this)
        listeningGradeAdapter = RadioButtonAdapter(this)
        binding.gradeRecycler.adapter = gradeAdapter
        binding.bookTypeRecycler.adapter = bookTypeAdapter
        binding.listeningGradeRecycler.adapter = listeningGradeAdapter

    }

    /**
     * The call order matters: the views and adapters come first, then the listeners, then the
     * data. This lets a prefilled nickname trigger its watcher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFillInStudentInformationBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        statusBarView(binding.statusBar)
        initView()
        setupListeners()
        initData()
    }


    /**
     * Only the nickname is required. Values are trimmed before they are checked, so " 12 " is
     * accepted as "12". Empty reading-count and listening-time values are sent as null, while the
     * other empty fields are sent as empty strings.
     */
    private fun submitInfo() {
        val wxcode = binding.wxCodeInput.text.toString().trim()
        if (wxcode.isEmpty()) {
            showToast("请填写您真实的微信昵称")
            return
        }
        val grade = binding.gradeInput.text.toString().trim()
        val shelfBooks = binding.shelfBooksInput.text.toString().trim()
        val booktype = binding.readingBookTypeInput.text.toString().trim()
        val level = binding.readingLevelInput.text.toString().trim()
        val readingCount = binding.readingCountInput.text.toString().trim()
        val listeningTime = binding.listeningTimeInput.text.toString().trim()
        val listeningGrade = binding.listeningGradeInput.text.toString().trim()
        // Regex.matches needs the whole string to match, so "12" passes while "1.5" and "12a" are
        // rejected.
        val numberRegex = Regex("\\d+") // 只包含数字的正则表达式
        if (readingCount.isNotNullOrEmpty()) {
            if (!numberRegex.matches(readingCount)) {
                showToast("每天分级读几本输入的为非数字类型")
                return
            }
        }
        if (listeningTime.isNotNullOrEmpty()) {
            if (!numberRegex.matches(listeningTime)) {
                showToast("每天听力时间输入的为非数字类型")
                return
            }
        }
        // The save does not happen here; it runs only when the user confirms in the dialog.
        val wechatConfirmDialog = WechatConfirmDialog()
        if (!wechatConfirmDialog.isAdded) {
            wechatConfirmDialog.show(
                supportFragmentManager, wechatConfirmDialog.name
            )
        }
        wechatConfirmDialog.setOnConfirmListener{
            //确认
            viewModel.saveStudentInfo(
                wxcode,
                grade,
                shelfBooks,
                booktype,
                level,
                readingCount.ifEmpty { null },
                listeningTime.ifEmpty { null },
                listeningGrade
            )
        }

    }

    /**
     * Unlike the toggles, this only ever collapses cards. It is called after a radio pick, on any
     * watched focus change and from the refresh button.
     */
    private fun updateCardArrows() {
        if (binding.CardView1.isVisible) {
            binding.arrow1.rotation = 90f
            binding.CardView1.setGone()
        }
        if (binding.CardView2.isVisible) {
            binding.arrow2.rotation = 90f
            binding.CardView2.setGone()
        }
        if (binding.CardView3.isVisible) {
            binding.arrow3.rotation = 90f
            binding.CardView3.setGone()
        }
    }

    private fun setupListeners() {

        // Only onTextChanged does anything. The button colour reflects whether the nickname is
        // empty, but it does not block clicks; submitInfo performs that check itself.
        binding.wxCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int, before: Int, count: Int
            ) {
                if (s.isNullOrEmpty()) {
                    setRoundRectCornerBackground(
                        binding.tvComplete,
                        Color.parseColor("#d2d2d2"),
                        getThis().dpToPx(25f),
                        getThis().dpToPx(25f),
                        getThis().dpToPx(25f),
                        getThis().dpToPx(25f)
                    )
                } else {
                    setRoundRectCornerBackground(
                        binding.tvComplete,
                        Color.parseColor("#89C887"),
                        getThis().dpToPx(25f),
                        getThis().dpToPx(25f),
                        getThis().dpToPx(25f),
                        getThis().dpToPx(25f)
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Both gaining and losing focus on any of these five fields collapse all the cards.
        binding.listeningTimeInput.onFocusChangeListener = this
        binding.readingCountInput.onFocusChangeListener = this
        binding.readingLevelInput.onFocusChangeListener = this
        binding.wxCodeInput.onFocusChangeListener = this
        binding.shelfBooksInput.onFocusChangeListener = this

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.gradeInput.setOnClickListener {
            toggleCardView1(it)
        }
        binding.readingBookTypeInput.setOnClickListener {
            toggleCardView2(it)
        }
        binding.listeningGradeInput.setOnClickListener {
            toggleCardView3(it)
        }
        binding.submitButton.setOnClickListener {


            submitInfo()

        }

        binding.refreshArrowsButton.setOnClickListener {
            updateCardArrows()
        }

        // The radio adapter passes the picked value, which is written into the field before every
        // card is collapsed.
        gradeAdapter.setListener {
            binding.gradeInput.setText(it)
            updateCardArrows()
        }

        // The text is rebuilt from every selected item, in list order, on each change. Selecting
        // "A" and "B" gives "A,B," and the trailing comma is then removed to give "A,B". With
        // nothing selected the result is "". The card stays open so that more boxes can be ticked.
        bookTypeAdapter.setChangeListener {
            val sb=StringBuilder()
            bookTypeAdapter.data.forEach { optionInfo ->
                if (optionInfo.isSelected){
                    sb.append(optionInfo.name)
                    sb.append(",")
                }
            }
            val string = sb.toString()
            if (string.endsWith(",")) {
                val subString = string.substring(0, string.length - 1)
                binding.readingBookTypeInput.setText(subString)
            } else {
                binding.readingBookTypeInput.setText(string)
            }
        }

        listeningGradeAdapter.setListener {
            binding.listeningGradeInput.setText(it)
            updateCardArrows()
        }

    }

    /**
     * Returns false when the focused view is null or not an EditText, so dispatchTouchEvent then
     * leaves the keyboard and focus alone.
     */
    fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        if (view is EditText) {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val x = location[0]
            val y = location[1]
            val right = x + view.width
            val bottom = y + view.height
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For
            // example, a field at x = 40 with width 200 contains only touches where 40 < x < 240.
            return !(event.x > x && event.x < right && event.y > y && event.y < bottom)
        }
        return false
    }

    /**
     * The view and the focus direction are ignored; every change collapses all the cards.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        updateCardArrows()
    }
}
