/*
 * Shows a list of Product entries as rows with a picture, name, bold price and a strip of colored
 * tags, and opens the buy detail screen for the row that is tapped. upDate swaps in a new list and
 * asks the list widget to redraw. getCount and getItem read that same nullable list, so until a
 * list arrives the adapter reports no rows. getView reuses recycled rows through a holder kept in
 * each row view's tag, so the binding is inflated only for new rows and every call rebinds all the
 * fields.
 */
package com.velderel.pbook.activity.homeactivity.sesamebookclub.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.util.AppUtils
import app.util.SingleClickListener

import com.velderel.pbook.customer.flowlayout.TagAdapter

import com.velderel.pbook.activity.homeactivity.sesamebookclub.ui.SesameBuyDetailActivity
import com.velderel.pbook.bean.home.sesame.Product
import com.velderel.pbook.customer.RoundImageView
import com.velderel.pbook.customer.flowlayout.TagFlowLayout
import com.velderel.pbook.databinding.ItemSesameBookClubHomeBinding

import beans.TagItem

class SesameCourseAdapter(private val context: Context) : BaseAdapter() {
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Stays null until upDate is called, and getCount then reports 0.
     */
    private var dataList: List<Product>? = null

    /**
     * Keeps the reference it is given. Passing null empties the list view.
     */
    fun upDate(dataList: List<Product>?) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return if (dataList == null) 0 else dataList!!.size
    }

    override fun getItem(position: Int): Product? {
        return if (dataList == null) null else dataList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: SesameCourseHolder
        // A fresh row inflates the binding and caches its views in the holder. A recycled row must
        // carry the holder this method put in its tag, or the cast fails.
        if (convertView == null) {
            holder = SesameCourseHolder()
            ItemSesameBookClubHomeBinding.inflate(layoutInflater, parent, false).apply {
                view = root
                holder.ivHome = ivHome
                holder.tvName = tvName
                holder.tvYuan = tvYuan
                holder.tvPrice = tvPrice
                holder.tag = rvTag
                holder.rl = rl
            }
            view.tag = holder
        } else {
            holder = convertView.tag as SesameCourseHolder
            view = convertView
        }
        // These typefaces are reapplied on every bind, even on recycled rows that already have
        // them.
        holder.tvName.typeface = Typeface.DEFAULT_BOLD
        holder.tvYuan.typeface = Typeface.DEFAULT_BOLD
        holder.tvPrice.typeface = Typeface.DEFAULT_BOLD

        val b = getItem(position)
        if (b != null) {
            AppUtils.loadImage(context, holder.ivHome, b.product_list_picUrl, -1)
            holder.tvName.text = b.product_name
            holder.tvPrice.text = b.product_price_desc

            val toString = b.product_tag

            // A null or empty tag string hides the strip with INVISIBLE, so its space is kept.
            // Both branches set visibility because a recycled row may still have the value from an
            // earlier product.
            if (TextUtils.isEmpty(toString)) {
                holder.tag.visibility = View.INVISIBLE
            } else {
                holder.tag.visibility = View.VISIBLE

                // Tags are comma-separated; each tag holds its parts separated by '#'
                val split: Array<String> = toString.split(",").toTypedArray()
                val tagItems: MutableList<TagItem> = mutableListOf()

                for (s in split) {
                    val tagItem = TagItem()

                    // The first part is the text, the second is the text color, and every later
                    // part goes to setBgColor. For example "New#red#blue" gives text New, color
                    // red and background blue, while "Hot" sets only the text.
                    val split1: Array<String> = s.split("#").toTypedArray()
                    for (index in split1.indices) {
                        when (index) {
                            0 -> tagItem.setText(split1[index])
                            1 -> tagItem.setTextColor(split1[index])
                            else -> tagItem.setBgColor(split1[index])
                        }
                    }
                    tagItems.add(tagItem)
                }

                holder.tag.setItemMargin(0, 5, 5, 0)
                // A new TagAdapter is built on every bind, which replaces the tags a recycled row
                // was showing.
                holder.tag.adapter = TagAdapter(context, tagItems)
            }

            // The listener is replaced on each bind, so it opens the product now bound to this row
            // and not the one the view showed before.
            holder.rl.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    val intent = Intent(context, SesameBuyDetailActivity::class.java)
                    intent.putExtra("productId", b.product_id)
                    context.startActivity(intent)
                }
            })
        }

        return view
    }

    /**
     * Caches the row's child views so that recycled rows skip repeated lookups.
     */
    class SesameCourseHolder {
        lateinit var ivHome: RoundImageView
        lateinit var tvName: TextView
        lateinit var tvPrice: TextView
        lateinit var tvYuan: TextView
        lateinit var rl: ConstraintLayout
        lateinit var tag: TagFlowLayout
    }
}
