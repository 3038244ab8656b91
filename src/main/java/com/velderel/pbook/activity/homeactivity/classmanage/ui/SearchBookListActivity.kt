/*
 * Lets the user pick books, either from a keyword search list or from a three-column quick
 * check-in grid, and hands the picked books back to the caller. The current picks live in
 * selectMap, keyed by book_id. onCreate fills it from the intent extras, builds the adapter and
 * layout, wires the listeners and then observes the view model, in that order. Confirming opens
 * the check-in screen with the picks and replaces them with whatever that screen returns, while a
 * book added through AddBookActivity is put at the top of the list and picked. Leaving by back or
 * the back icon returns the picks with RESULT_OK.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.adapter.GridItemDecoration
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.SearchBookListAdapter
import com.velderel.pbook.activity.homeactivity.classmanage.vm.BookListVM
import com.velderel.pbook.bean.classmanage.BookInfo
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivitySearchBookBinding
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible

class SearchBookListActivity : BaseActivity() {
    lateinit var binding: ActivitySearchBookBinding
    lateinit var adapter: SearchBookListAdapter
    var taskId: String?=null
    var pageType: String? = null
    var isCompleted = false
    /**
     * Lazy, so the view model is fetched on first use, which is the observe calls in initLiveData.
     */
    private val viewModel: BookListVM by lazy {
        getActivityScopeViewModel(BookListVM::class.java)
    }

    /**
     * Keyed by book_id, so picking the same book twice keeps one entry. A HashMap keeps no order,
     * so lists built from values() come out in no set order.
     */
    val selectMap = hashMapOf<String,BookInfo>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData runs first because initView reads pageType and selectMap. initEvent must follow
        // initView because it uses the lateinit adapter that initView creates.
        statusBarView(binding.viewStatusBar)
        initData()
        initView()
        initEvent()
        initLiveData()
    }

    /**
     * The back key first sets the current picks as the result through finishWithResult, then lets
     * the default handling go on.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finishWithResult()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initEvent() {
        // 1. 直接 lambda 表达式回调
        binding.ivBack.setOnClickListener { onBackClick(it) }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon shows only while the field holds text, and disappears again once
                // it is emptied.
                if (s.isNullOrEmpty()) setGone(binding.ivClear) else setVisible(binding.ivClear)
            }
        })

        // 3. 直接 lambda 表达式 OnEditorActionListener
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchAction(v, actionId, event)
        }

        binding.ivClear.setOnClickListener { onClearClick(it) }
        binding.slEnter.setOnClickListener { onAddBookClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }

        // A tap toggles the book in or out of selectMap. Only that row is redrawn, and the count
        // and confirm button are refreshed afterwards.
        adapter.setListener { bean, position ->
            if (selectMap.containsKey(bean.book_id)) {
                selectMap.remove(bean.book_id)
            } else {
                selectMap[bean.book_id] = bean
            }
            adapter.notifyItemChanged(position)
            updateConfirmButtonState()
        }
    }

    /**
     * 提取的搜索回调方法
     */
    fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the keyboard's search action starts a search. A keyword that is blank after
        // trimming shows a toast instead. Returning false leaves the editor's default handling in
        // place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val keyword = binding.etSearch.text.toString().trim()
            if (keyword.isEmpty()) {
                showToast("请输入搜索内容")
            } else {
                viewModel.searchBooks("", "", keyword)
                hideKeyboard()
            }
        }
        return false
    }

    /**
     * 提取的确定按钮回调方法
     */
    fun onConfirmClick(v: View) {
        // A snapshot of the picks. On the JVM, toMutableList yields an ArrayList, which the cast
        // needs. The request code 0x69 is matched again in onActivityResult.
        val selectData1=selectMap.values.toMutableList()
        val start = Intent(this, ClockInConfirmActivity::class.java)
        start.putExtra("data", selectData1 as ArrayList<out java.io.Serializable>)
        start.putExtra("taskId", taskId)
        start.putExtra("isCompleted", isCompleted)
        startActivityForResult(start, 0x69)
    }

    private fun initData() {
        taskId = intent.getStringExtra("taskId")
        pageType = intent.getStringExtra("pageType")
        isCompleted = intent.getBooleanExtra("isCompleted", false)
        // Books passed in by the caller start out picked. If the list is missing or empty,
        // selectMap stays empty and the button keeps the state initView sets.
        val bookList = intent.getSerializableExtra("data") as ArrayList<BookInfo>?
        bookList?.takeIf { it.isNotEmpty() }?.let { data ->
            data.forEach { selectMap[it.book_id] = it }
            updateConfirmButtonState()
        }
        // pageType "1" gives search mode, with the search bar and the add-book entry. Any other
        // value, null included, gives quick check-in mode with both hidden.
        if ("1" == pageType) {
            binding.tvTitle.text = "搜索图书"
            setVisible(binding.llSearch)
            setVisible(binding.slEnter)
        } else {
            binding.tvTitle.text = "快速打卡"
            setGone(binding.llSearch)
            setGone(binding.slEnter)
        }
    }

    private fun initView() {
        binding.btnConfirm.isEnabled = selectMap.isNotEmpty()
        // The same pageType test picks the layout: a vertical list with a divider drawable, or the
        // spaced three-column grid below.
        if (pageType == "1") {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(this, R.drawable.recycler_transparent_20dp_divider)!!
            dividerItemDecoration.setDrawable(drawable)
            binding.recyclerView.addItemDecoration(dividerItemDecoration)
            adapter = SearchBookListAdapter(this).apply {
                openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                bindToRecyclerView(binding.recyclerView)
            }
        } else {
            val spacingDecoration = GridItemDecoration.Builder(this)
                .setVerticalSpan(R.dimen.dp_25)  // 垂直间隔
                .setHorizontalSpan(R.dimen.dp_12)  // 水平间隔
                .setColorResource(R.color.transparent2)  // 使用透明背景色
                .setIncludeEdge(true)  // 包含边缘间隔
                .build()
            binding.recyclerView.addItemDecoration(spacingDecoration)
            binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
            adapter = SearchBookListAdapter(this)
            adapter.apply {
                openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                bindToRecyclerView(binding.recyclerView)
            }
        }
    }

    private fun initLiveData() {
        // Each emission replaces the whole adapter data with the new result.
        viewModel.books.observe(this) {
            adapter.setNewData(it)
        }
        viewModel.errorMsg.observe(this) {
            // A null or empty message falls back to the generic network error string.
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        }
    }

    /**
     * 更新确定按钮状态和数量显示
     */
    private fun updateConfirmButtonState() {
        // With two books picked, the badge shows "2", the button is enabled and its label turns to
        // the active colour. With none, the badge is cleared and the button is disabled.
        if (selectMap.isNotEmpty()) {
            setVisible(binding.tvCount)
            binding.btnConfirm.isEnabled = true
            binding.tvCount.text = selectMap.size.toString()
            binding.tvConfirm.setTextColor(resources.getColor(R.color.pub_color_6bce5a, null))
        } else {
            binding.tvCount.text = ""
            // Invisible rather than gone, so the badge keeps its space in the layout.
            setInvisible(binding.tvCount)
            binding.btnConfirm.isEnabled = false
            binding.tvConfirm.setTextColor(resources.getColor(R.color.sbc_header_text, null))
        }
    }

    private fun onBackClick(it:View){
        finishWithResult()
    }

    fun onClearClick(v: View){
        binding.etSearch.setText("")
    }
    fun onAddBookClick(v: View){
        val start = Intent(this, AddBookActivity::class.java)
        startActivityForResult(start, 101)
    }

    private fun finishWithResult() {
        // The returned list follows HashMap order, not the order in which the books were picked.
        val selectDatList = selectMap.values.toMutableList()
        val intent = Intent()
        intent.putExtra("selectData", selectDatList as ArrayList<out java.io.Serializable>)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancel, leave the picks as they are.
        if (resultCode == RESULT_OK) {
            // 0x69 is the confirm screen. Any other code, including 101 from AddBookActivity, is
            // read as an added book.
            when (requestCode) {
                0x69 -> {
                    // 从 ClockInConfirmActivity 返回的确认结果
                    val selectData = data?.getSerializableExtra("selectData") as ArrayList<BookInfo>?
                    selectData?.let{
                        // 清除之前的选择，使用返回的选择数据
                        selectMap.clear()
                        // The confirm screen's list replaces the whole selection. Every row is
                        // redrawn because any row's picked state may have changed.
                        it.forEach { book ->
                            selectMap[book.book_id] = book
                        }
                        updateConfirmButtonState()
                        // 刷新列表显示
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    // 从 AddBookActivity 返回的添加图书结果
                    val addedBook = data?.getSerializableExtra("addBookBean") as BookInfo?
                    addedBook?.let { book ->
                        if (!selectMap.containsKey(book.book_id)){
                            // A new book is picked and put at the top of the list. A book whose
                            // book_id is already picked is ignored, so it is not shown twice.
                            selectMap[book.book_id] = book
                            adapter.addData(0, book)
                            updateConfirmButtonState()
                        }
                    }
                }
            }
        }
    }
}
