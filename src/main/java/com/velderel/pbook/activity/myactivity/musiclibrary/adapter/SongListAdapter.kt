/*
 * Binds a song list that has a normal mode and an edit mode. In normal mode, the playing row shows
 * an indicator in place of its number, and a row tap opens MusicPlayActivity with the whole list.
 * In edit mode, taps toggle selection and report through the selection listener whether every item
 * is selected. The drag handle appears in edit mode only for system lists. Dragging starts through
 * the injected ItemTouchHelper, and moves arrive back through onItemMove. setOnSelectionListener
 * must be called before any edit-mode tap, and setModelUrl before playback, so that cover and path
 * URLs get their prefix.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.adapter

import touch.ItemMoveCallback
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.MusicPlayActivity
import com.velderel.pbook.bean.activity.musiclibrary.Music
import com.velderel.pbook.service.music.MusicInfo
import app.util.SingleClickListener
import java.util.ArrayList
import java.util.Collections

class SongListAdapter(
    private val mItemTouchHelper: ItemTouchHelper,
    private val fontFace: Typeface,
    private val playlistId: String?,
    private val isSystemList: Boolean
) : BaseQuickAdapter<Music, BaseViewHolder>(R.layout.item_song_list), ItemMoveCallback {
    // 最后触摸时间记录
    private var lastTouchTime: Long = 0
    // 长按拖拽延迟时间（毫秒）
    private val dragDelay = 100L
    /**
     * Shared by every row, as in updatePlayingState.
     */
    private var animationEnabled = false
    private var editMode = false // 是否在编辑模式
    private lateinit var selectionListener: (Boolean) -> Unit // 全选监听器
    /**
     * Prefix joined to each item's ma and mp to build the cover and path URLs in startPlayback.
     */
    var baseUrl = ""

    /**
     * Swaps the two entries in place. The drag helper calls this at each step, so a long drag
     * becomes a series of swaps.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // 交换数据
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    fun isAllSelected(): Boolean {
        // Also returns true when the list is empty.
        return data.all { it.isSelect }
    }

    override fun convert(holder: BaseViewHolder?, item: Music?) {
        val selectImages = holder!!.getView<ImageView>(R.id.iv_choose)
        val playImage = holder.getView<ImageView>(R.id.iv_play)
        val position =  holder.getView<TextView>(R.id.tv_position)
        val songName = holder.getView<TextView>(R.id.tv_song_name)
        val lessonName = holder.getView<TextView>(R.id.tv_lesson_name)
        val dragImage = holder.getView<ImageView>(R.id.iv_drag)
        val clBase = holder.getView<ConstraintLayout>(R.id.cl_base)

        // 设置基础数据
        item ?: return
        if (editMode) {
            position.setTypeface(null, Typeface.ITALIC)
            // INVISIBLE, not GONE, so the number keeps its space and the row layout does not
            // shift.
            position.visibility = View.INVISIBLE
            selectImages.visibility = View.VISIBLE
            playImage.visibility = View.GONE
            if (isSystemList) {
                dragImage.visibility = View.VISIBLE
            } else {
                dragImage.visibility = View.GONE
            }

            if (item.isSelect) {
                selectImages.setImageResource(R.drawable.icon_huang_seleted)
            } else {
                selectImages.setImageResource(R.drawable.icon_tran_unselect)
            }
        } else {
            position.setTypeface(null, Typeface.NORMAL)
            dragImage.visibility = View.GONE
            selectImages.visibility = View.GONE
            if (item.isPlaying) {
                playImage.visibility = View.VISIBLE
                position.visibility = View.INVISIBLE
                if (animationEnabled) {
                    playImage.setImageResource(R.drawable.anim_song_list_playing)
                    val animationDrawable = playImage.drawable as AnimationDrawable
                    animationDrawable.start()
                } else {
                    playImage.setImageResource(R.drawable.playing1)
                }
            } else {
                // Views are recycled, so the static image and hidden state are reset for rows that
                // are not playing.
                playImage.setImageResource(R.drawable.playing1)
                playImage.visibility = View.GONE
                position.visibility = View.VISIBLE
            }
        }
        songName.typeface = fontFace
        songName.text = item.sn
        lessonName.text = item.pn
        // The number comes from the adapter position. Position 0 shows "1.".
        position.text = String.format("%s" + ".", holder.layoutPosition + 1)

        // 防止拖拽时触发点击事件
        dragImage.setOnClickListener(null) // 清除默认点击监听

        // 添加触摸事件处理
        dragImage.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                // Records the press time and returns false, so the event is not consumed.
                MotionEvent.ACTION_DOWN -> {
                    lastTouchTime = System.currentTimeMillis()
                    false
                }

                MotionEvent.ACTION_MOVE -> {
                    // A drag starts only when a move comes more than dragDelay (100 ms) after the
                    // press. With a press at 1000 ms, a move at 1050 does nothing, and a move at
                    // 1150 starts the drag.
                    if (System.currentTimeMillis() - lastTouchTime > dragDelay) {
                        mItemTouchHelper.startDrag(holder)
                    }
                    false
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Clears the press time once the gesture ends.
                    lastTouchTime = 0
                    false
                }
                else -> false
            }
        }

        // 设置根布局点击
        clBase.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (editMode) {
                    // Toggles only this item and rebinds its row. The listener then gets the
                    // all-selected state, which a header control can follow.
                    item.isSelect = !item.isSelect
                    notifyItemChanged(holder.layoutPosition)
                    selectionListener(isAllSelected())
                } else {
                    startPlayback(holder.layoutPosition)
                }
            }
        })
    }

    /**
     * Every item goes into the list, not only the tapped one, and pos tells the player where to
     * start. is_sys is "0" for a system list and "1" otherwise.
     */
    fun startPlayback(pos: Int) {
        val musicList = ArrayList<MusicInfo>()
        for (mo in data) {
            val musicInfo = MusicInfo()
            musicInfo.songListId = playlistId
            musicInfo.musicId = mo.mi
            musicInfo.title = mo.sn
            musicInfo.cover = "$baseUrl${mo.ma}"
            musicInfo.path = "$baseUrl${mo.mp}"
            musicList.add(musicInfo)
        }
        val playIntent = Intent(mContext, MusicPlayActivity::class.java)
        playIntent.putParcelableArrayListExtra("musicList", musicList)
        playIntent.putExtra("position", pos)
        playIntent.putExtra("playlist_id", playlistId)
        playIntent.putExtra("is_sys", if (isSystemList) "0" else "1")
        mContext.startActivity(playIntent)
    }

    /**
     * Works like the queue adapter's version: isPlaying must already be updated on the items
     * before the two rows are rebound.
     */
    fun updatePlayingState(posToUnplay: Int, posToPlay: Int, enabled: Boolean) {
        animationEnabled = enabled
        notifyItemChanged(posToUnplay)
        notifyItemChanged(posToPlay)
    }

    fun setEditMode(enabled: Boolean) {
        editMode = enabled
        // A full rebind, because the mode changes the layout of every row.
        notifyDataSetChanged()
    }

    /**
     * Sets every item and rebinds all rows. The selection listener is not called from here.
     */
    fun selectAll(selected: Boolean) {
        data.forEach {
            it.isSelect = selected
        }
        notifyDataSetChanged()
    }

    fun setOnSelectionListener(listener: (Boolean) -> Unit) {
        selectionListener = listener
    }

    fun setModelUrl(modelUrl: String) {
        this.baseUrl = modelUrl
    }
}
