/*
 * Shows an introduction picture scaled to the full screen width, with a play button that opens
 * SimplePlayActivity. The picture and video URLs come from the picUrl and videoUrl intent extras.
 * The picture's height is computed when its bitmap arrives, so the layout grows only after the
 * load completes.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.WindowManager
import app.image.ImageLoadUtils
import app.util.SingleClickListener
import app.callback.BitmapCallback
import com.velderel.pbook.activity.courseactivity.SimplePlayActivity
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityMsDescriptionBinding

class MsDescriptionActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView, so the bitmap callback and the click listener can use
     * it.
     */
    lateinit var binding: ActivityMsDescriptionBinding

    private fun initView() {
        val videoUrl = intent.getStringExtra("videoUrl")
        val picUrl = intent.getStringExtra("picUrl")

        val windowManager =  getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Captured once before loading, so the callback scales against the screen width at launch.
        val screenWidth = windowManager.defaultDisplay.width
        // scale the picture to the screen width, keeping its aspect ratio
        ImageLoadUtils.loadBitmap(this, picUrl, object : BitmapCallback{
            override fun bitmap(resource: Bitmap) {
                // Worked example: a 540×900 bitmap on a 1080 px screen gives w=2.0 and t=1800.0,
                // so the view becomes 1800 px tall.
                val w = screenWidth.toFloat() / resource.width.toFloat()
                val t =  resource.height * w
                // toInt truncates, so fractional pixels are dropped rather than rounded.
                val height = t.toInt()
                binding.ivPicture.layoutParams.height = height
                // 在 ScrollView 里高度不按 layoutParams 量，用最小高度撑开
                binding.ivPicture.minimumHeight = height
                binding.ivPicture.setImageBitmap(resource)
            }
        })

        binding.ivPlay.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                // The player receives a fixed title and the videoUrl extra as read at creation,
                // which may be null.
                val intent = Intent(this@MsDescriptionActivity, SimplePlayActivity::class.java)
                intent.putExtra("title", "介绍")
                intent.putExtra("videosrc", videoUrl)
                this@MsDescriptionActivity.startActivity(intent)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMsDescriptionBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        statusBarView(binding.statusBar)
        initView()
        // The back button is wired after initView and simply finishes the activity.
        binding.ivBack.setOnClickListener { finish() }
    }

}
