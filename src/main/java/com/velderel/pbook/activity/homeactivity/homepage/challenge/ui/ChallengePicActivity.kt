package com.velderel.pbook.activity.homeactivity.homepage.challenge.ui

import android.os.Bundle
import android.widget.ImageView
import com.velderel.pbook.R
import com.velderel.pbook.common.base.BaseActivity
import app.util.AppUtils

/**
 * 挑战详情大图（extra "url"），点一下关闭。
 */
class ChallengePicActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenge_pic)
        val iv = findViewById<ImageView>(R.id.iv_challenge_pic)
        AppUtils.loadImage(this, iv, intent.getStringExtra("url"), R.drawable.default_glide_load3)
        iv.setOnClickListener { finish() }
    }
}
