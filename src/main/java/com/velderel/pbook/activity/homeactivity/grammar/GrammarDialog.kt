package com.velderel.pbook.activity.homeactivity.grammar

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.ToastUtil
import app.util.DensityUtil
import app.util.SingleClickListener
import com.velderel.pbook.R

/**
 * 训练场的提示框：可选标题、一段内容、一个或两个按钮。setCopyEnabled(true) 时确定按钮把内容里
 * 最后一个冒号之后的文字（微信号）复制到剪贴板。各 setter 要在 show 之前调用。
 */
class GrammarDialog : DialogFragment() {

    private var title: String? = null
    private var content: String? = null
    private var buttonText: String = "确定"
    private var singleButton = false
    private var copyEnabled = false

    val name: String
        get() = "GrammarDialog"

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setContent(content: String?) {
        this.content = content
    }

    /** 与 setContent 相同：提示的正文。 */
    fun setMessage(message: String?) {
        setContent(message)
    }

    fun setButtonText(text: String) {
        buttonText = text
    }

    /** 与 setButtonText 相同：确定按钮的文字。 */
    fun setConfirmText(text: String) {
        setButtonText(text)
    }

    fun setSingleButton(single: Boolean) {
        singleButton = single
    }

    fun setCopyEnabled(enabled: Boolean) {
        copyEnabled = enabled
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.gif_dialog_style)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val pad = DensityUtil.dpToPx(ctx, 20f)
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
        }
        if (!title.isNullOrEmpty()) {
            root.addView(TextView(ctx).apply {
                text = title
                textSize = 18f
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#333333"))
            })
        }
        root.addView(TextView(ctx).apply {
            text = content
            textSize = 15f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
            setPadding(0, pad / 2, 0, pad)
        })
        val buttons = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
        if (!singleButton) {
            buttons.addView(button(ctx, "取消") { dismiss() })
        }
        buttons.addView(button(ctx, buttonText) {
            if (copyEnabled) copyWechat(ctx)
            dismiss()
        })
        root.addView(buttons)
        return root
    }

    private fun button(ctx: Context, label: String, click: () -> Unit): TextView =
        TextView(ctx).apply {
            text = label
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#FF8763"))
            val p = DensityUtil.dpToPx(ctx, 10f)
            setPadding(p, p, p, p)
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    click()
                }
            })
        }

    private fun copyWechat(ctx: Context) {
        val text = content ?: return
        val cut = maxOf(text.lastIndexOf(':'), text.lastIndexOf('：'))
        val wechat = text.substring(cut + 1).trim()
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, wechat))
        ToastUtil.show(ctx, "复制成功")
    }
}
