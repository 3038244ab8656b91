/*
 * Shows a vertical column of images whose URLs arrive in the "picUrl" string list extra, and each
 * image opens ImageViewActivity when tapped. The save button saves all of them to the device's
 * pictures as a chain driven by the DownloadListener callbacks. The button downloads urls[0], then
 * each onFinish or onError starts the download at the next index until the last one, when index
 * goes back to 0 and saving is cleared. On scoped storage the finished file is re-encoded as JPEG
 * into MediaStore; otherwise it is copied into PathConstants.IMAGE_DIR and media-scanned.
 */
package com.velderel.pbook.activity.courseactivity.steppage

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import app.callback.BitmapCallback

import app.image.ImageLoadUtils
import app.util.DensityUtil
import app.util.Platform
import app.util.setRoundRectCornerBackground

import download.FileDownloader

import com.velderel.pbook.R
import com.velderel.pbook.activity.common.ui.ImageViewActivity
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityShowAnswerBinding
import com.lzy.okgo.model.Progress

import java.io.File

import app.permission.request.PermissionRequester
import app.permission.PermissionCallback

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import callback.DownloadListener

import app.constants.PathConstants

class ShowAnswerActivity : BaseActivity(),DownloadListener{
    private lateinit var binding:ActivityShowAnswerBinding
    /**
     * Target width in px for every image, taken from the display height: on a 1920 px tall display
     * with dp_10 at 30 px it is 1920/1.5 - 60 = 1220.
     */
    private var imageWidth:Int = 0
    private var urls:ArrayList<String>?=null
    /**
     * Index into urls of the download in progress; it only moves forward inside the save chain.
     */
    private var index =0
    private var saving = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowAnswerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.vStatusBar)
        padUi(binding.root)
        initView()

    }
    private fun initView() {
        val height:Int = ((getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height/1.5 - DensityUtil.dimenToPx(this,R.dimen.dp_10)*2).toInt()
        imageWidth=height
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSave.setRoundRectCornerBackground(Color.parseColor("#6bce5a"),DensityUtil.dpToPx(this,49f).toFloat(),DensityUtil.dpToPx(this,49f).toFloat(),DensityUtil.dpToPx(this,49f).toFloat(),DensityUtil.dpToPx(this,49f).toFloat())
        val intArray=intent.getStringArrayListExtra("picUrl")
        urls=intArray
        intArray?.forEachIndexed { index, s ->
            binding.llContainer.addView(createImageView(index,s))
        }
        binding.tvSave.setOnClickListener {
            // Taps are ignored while a save chain is running, and index returns to 0
            // when the chain ends.
            if(index!=0||saving)return@setOnClickListener
            // saving is set before any permission prompt, so taps made while the prompt is shown
            // are ignored too; urls must hold at least one entry here.
            saving = true
            if (Platform.isScopedStorage()) {
                downloadImage(urls!![index])
            } else {
                PermissionRequester.request(this, object :PermissionCallback{
                    override fun onPermissionsGranted(permissions: List<String>) {
                        downloadImage(urls!![index])
                    }

                    // The download starts whether the permission is granted or denied.
                    override fun onPermissionsDenied(permissions: List<String>) {
                        downloadImage(urls!![index])
                    }

                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    override fun onStart(progress: Progress?) {
    }

    override fun onProgress(progress: Progress?) {
    }

    /**
     * A failed URL is skipped and the chain carries on with the next one; when the last one fails,
     * the chain ends without the success toast.
     */
    override fun onError(progress: Progress?) {
        if(index<urls!!.size-1){
            downloadImage(urls!![++index])
        }else{
            index =0
            saving = false
        }
    }

    override fun onFinish(file: File?, progress: Progress?) {
        // A null file returns before the index moves, so no further download is started.
        if (file==null)return
        if (Platform.isScopedStorage()) {    //10及以上版本，需要先将图片存到private再复制到public
            try {
                // A blank MediaStore image row is created, and the downloaded file is decoded and
                // written into it as JPEG at quality 100; a false compress result or any exception
                // is handled like a download error.
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
                val outputStream = contentResolver.openOutputStream(uri!!)
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                if (outputStream!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }) {
                    val intent = Intent()
                    intent.data = uri
                    sendBroadcast(intent)
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                } else {
                    onError(progress)
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(progress)
                return
            }
        } else {    //10以下版本，直接复制文件到public
            // Copies the downloaded file into IMAGE_DIR under a millisecond timestamp name and
            // asks the media scanner to index the copy.
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file.copyTo(File(PathConstants.IMAGE_DIR, System.currentTimeMillis().toString() + ".png")))))
        }
        // The success toast shows whenever the last URL finishes here, even if earlier ones
        // failed.
        if(index<urls!!.size-1){
            downloadImage(urls!![++index])
        }else{
            index =0
            saving = false
            showToast("成功保存!")
        }
    }

    override fun onRemove(progress: Progress?) {

    }
    private fun downloadImage(url:String){
        // Each download is named by the current time in milliseconds plus .png inside
        // DOWNLOAD_DIR.
        FileDownloader.download(url, PathConstants.DOWNLOAD_DIR, System.currentTimeMillis().toString()+".png",this)
    }
    /**
     * The bitmap is loaded first to learn its aspect ratio, so the view height can be set before
     * the rounded, placeholder-backed load fills it: with imageWidth 1220 and a 600x400 bitmap,
     * the height becomes 1220/600*400 = 813.
     */
    private fun createImageView(index:Int,image:String):View{
        val iv = ImageView(this)
        iv.tag = index
        iv.scaleType = ImageView.ScaleType.FIT_CENTER
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.bottomMargin = 20
        iv.layoutParams = lp
        ImageLoadUtils.loadBitmap(getThis(), image, object : BitmapCallback {
            override fun bitmap(bitmap: Bitmap) {
                val imageWidth:Int = imageWidth
                val imageHeight:Int = (imageWidth.toFloat()/bitmap.width*bitmap.height).toInt()
                iv.layoutParams.height = imageHeight
                ImageLoadUtils.loadTransformedWithPlaceholder(getThis(), image
                    , R.drawable.default_glide_load3
                    , iv
                    ,RoundedCornersTransformation(14, 0, RoundedCornersTransformation.CornerType.ALL))
            }
        })
        iv.setOnClickListener {
            ImageViewActivity.start(this, image, true)
        }
        return iv
    }

}
