/*
 * Shows an enrollment error message in a dialog fragment. If the message contains both "[" and
 * "]", the text between them is highlighted and the confirm button copies it to the clipboard.
 * Otherwise the confirm button only dismisses the dialog. The message is read once, in
 * onCreateView, so setData must be called before the dialog is shown.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.util.SingleClickListener
import com.velderel.pbook.R
import com.velderel.pbook.databinding.DialogEnrollErrorBinding
import app.ui.ToastUtil

class EnrollErrorDialog : DialogFragment() {

    /**
     * Holds the view only between onCreateView and onDestroyView. The binding getter throws if it
     * is used outside that window.
     */
    private var _binding: DialogEnrollErrorBinding? = null
    private val binding get() = _binding!!

    private fun initListener() {
        // Both brackets must be present for the copy branch. A message with only one bracket falls
        // through to the plain branch and is shown unchanged.
        if (msg.contains("[") && msg.contains("]")) {
            // Worked example: for "add [abc123] now", indexOf returns the first occurrences, so
            // start=4 and end=11.
            val start = msg.indexOf("[")
            val end = msg.indexOf("]")
            // Each bracket becomes exactly one space, so the string keeps its length and start/end
            // still point at the same positions. For the example, substring(4, 11) is " abc123".
            msg = msg.replace("[", " ").replace("]", " ")
            // the bracketed part is the WeChat id to highlight and copy
            val wechat = msg.substring(start, end)
            val span = SpannableString(msg)
            // The colour runs from start up to, but not including, end. It therefore covers the
            // space that replaced "[" plus the id, and leaves out the space that replaced "]".
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("#21936F")),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvMessage.text = span
            binding.tvConfirm.text = "复制微信号"
            // In this branch the confirm button copies without dismissing; only the close button
            // closes the dialog.
            binding.tvConfirm.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    val clipboard =
                        context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // trim drops the leading space that replaced "[", so the example copies
                    // "abc123".
                    clipboard.text = wechat.trim()
                    ToastUtil.show(context, "复制成功")
                }
            })
        } else {
            binding.tvMessage.text = msg
            binding.tvConfirm.text = "确定"
            binding.tvConfirm.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    this@EnrollErrorDialog.dismiss()
                }
            })
        }
        // Set in both branches, so the close button always dismisses.
        binding.btnClose.setOnClickListener({ this@EnrollErrorDialog.dismiss() })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so that the created dialog gets the title-less
        // style.
        setStyle(STYLE_NO_TITLE, R.style.gif_dialog_style)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogEnrollErrorBinding.inflate(inflater, container, false)

        initListener()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
        val dialogWindow = dialog?.window
        val metrics = resources.displayMetrics
        // The width is -1 (MATCH_PARENT) and the height -2 (WRAP_CONTENT). The attributes are
        // assigned back so the window applies them.
        dialogWindow!!.let {
            val lp = it.attributes
            it.setGravity(Gravity.CENTER)

            //可以更改dialog的宽高背景
            lp.width = (-1).toInt()
            lp.height = (-2).toInt()
            it.attributes = lp
        }
    }

    fun getName(): String {
        return "EnrollErrorDialog"
    }

    /**
     * Defaults to empty, so without setData the plain branch shows empty text with "确定".
     */
    private var msg: String = ""

    fun setData(msg: String) {
        this.msg = msg
    }
}
