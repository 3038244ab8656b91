/*
 * Lets the user pick books for a clock-in task from a tabbed, filterable grid and hands the picks
 * to a confirm screen. Book types load from the view model, and each type becomes a tab. Selecting
 * a tab fills the sub-type filter in the list header and starts a search. Tapping a filter chip
 * searches again with that sub type. Selections are held by the adapter as a map keyed by book id,
 * which drives the count badge and the confirm button. Both the search and the confirm screens
 * receive the current selection and can send back a replacement one.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.BookListAdapter
import com.velderel.pbook.activity.homeactivity.classmanage.vm.BookListVM
import com.velderel.pbook.bean.classmanage.BookInfo
import com.velderel.pbook.bean.classmanage.BookTabType
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityBookListCiBinding
import com.velderel.pbook.databinding.LayoutBookListHeaderBinding
import app.adapter.BookFilterAdapter
import app.util.setInvisible
import app.util.setVisible

class BookListClockInActivity : BaseActivity() {
    /**
     * Created lazily on first access, which happens in the tab or filter listeners or in
     * observeViewModel.
     */
    private val viewModel by lazy { getActivityScopeViewModel(BookListVM::class.java) }

    private lateinit var binding: ActivityBookListCiBinding
    private lateinit var headerBinding: LayoutBookListHeaderBinding
    private lateinit var adapter: BookListAdapter
    private lateinit var flowLayoutAdapter: BookFilterAdapter

    /**
     * Stays null until bookTypes first emits, so tab selections before then are ignored.
     */
    private var tabList: List<BookTabType>? = null
    /**
     * Together with bookSubType, this is the filter pair sent with every search; both start empty.
     */
    private var bookType: String = ""
    private var bookSubType: String = ""
    /**
     * May be null when the extra is absent; it is forwarded unchanged to both follow-up screens.
     */
    private var taskId: String? = null
    private var isCompleted: Boolean = false


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookListCiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.topBar)
        taskId = intent.getStringExtra("taskId")
        isCompleted = intent.getBooleanExtra("isCompleted", false)

        initView()
        bindListeners()
        observeViewModel()
    }

    private fun initView() {
        // Stays disabled until updateSelectionCount sees at least one selected book.
        binding.confirmLayout.isEnabled = false
        headerBinding = LayoutBookListHeaderBinding.inflate(layoutInflater, null, false)
        // Only one sub-type chip can be selected at a time.
        headerBinding.flowLayout.setMaxSelectCount(1)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        adapter = BookListAdapter(this)
        adapter.addHeaderView(headerBinding.root)
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        adapter.bindToRecyclerView(binding.recyclerView)
        // Starts empty and is filled from the selected tab's sub-type list.
        flowLayoutAdapter = BookFilterAdapter(this, mutableListOf())
        headerBinding.flowLayout.setAdapter(flowLayoutAdapter)

    }

    private fun bindListeners() {
        binding.backIcon.setOnClickListener { closeActivity(it) }
        binding.searchIcon.setOnClickListener { startSearchBookList(it) }
        binding.confirmLayout.setOnClickListener { startClockInConfirm(it) }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tabList == null || tabList!!.isEmpty()) return
                val bookTabType = tabList!![tab.position]
                // A tab without sub types leaves the previous filter and results in place.
                if (bookTabType.book_sub_type_list.isNullOrEmpty()) return
                // The first sub type becomes the default. For example, a tab with sub types [A, B]
                // searches with A's type and sub type and highlights A.
                val type = bookTabType.book_sub_type_list!![0]
                bookType = type.book_type
                bookSubType = type.book_sub_type
                flowLayoutAdapter.selectedSubType = bookSubType
                flowLayoutAdapter.setData(tabList!![tab.position].book_sub_type_list)
                viewModel.searchBooks(bookType, bookSubType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        adapter.setOnSelectionChangedListener {
            updateSelectionCount(it)
        }

        // A chip tap changes only the sub type, so bookType still comes from the current tab.
        flowLayoutAdapter.setListener {
            bookSubType = it
            viewModel.searchBooks(bookType, bookSubType)
        }
    }

    private fun observeViewModel() {
        // The observer registered next still receives this result, because LiveData delivers its
        // latest value once the observer becomes active.
        viewModel.loadBookTypes()
        viewModel.bookTypes.observe(this) { types ->
            tabList = types
            if (!types.isNullOrEmpty()) {
                // Passing true for index 0 selects the first tab as it is added. That fires
                // onTabSelected and the first search, and tabList is already set so the guard
                // passes.
                types.forEachIndexed { index, bookType ->
                    binding.tabLayout.addTab(
                        binding.tabLayout.newTab().setText(bookType.book_type_name), index == 0
                    )
                }

            }
        }

        viewModel.books.observe(this) { books ->
            adapter.setNewData(books)
        }

        viewModel.errorMsg.observe(this) {
            // A null or empty message falls back to the generic network error text.
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        }
    }


    /**
     * The map is keyed by book id, and its size is the number shown in the badge.
     */
    private fun updateSelectionCount(selectedItems: HashMap<String, BookInfo>) {
        if (selectedItems.isNotEmpty()) {
            setVisible(binding.tvCount)
            binding.confirmLayout.isEnabled = true
            binding.tvCount.text = selectedItems.size.toString()
            binding.confirmText.setTextColor(
                this.resources.getColor(
                    R.color.pub_color_6bce5a, null
                )
            )
        } else {
            // The text is cleared before hiding so a stale count never shows again.
            binding.tvCount.text = ""
            setInvisible(binding.tvCount)
            binding.confirmLayout.isEnabled = false
            binding.confirmText.setTextColor(
                this.resources.getColor(
                    R.color.sbc_header_text, null
                )
            )

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code is handled, so both the search screen (103) and the confirm screen
        // (104) can replace the selection.
        if (resultCode == Activity.RESULT_OK) {
            // A result without selectData leaves the current selection untouched.
            val books = data?.getSerializableExtra("selectData") as ArrayList<BookInfo>? ?: return
            val hashMapData = hashMapOf<String, BookInfo>()
            books.forEach {
                // Books with the same id collapse and the last one wins, so three entries with two
                // shared ids give a count of 2.
                hashMapData[it.book_id] = it
            }
            updateSelectionCount(hashMapData)
            adapter.setSelectedBooks(hashMapData)
        }
    }


    /**
     * Sends the current selection so the search screen starts with it already picked; the result
     * returns with request code 103.
     */
    fun startSearchBookList(view: View) {
        val selectedItems = adapter.getSelectedBooks().values
        val intent = Intent(this, SearchBookListActivity::class.java)
        intent.putExtra("pageType", "1")
        intent.putExtra("data", selectedItems.toMutableList() as ArrayList<BookInfo>)
        intent.putExtra("taskId", taskId)
        intent.putExtra("isCompleted", isCompleted)
        startActivityForResult(intent, 103)
    }

    /**
     * The confirm screen receives the same selection, and its result returns with request code
     * 104.
     */
    fun startClockInConfirm(view: View) {
        val selectedItems = adapter.getSelectedBooks().values
        val intent = Intent(this, ClockInConfirmActivity::class.java)
        intent.putExtra("data", selectedItems.toMutableList() as ArrayList<BookInfo?>?)
        intent.putExtra("taskId", taskId)
        intent.putExtra("isCompleted", isCompleted)
        startActivityForResult(intent, 104)
    }

    /**
     * The view parameter is unused and only matches the click-handler shape.
     */
    fun closeActivity(view: View) {
        finish()
    }

}
