/*
 * Binds a playing-queue list of Music items. Each row shows the song name in the supplied
 * typeface, and the row whose item is playing also shows a play indicator. A row click passes the
 * item's mi to the listener from setOnItemClickListener. That setter must be called before any
 * click, because the listener is lateinit.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.adapter

import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.bean.activity.musiclibrary.Music

class PlayingQueueAdapter(private val fontFace: Typeface) :
    BaseQuickAdapter<Music, BaseViewHolder>(R.layout.item_playing_queue) {
    /**
     * One flag for all rows: it decides whether the playing row shows the animated or the static
     * indicator.
     */
    private var animationEnabled = false
    private lateinit var itemClickListener: (String) -> Unit

    override fun convert(holder: BaseViewHolder?, item: Music?) {
        val ivPlay = holder!!.getView<ImageView>(R.id.iv_play)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val llBase = holder.getView<LinearLayout>(R.id.ll_base)
        item?.let {
            tvName.typeface = fontFace
            tvName.text = it.sn
            if (it.isPlaying) {
                ivPlay.visibility = View.VISIBLE
                if (animationEnabled) {
                    ivPlay.setImageResource(R.drawable.anim_song_list_playing)
                    // The cast relies on anim_song_list_playing being an animation drawable.
                    val animationDrawable = ivPlay.drawable as AnimationDrawable
                    animationDrawable.start()
                } else {
                    ivPlay.setImageResource(R.drawable.playing1)
                }
            } else {
                ivPlay.visibility = View.GONE
            }
            llBase.setOnClickListener { _ ->
                itemClickListener(it.mi)
            }
        }
    }

    /**
     * The caller must already have set isPlaying on the items. This method only stores the
     * animation flag and rebinds the two rows. For example, (2, 5, true) rebinds rows 2 and 5, and
     * row 5 then animates if its item is playing.
     */
    fun updatePlayingState(posToUnplay: Int, posToPlay: Int, enabled: Boolean) {
        animationEnabled = enabled
        notifyItemChanged(posToUnplay)
        notifyItemChanged(posToPlay)
    }

    fun setOnItemClickListener(listener: (String) -> Unit) {
        itemClickListener = listener
    }
}
