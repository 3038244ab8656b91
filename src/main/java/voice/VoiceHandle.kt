package voice

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtil

/**
 * 听音拼写：单词的字母打乱后排在选项列表里，依次点字母拼出单词，拼出的字母显示在 showOffWords 里；
 * 字母拼满后对照单词，把对错交给 Callback，一道题只答一次。点提示图标显示单词。
 * release() 结束还没答的题（超时），算答错。
 */
class VoiceHandle(private val context: Context, private val viewProvider: ViewProvider) {

    interface ViewProvider {
        fun getTipsView(): TextView
        fun getTipsImageView(): ImageView
        fun getOptionsRecyclerView(): RecyclerView
        fun getShowOffWordsLayout(): LinearLayout
    }

    interface Callback {
        fun onAnswer(isCorrect: Boolean)
    }

    private var callback: Callback? = null
    private var letters = ""
    private val spelled = StringBuilder()
    private var answering = false

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun start(word: String?) {
        // 空格不用拼
        letters = word.orEmpty().filter { !it.isWhitespace() }
        spelled.setLength(0)
        answering = letters.isNotEmpty()
        viewProvider.getShowOffWordsLayout().removeAllViews()
        viewProvider.getShowOffWordsLayout().visibility = View.VISIBLE
        val tips = viewProvider.getTipsView()
        tips.visibility = View.VISIBLE
        tips.text = "听发音，拼出单词"
        viewProvider.getTipsImageView().setOnClickListener {
            tips.text = "提示：$word"
        }
        val rv = viewProvider.getOptionsRecyclerView()
        while (rv.itemDecorationCount > 0) {
            rv.removeItemDecorationAt(0)
        }
        rv.layoutManager = GridLayoutManager(context, 6)
        rv.adapter = LetterAdapter(letters.toList().shuffled())
    }

    fun release() {
        if (answering) {
            answering = false
            callback?.onAnswer(false)
        }
    }

    private fun onLetter(letter: Char) {
        if (!answering) return
        spelled.append(letter)
        val tv = TextView(context)
        tv.text = letter.toString()
        tv.textSize = 24f
        tv.setTextColor(Color.parseColor("#333333"))
        tv.setPadding(DensityUtil.dpToPx(context, 4f), 0, DensityUtil.dpToPx(context, 4f), 0)
        viewProvider.getShowOffWordsLayout().addView(tv)
        if (spelled.length == letters.length) {
            answering = false
            callback?.onAnswer(spelled.toString().equals(letters, ignoreCase = true))
        }
    }

    private inner class LetterAdapter(private val items: List<Char>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // 点过的字母不能再点
        private val used = HashSet<Int>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val tv = TextView(parent.context)
            val size = DensityUtil.dpToPx(parent.context, 44f)
            tv.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            tv.gravity = Gravity.CENTER
            tv.textSize = 22f
            return object : RecyclerView.ViewHolder(tv) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tv = holder.itemView as TextView
            tv.text = items[position].toString()
            val isUsed = used.contains(position)
            tv.setTextColor(if (isUsed) Color.parseColor("#CCCCCC") else Color.parseColor("#333333"))
            tv.setBackgroundColor(Color.parseColor("#FFF3D6"))
            tv.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index < 0 || used.contains(index) || !answering) return@setOnClickListener
                used.add(index)
                notifyItemChanged(index)
                onLetter(items[index])
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
