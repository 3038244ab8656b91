package com.velderel.pbook.activity.dictionary

import android.os.Bundle
import android.widget.TextView
import com.velderel.pbook.R
import com.velderel.pbook.bean.activity.dictionary.GetLearningIndexRequest
import com.velderel.pbook.bean.activity.dictionary.GetLearningIndexResponse
import com.velderel.pbook.common.base.BaseActivity
import app.util.AppUtils

/**
 * 今日学习结果：学习结果提交之后进来，显示正在学的词库已学了多少单词。
 */
class WordLearnResultActivity : BaseActivity() {

    private lateinit var tvProgress: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_word_learn_result)
        findViewById<TextView>(R.id.tv_title).setText(R.string.dict3_learn_result_title)
        tvProgress = findViewById(R.id.tv_progress)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { finish() }
        AppUtils.apiClient.request(GetLearningIndexRequest("")) { _, response, errorBean, _ ->
            if (isFinishing) return@request
            val index = (response as? GetLearningIndexResponse)?.rlt_data
            if (errorBean != null || index == null) {
                showToast(errorBean?.msg ?: getString(R.string.net_error))
                return@request
            }
            tvProgress.text = getString(R.string.dict3_learn_result_progress, index.lexicon_name, index.learned_count, index.word_count)
        }
    }
}
