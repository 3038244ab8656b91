/*
 * Shows a product list as menu entries with a name and an icon, and sends each tap to a screen
 * chosen by the product's trial status. The list is fixed at construction, so showing other data
 * needs a new adapter. Rows are recycled through a holder kept in the view's tag. A product whose
 * trial_status is "-1" sends a user without login info to the login flow, and a logged-in user
 * goes to the share screen. Every other status opens the buy detail screen.
 */
package com.velderel.pbook.activity.homeactivity.sesamebookclub.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.util.AppUtils

import com.velderel.pbook.activity.homeactivity.sesamebookclub.ui.SesameBuyDetailActivity
import com.velderel.pbook.activity.homeactivity.sesamebookclub.ui.SesameShareActivity
import com.velderel.pbook.bean.home.sesame.Product
import com.velderel.pbook.databinding.ItemSesameMenuBinding

import app.login.LoginHelper

import app.core.UserSession

class SesameMenuAdapter(
    private val context: Context,
    private val homeList: List<Product>?
) : BaseAdapter() {
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        // A null list gives zero rows, so getItem is not asked for a position.
        return homeList?.size ?: 0
    }

    override fun getItem(position: Int): Product? {
        return homeList?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: SesameCourseHolder
        // Same recycling as any holder pattern: inflate and cache on first use, and otherwise
        // reuse the tag's holder.
        if (convertView == null) {
            holder = SesameCourseHolder()
            ItemSesameMenuBinding.inflate(layoutInflater, parent, false).apply {
                view = root
                holder.ll = ll
                holder.name = menuName
                holder.icon = menuIcon
            }
            view.tag = holder
        } else {
            holder = convertView.tag as SesameCourseHolder
            view = convertView
        }
        val item = getItem(position)
        if (item != null) {
            holder.name.text = item.product_name
            AppUtils.loadImage(context, holder.icon, item.product_icon_picUrl, -1)
            // The click handler captures the item for this position and is replaced on every bind.
            holder.ll.setOnClickListener {
                // This is a string comparison, so a null status or any value other than "-1" goes
                // to the buy detail screen.
                if (item.trial_status == "-1") {
                    // Trial products need a logged-in user before sharing
                    if (UserSession.getLoginInfo() == null) {
                        LoginHelper.toLogin(context)
                    } else {
                        // The session is read at tap time, so a user who logs in later reaches
                        // this branch without the row being rebound.
                        Intent(context, SesameShareActivity::class.java).apply {
                            putExtra("productId", item.product_id)
                            putExtra("imageUrl", item.product_pic1Url)
                        }.also { context.startActivity(it) }
                    }
                } else {
                    Intent(context, SesameBuyDetailActivity::class.java).apply {
                        putExtra("productId", item.product_id)
                    }.also { context.startActivity(it) }
                }
            }
        }
        return view
    }

    /**
     * Holds the menu row's container, label and icon.
     */
    class SesameCourseHolder {
        lateinit var ll: LinearLayout
        lateinit var name: TextView
        lateinit var icon: ImageView
    }
}
