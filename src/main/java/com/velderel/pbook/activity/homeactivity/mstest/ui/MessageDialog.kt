/*
 * Tells the user they have no access yet and shows a WeChat name to add, highlighted and
 * underlined inside a fixed Chinese sentence. The name comes from setData and is read in
 * onCreateView, so setData must run before the dialog is shown. The copy button puts the name on
 * the clipboard as plain text, shows a toast and dismisses. The cancel button only dismisses. The
 * window is centred at 80% of the screen width.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.util.SingleClickListener
import com.velderel.pbook.R
import com.velderel.pbook.databinding.DialogMessageCommonBinding
import app.ui.ToastUtil

class MessageDialog : DialogFragment() {

    private var _binding: DialogMessageCommonBinding? = null
    private val binding get() = _binding!!

    // highlights the WeChat id, which starts right after the 14-character prefix
    private fun handleText(msg: String, wechat: String): SpannableString {
        // The offset 14 is the length of the fixed prefix built in initView, so the two must
        // change together. For wechatName "abc", both spans cover 14 to 17.
        val span = SpannableString(msg)
        span.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.pub_color_6bce5a)),
            14,
            14 + wechat.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The underline uses the same range as the colour, so the name reads as a link.
        span.setSpan(UnderlineSpan(), 14, 14 + wechat.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun initListener() {
        binding.tvCopy.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Uses a null label and copies wechatName exactly as set, without trimming.
                val data = ClipData.newPlainText(null, wechatName)
                clipboard.setPrimaryClip(data)
                ToastUtil.show(context, "复制成功")
                // Unlike the error dialog, this one dismisses right after copying.
                dismiss()
            }
        })
        binding.btnCancel.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                dismiss()
            }
        })
    }

    private fun initView() {
        // Built once at view creation; a later setData does not update the shown text.
        val msg = "你暂未开通，可添加动物老师：${wechatName}开通"
        // The same value passed as wechat sets the span length, so the coloured range ends exactly
        // where the name ends.
        binding.tvMessage.text = handleText(msg, wechatName ?: "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Applied before super.onCreateDialog so the dialog is created title-less.
        setStyle(STYLE_NO_TITLE, R.style.gif_dialog_style)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMessageCommonBinding.inflate(inflater, container, false)
        initView()
        initListener()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // A touch outside the window cancels the dialog, besides the cancel button.
        dialog?.setCanceledOnTouchOutside(true)
        val dialogWindow = dialog?.window
        val metrics = resources.displayMetrics
        dialogWindow!!.let {
            val lp = it.attributes
            it.setGravity(Gravity.CENTER)

            //可以更改dialog的宽高背景
            lp.width = (metrics.widthPixels * 0.8).toInt()
            // The height is -2 (WRAP_CONTENT). The width set just above is 80% of the screen, e.g.
            // 1080 px gives 864 px.
            lp.height = (-2).toInt()
            it.attributes = lp
        }
    }

    fun getName(): String {
        return "MessageDialog"
    }


    /**
     * Stays null until setData is called.
     */
    private var wechatName: String? = null
    fun setData(wechatName: String) {
        this.wechatName = wechatName
    }
}
