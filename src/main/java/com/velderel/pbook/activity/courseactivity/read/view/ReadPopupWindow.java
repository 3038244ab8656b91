/*
 * Popup inflated from popupwindow_read that shows a text in a SpanTextView followed by a speaker
 * image span. initView looks up that text view, and both initListener and showText depend on it.
 * showText reports the view to the TextClickListener as soon as the text is set, and each later
 * tap on the text reports it again.
 */
package com.velderel.pbook.activity.courseactivity.read.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.garbedor.doer.SpanTextView;
import com.velderel.pbook.common.base.BasePopupWindow;

import app.util.DensityUtil;

public class ReadPopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Filled from 23dp and 16dp in the sized constructor and handed to addImageSpan; the
     * single-argument constructor leaves both at zero.
     */
    public final int[] location = new int[2];

    public SpanTextView textView;

    public ReadPopupWindow(Context context) {
        super(context);
    }

    public ReadPopupWindow(Context context, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.popupwindow_read,
                null), width, height);
        this.setAnimationStyle(R.style.Popup_Animation_Alpha);
        location[0] = DensityUtil.dpToPx(context, 23f);
        location[1] = DensityUtil.dpToPx(context, 16f);
    }

    public void showText(String text) {
        // Spans are cleared and the tag is set before the new text and icon are added.
        textView.clearSpans();
        textView.setSpanTag("AudioTextView");
        textView.setText(text + "  ");
        textView.addImageSpan(R.drawable.icon_black_speaker3,
                103, location, "AudioTextView");
        // Calling the listener here means that showing a text triggers the same callback as
        // tapping it.
        if (listener != null) {
            listener.onTextClick(textView);
        }
    }

    @Override
    public void initView() {
        textView = (SpanTextView) findView(R.id.tv);
    }

    @Override
    public void initListener() {
        textView.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the text view is registered with this handler, so R.id.tv is the only case.
        switch (v.getId()) {
            case R.id.tv:
                if (listener != null) {
                    listener.onTextClick(textView);
                }
                break;
        }
    }

    public TextClickListener listener;

    public void setOnTextClickListener(TextClickListener listener) {
        this.listener = listener;
    }

    public interface TextClickListener {
        void onTextClick(SpanTextView textView);
    }
}
