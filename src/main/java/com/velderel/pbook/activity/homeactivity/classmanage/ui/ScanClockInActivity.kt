/*
 * Runs a camera barcode scanner that either hands one scanned code back to the caller or, in
 * check-in mode, looks up each code and collects the books into a deduplicated list for
 * confirmation. The capture fragment reports each decode to scanCallback. A non-QR code in pure
 * mode finishes the activity with the code; otherwise it goes to viewModel.scanBook, whose
 * bookInfo or errorMsg LiveData then leads to addBook or a toast. hashMap and the adapter's list
 * are kept in step by addBook and by the confirm screen's result, and refreshCount redraws the
 * counters and confirm button from them.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.zxing.BarcodeFormat
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.ScanBookListAdapter
import com.velderel.pbook.activity.homeactivity.classmanage.vm.ScanBookVM
import com.velderel.pbook.bean.classmanage.BookInfo
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityScanClockInBinding
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible

class ScanClockInActivity : BaseActivity() {

    /**
     * Created on first access, which is in observeViewModel during onCreate.
     */
    private val viewModel: ScanBookVM by lazy { getActivityScopeViewModel(ScanBookVM::class.java) }
    private lateinit var binding: ActivityScanClockInBinding
    private lateinit var adapter: ScanBookListAdapter
    private lateinit var captureFragment: CaptureFragment
    private var taskId: String? = null// 作业id
    /**
     * Keyed by book id; it is the duplicate guard and the source of the list sent to the confirm
     * screen.
     */
    private val hashMap = hashMapOf<String, BookInfo>()
    private var isCompleted = false // 是否已经完成过作业
    /**
     * Compared as a string, so a missing extra (null) selects check-in mode.
     */
    private var pageType: String? = null // 0: 纯扫描, 否则: 打卡扫描

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanClockInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.statusBar)
        initView()
        bindListeners()
        observeViewModel()
    }

    private fun initView() {
        // Stays disabled until refreshCount sees at least one book.
        binding.confirmLl.isEnabled = false
        taskId = intent.getStringExtra("taskId")
        pageType = intent.getStringExtra("pageType")
        isCompleted = intent.getBooleanExtra("isCompleted",false)
        if (pageType == "0") {
            binding.rv.setGone()
            binding.tvEnter.setGone()
            binding.tvCount.setGone()
            binding.tvConfirm.setGone()
            binding.tvScanCount.setGone()
            binding.tvTitle.text = "扫条形码"
            binding.tvHint.text = "请扫描书籍背面的条形码"
        } else {
            binding.rv.setVisible()
            binding.tvEnter.setGone()
            binding.tvCount.setInvisible()
            binding.tvConfirm.setVisible()
            binding.tvScanCount.setVisible()
            binding.tvTitle.text = "扫条形码打卡"
            binding.tvHint.text = "扫描书籍背面的条形码，可连续添加"
        }
        // 配置扫描二维码界面
        captureFragment = CaptureFragment()
        // The callback is attached before the fragment is committed, so no decode result is lost.
        captureFragment.setAnalyzeCallback(scanCallback)
        supportFragmentManager.beginTransaction().replace(R.id.fl, captureFragment)
            .commit()
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter = ScanBookListAdapter(this)
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        adapter.bindToRecyclerView(binding.rv)
    }

    private fun observeViewModel(){
        viewModel.bookInfo.observe(this, Observer {
            // A null emission is ignored and scanning is not restarted.
            val book = it ?: return@Observer
            if (pageType != "0") {
                binding.tvEnter.setGone()
            }
            addBook(book)
            // The fragment stops decoding after a result, so each lookup answer must restart it
            // before the next barcode can be read.
            captureFragment.restartPreviewAndDecode()
        })
        viewModel.errorMsg.observe(this, Observer {
            val msg = it
            if (pageType != "0") {
                // After a failed lookup, check-in mode shows the manual add entry, and the next
                // successful lookup hides it again.
                binding.tvEnter.setVisible()
            }
            // A null or empty message falls back to the generic network error string.
            if (TextUtils.isEmpty(msg)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(msg)
            }
            captureFragment.restartPreviewAndDecode()
        })
    }

    private fun addBook(info: BookInfo) {
        // A repeated book id only shows a toast and keeps the existing entry.
        if (hashMap.containsKey(info.getBook_id())) {
            showToast("您已经添加了该图书哦~")
            return
        }
        hashMap[info.getBook_id()] = info
        adapter.addData(info)
        refreshCount()
    }

    private fun bindListeners() {
        binding.backLl.setOnClickListener(::onBackClick)
        binding.tvEnter.setOnClickListener(::onAddBookClick)
        binding.confirmLl.setOnClickListener(::onConfirmClick)
    }

    private fun onAddBookClick(view: View) {
        startActivityForResult(Intent(this, AddBookActivity::class.java), 102)
    }

    private fun onConfirmClick(view: View) {
        // The list follows HashMap iteration order, not scan order.
        val data = mutableListOf<BookInfo>()
        for (mutableEntry in hashMap) {
            data.add(mutableEntry.value)
        }
        val intent = Intent(this, ClockInConfirmActivity::class.java)
        intent.putExtra("data", data as ArrayList<BookInfo>)
        intent.putExtra("taskId", taskId)
        intent.putExtra("isCompleted", isCompleted)
        startActivityForResult(intent, 106)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 106) {
                // If the data or extra is missing, the result is ignored.
                val selectData =
                    data?.getSerializableExtra("selectData") as ArrayList<BookInfo>?
                        ?: return
                // The map is rebuilt from the returned list, so books removed on the confirm
                // screen can be scanned again, and the adapter is given the same list.
                hashMap.clear()
                for (info in selectData) {
                    hashMap[info.getBook_id()] = info
                }
                adapter.setNewData(selectData)
                refreshCount()
            } else {
                // Any other OK result, including request 102 from the add book screen, is read as
                // one book and passes through addBook's duplicate check.
                val addBookBean =
                    data?.getSerializableExtra("addBookBean") as BookInfo? ?: return
                addBook(addBookBean)
            }
        }
    }

    private fun refreshCount() {
        // The scan count uses the adapter size and the badge uses the map size; both paths that
        // change them update them together.
        binding.tvScanCount.text = "共扫入${adapter.data.size}本书"
        // For example, with 3 books the badge shows 3 and confirm turns green and enabled; at 0
        // the badge is blanked and hidden and confirm is disabled.
        if (hashMap.size > 0) {
            binding.tvCount.setVisible()
            binding.confirmLl.isEnabled = true
            binding.tvCount.text = hashMap.size.toString()
            binding.tvConfirm.setTextColor(
                resources.getColor(
                    R.color.pub_color_6bce5a,
                    null
                )
            )
        } else {
            binding.tvCount.text = ""
            binding.tvCount.setInvisible()
            binding.confirmLl.isEnabled = false
            binding.tvConfirm.setTextColor(
                resources.getColor(
                    R.color.sbc_header_text,
                    null
                )
            )
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private val scanCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(
            mBitmap: Bitmap,
            result: String,
            barcodeFormat: BarcodeFormat
        ) {
            // QR codes are rejected and every other format is accepted as a book barcode.
            if (barcodeFormat != BarcodeFormat.QR_CODE) {
                if (pageType == "0") {
                    // In pure mode the raw code is returned under codeContent with RESULT_OK, and
                    // the activity closes.
                    captureFragment.restartPreviewAndDecode()
                    val intent = Intent()
                    intent.putExtra("codeContent", result)
                    this@ScanClockInActivity.setResult(Activity.RESULT_OK, intent)
                    this@ScanClockInActivity.finish()
                } else {
                    // No restart here; the bookInfo or errorMsg observer restarts decoding once
                    // the lookup answers.
                    viewModel.scanBook(result)
                }
            } else {
                showToast("请扫描条形码")
                captureFragment.restartPreviewAndDecode()
            }
        }

        override fun onAnalyzeFailed() {
            // A failed decode shows a toast and restarts decoding.
            showToast("扫描失败")
            captureFragment.restartPreviewAndDecode()
        }
    }
}
