package com.velderel.pbook.activity.homeactivity.homepage.home

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.homepage.home.adapter.FairyMessageAdapter
import com.velderel.pbook.bean.home.homepage.FairyMessageBean
import com.velderel.pbook.common.base.BaseActivity

/**
 * 百花仙子的消息：仙子的头像和她说的话（extras "rank"、"message"；话里的 # 换成名次并标色）。
 */
class FairyMessageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fairy_message)
        val message = intent.getStringExtra("message")
        val adapter = FairyMessageAdapter(this)
        adapter.setReplacement(intent.getStringExtra("rank"))
        val list = findViewById<RecyclerView>(R.id.rv)
        list.layoutManager = LinearLayoutManager(this)
        adapter.bindToRecyclerView(list)
        adapter.setNewData(listOf(
            FairyMessageBean(FairyMessageBean.systemPicture),
            FairyMessageBean(FairyMessageBean.systemMessage, if (message.isNullOrEmpty()) "暂时没有新消息" else message)
        ))
        findViewById<TextView>(R.id.tv_ok).setOnClickListener { finish() }
    }
}
