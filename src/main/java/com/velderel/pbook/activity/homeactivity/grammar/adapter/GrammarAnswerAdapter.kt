/*
 * Shows the answer choices of a grammar question as a list, labels them by position, and lets the
 * user pick exactly one. onBindViewHolder sets each row's layout from the spacious flag and sizes
 * the row once its text has been measured. It colours each row from the isSelected flag of the
 * shared answer objects. A tap clears every flag, marks the tapped answer, rebinds all rows and
 * passes the answer's answerId to the listener. setListener must be called before the first tap,
 * because the listener is lateinit.
 */
package com.velderel.pbook.activity.homeactivity.grammar.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtil
import app.util.SingleClickListener
import com.velderel.pbook.R
import com.velderel.pbook.bean.activity.grammar.GrammarAnswer

class GrammarAnswerAdapter : RecyclerView.Adapter<GrammarAnswerAdapter.AnswerHolder>{
    /**
     * Chooses between the roomy layout, with centred text and 20dp end and bottom margins, and the
     * compact one, with start-aligned text and a 10dp bottom margin. It is fixed for the adapter's
     * life and can be read through isSpacious.
     */
    private val spacious: Boolean
    private val inflater : LayoutInflater
    private val context : Context
    /**
     * Holds the caller's list itself, so a tap writes isSelected on the caller's own objects.
     */
    private val answerList: List<GrammarAnswer>

    /**
     * Indexed by adapter position, so the answer list is expected to hold no more than seven
     * entries.
     */
    private val labels = arrayOf("A.", "B.", "C.", "D.", "E.", "F.", "G.")

    constructor(context: Context, answerList: List<GrammarAnswer>, spacious: Boolean): super(){
        this.context = context
        this.inflater = LayoutInflater.from(context)
        this.answerList = answerList
        this.spacious = spacious
    }

    inner class AnswerHolder : RecyclerView.ViewHolder{
        constructor(itemView: View) : super(itemView)

        var rootLayout: LinearLayout = itemView.findViewById(R.id.ll_root)
        var indexView: TextView = itemView.findViewById(R.id.tv_answer_index)
        var answerView: TextView = itemView.findViewById(R.id.tv_answer)
    }

    /**
     * Receives the answerId of the tapped answer.
     */
    private lateinit var listener : (String) -> Unit

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AnswerHolder {
        val view = inflater.inflate(R.layout.item_grammar_text_answer, viewGroup, false)
        return AnswerHolder(view)
    }

    override fun onBindViewHolder(answerHolder: AnswerHolder, position: Int) {
        val answer = answerList[position]

        answerHolder.indexView.text = labels[position]
        answerHolder.answerView.text = answer.answerText
        // The branch sets the row margins as a side effect and yields the text gravity.
        answerHolder.answerView.gravity = if(spacious) {
            (answerHolder.rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                marginEnd = DensityUtil.dpToPx(context, 20f)
                bottomMargin = DensityUtil.dpToPx(context, 20f)
            }
            Gravity.CENTER
        } else{
            (answerHolder.rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                marginEnd = 0
                bottomMargin = DensityUtil.dpToPx(context, 10f)
            }
            Gravity.START
        }

        // Multi-line answers wrap their content, single-line answers use a fixed height
        answerHolder.answerView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener{
            // Runs once the text has been laid out and its lineCount is known. It removes itself
            // and returns false to skip this frame, so the row is drawn with its new height and
            // padding.
            override fun onPreDraw(): Boolean {
                if (answerHolder.answerView.lineCount > 1) {
                    answerHolder.rootLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    answerHolder.rootLayout.setPadding(
                        DensityUtil.dpToPx(context, 16f),
                        DensityUtil.dpToPx(context, 11f),
                        DensityUtil.dpToPx(context, 16f),
                        DensityUtil.dpToPx(context, 12f)
                    )
                }else{
                    // A one-line answer gets a fixed 68dp row with no vertical padding. Multi-line
                    // rows grow with their text and get 11dp top and 12dp bottom padding.
                    answerHolder.rootLayout.layoutParams.height = DensityUtil.dpToPx(context, 68f)
                    answerHolder.rootLayout.setPadding(DensityUtil.dpToPx(context, 16f), 0, DensityUtil.dpToPx(context, 16f), 0)
                }

                answerHolder.answerView.viewTreeObserver.removeOnPreDrawListener(this)
                return false
            }

        })

        // The selection lives on the answer object, so it survives rebinding and recycling.
        if(answer.isSelected){
            answerHolder.rootLayout.setBackgroundResource(R.drawable.bg_step32_item_green);
        }else{
            answerHolder.rootLayout.setBackgroundResource(R.drawable.bg_step32_item_default);
        }

        answerHolder.rootLayout.setOnClickListener(object : SingleClickListener(){
            override fun onSingleClick() {
                // Clearing every answer first leaves at most one selected. notifyDataSetChanged
                // then rebinds every row so all backgrounds repaint. The position used here is the
                // one captured when this row was bound.
                for(answer in answerList){
                    answer.isSelected = false
                }
                answerList[position].isSelected = true
                notifyDataSetChanged()

                // answer is the same object as answerList[position], so its answerId belongs to
                // the row just selected.
                listener(answer.answerId)
            }

        })
    }

    override fun getItemCount(): Int {
        return answerList.size
    }

    fun isSpacious(): Boolean {
        return spacious
    }


    fun setListener(listener:(String) -> Unit){
        this.listener = listener
    }
}
