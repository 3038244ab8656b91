/*
 * Lets the user add a book by entering its name, author and publisher, scanning its barcode for
 * the ISBN and picking a cover image, then hands the book to ScanBookVM.addBook. The barcode comes
 * back from ScanClockInActivity through onActivityResult and fills tvBookCode. The cover goes from
 * the bottom menu, through a permission request and the picture picker, into CoverSelectCallback
 * and then compressCover. Only when compression succeeds is coverFile set. Saving needs that file,
 * and the ViewModel's bookInfo LiveData returns the added book to the caller and closes the
 * screen.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.permission.PermissionCallback
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.classmanage.vm.ScanBookVM
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityAddBookBinding
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import compress.CompressListener
import compress.ImageCompressor
import java.io.File
import app.permission.request.PermissionRequester
import app.image.PictureSelectorHelper
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.kongzue.dialogx.style.MaterialStyle
import app.ui.ToastUtil
import app.util.Platform
import app.util.loadImage

class AddBookActivity : BaseActivity() {
    private lateinit var binding: ActivityAddBookBinding
    private val viewModel: ScanBookVM by lazy {
        getActivityScopeViewModel(ScanBookVM::class.java)
    }
    /**
     * Set only in the compression success callback, so it stays null until a picked image has
     * finished compressing; onSaveClick refuses to submit without it.
     */
    private var coverFile: File? = null

    /**
     * The request code is not checked, so any RESULT_OK result has its "codeContent" extra written
     * into tvBookCode. If that extra is missing, the field is set with null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val contents = data?.getStringExtra("codeContent")
            binding.tvBookCode.setText(contents)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.statusBar)
        bindEvents()
    }

    private fun bindEvents() {
        // The ViewModel is a lazy property, so it is first created here when its LiveData is
        // observed, before any click can call addBook.
        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.tvBookCode.setOnClickListener(this::onScanClick)
        binding.tvSubmit.setOnClickListener(this::onSaveClick)
        binding.ivCover.setOnClickListener(this::onCoverClick)
        // Each bookInfo emission is treated as a successful add: the book is returned under
        // "addBookBean" with RESULT_OK and the activity finishes.
        viewModel.bookInfo.observe(this) {
            showToast("添加成功！")
            val intent = Intent()
            intent.putExtra("addBookBean", it)
            setResult(RESULT_OK, intent)
            finish()
        }
        // An empty or null message falls back to the generic network error string; any other
        // message is shown as it is.
        viewModel.errorMsg.observe(this) {
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Opens the scanner only if the camera permission is granted, passing pageType "0" and request
     * code 100. Nothing happens on denial.
     */
    private fun onScanClick(view: View) {
        PermissionRequester.request(this, object : PermissionCallback {
            override fun onPermissionsGranted(permissions: MutableList<String>?) {
                var intent = Intent(this@AddBookActivity, ScanClockInActivity::class.java)
                intent.putExtra("pageType", "0")
                startActivityForResult(intent, 100)
            }

            override fun onPermissionsDenied(permissions: MutableList<String>?) {

            }
        }, Manifest.permission.CAMERA)
    }

    /**
     * Fields are trimmed. The cover is checked first, then name, then ISBN; author and publisher
     * may be empty.
     */
    private fun onSaveClick(view: View) {
        var name = binding.etBookName.text.toString().trim().toString()
        var isbn = binding.tvBookCode.text.toString().trim().toString()
        var author = binding.etAuthor.text.toString().trim().toString()
        var publisher = binding.etPublisher.text.toString().trim().toString()
        // The file must both be set and still exist on disk. A picked image whose compression has
        // not finished or has failed fails this check.
        if (coverFile != null && coverFile!!.exists()) {
            if (name.isEmpty()) {
                showToast("请输入书名")
                return
            }
            if (isbn.isEmpty()) {
                showToast("请扫描书本背后的条形码获取ISBN")
                return
            }
            viewModel.addBook(name, isbn, author, publisher, coverFile)
        } else {
            showToast("请选择封面图")
        }
    }

    private fun onCoverClick(view: View) {
        // Index 0 opens the simple picker and index 1 the full picker. The third entry has no
        // branch, so choosing it does nothing beyond the menu's own handling.
        BottomMenu.show(arrayOf("拍照", "相册", "取消")) { dialog, t, which ->
            when (which) {
                0 -> {
                    // Android 13 and above is asked for READ_MEDIA_IMAGES with the camera; older
                    // versions are asked for WRITE_EXTERNAL_STORAGE instead. In either case a
                    // denial leaves the menu action without effect.
                    if (Platform.isAndroid13OrAbove()) {
                        PermissionRequester.request(this,
                            object : PermissionCallback {
                                override fun onPermissionsGranted(permissions: MutableList<String>) {
                                    PictureSelectorHelper.openSimplePicker(
                                        this@AddBookActivity,
                                        CoverSelectCallback()
                                    )
                                }

                                override fun onPermissionsDenied(permissions: MutableList<String>) {

                                }
                            },
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    } else {
                        PermissionRequester.request(this, object : PermissionCallback {
                            override fun onPermissionsGranted(permissions: MutableList<String>) {
                                PictureSelectorHelper.openSimplePicker(
                                    this@AddBookActivity,
                                    CoverSelectCallback()
                                )
                            }

                            override fun onPermissionsDenied(permissions: MutableList<String>) {

                            }
                        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }

                1 -> {
                    if (Platform.isAndroid13OrAbove()) {
                        PermissionRequester.request(this, object : PermissionCallback {
                            override fun onPermissionsGranted(permissions: MutableList<String>) {
                                PictureSelectorHelper.openPicker(
                                    this@AddBookActivity,
                                    CoverSelectCallback()
                                )
                            }

                            override fun onPermissionsDenied(permissions: MutableList<String>) {

                            }
                        }, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
                    } else {
                        PermissionRequester.request(this, object : PermissionCallback {
                            override fun onPermissionsGranted(permissions: MutableList<String>) {
                                PictureSelectorHelper.openPicker(
                                    this@AddBookActivity,
                                    CoverSelectCallback()
                                )
                            }

                            override fun onPermissionsDenied(permissions: MutableList<String>) {

                            }
                        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
            false
        }.setStyle(MaterialStyle.style())

    }

    inner class CoverSelectCallback : OnResultCallbackListener<LocalMedia?> {
        /**
         * Only the first picked item is used. A null or empty list, or a null first item, leaves
         * the current cover and coverFile unchanged.
         */
        override fun onResult(result: List<LocalMedia?>?) {
            if (result == null || result.size == 0) {
                return
            }
            val localMedia = result[0]
            if (localMedia != null) {
                // choose which of the media's paths to use
                var imagePath: String
                // The branches are tried in order: getCompressPath() is used whenever isCompressed() is
                // true, getCutPath() when isCut() is true and isCompressed() false, and getPath() when
                // both are false.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    imagePath = localMedia.getCutPath()
                } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                    imagePath = localMedia.getPath()
                } else {
                    imagePath = localMedia.getCompressPath()
                }

                val imageFile = File(imagePath)
                // The preview shows the chosen image right away, but coverFile is only replaced
                // later, when compressCover succeeds.
                binding.ivCover.loadImage(
                    this@AddBookActivity,
                    imagePath,
                    R.drawable.default_glide_load3
                )
                compressCover(imageFile)
            }
        }

        override fun onCancel() {}
    }

    private fun compressCover(imageFile: File) {
        // Files at or below the ignoreBy threshold of 100 may be passed through rather than
        // recompressed. The filter drops empty paths before the compressor handles them.
        ImageCompressor.with(this)
            .load(imageFile)
            .ignoreBy(100)
            .filter { path -> isNotEmptyPath(path) }
            .setCompressListener(object : CompressListener {
                override fun onStart() {
                    // A wait dialog covers the screen while compressing, and both onSuccess and
                    // onError dismiss it.
                    WaitDialog.show("请稍后...")
                }

                override fun onSuccess(file: File) {
                    coverFile = file
                    WaitDialog.dismiss()
                }

                override fun onError(e: Throwable) {
                    // On failure coverFile keeps whatever it held before, which may be null or an
                    // earlier cover, while the preview already shows the new image.
                    WaitDialog.dismiss()
                    ToastUtil.show(this@AddBookActivity, "图片处理失败，请重试")
                }
            }).launch()
    }

    /**
     * True for any path that is neither null nor empty, as TextUtils.isEmpty treats both alike.
     */
    private fun isNotEmptyPath(path: String?): Boolean {
        return !TextUtils.isEmpty(path)
    }
}
