package com.velderel.pbook.activity.courseactivity.garbedor.doer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * 可以给文字局部上色、在文字末尾放图标的 TextView。文字总是以可修改的 Spannable 保存，
 * 每个图标带一个 tag，可以按 tag 移除。
 */
public class SpanTextView extends AppCompatTextView {
    public String spanTag;

    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, BufferType.SPANNABLE);
    }

    /**
     * 之后加入的图标默认使用的 tag
     */
    public void setSpanTag(String tag) {
        this.spanTag = tag;
    }

    /**
     * [start, end) 的文字改成 color；越界部分被截掉
     */
    public void setSpanColor(int start, int end, int color) {
        Spannable text = (Spannable) getText();
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        if (from == to) {
            return;
        }
        for (ForegroundColorSpan old : text.getSpans(from, to, ForegroundColorSpan.class)) {
            if (text.getSpanStart(old) >= from && text.getSpanEnd(old) <= to) {
                text.removeSpan(old);
            }
        }
        text.setSpan(new ForegroundColorSpan(color), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 把图标放在文字的最后一个字符上（调用方在文字后留空格）。size 是图标的宽和高（像素），
     * spanType 随图标保存，tag 为 null 时用 setSpanTag 的值。
     */
    public void addImageSpan(int resId, int spanType, int[] size, String tag) {
        Spannable text = (Spannable) getText();
        if (text.length() == 0) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable == null) {
            return;
        }
        int width = size != null && size.length > 0 && size[0] > 0 ? size[0] : drawable.getIntrinsicWidth();
        int height = size != null && size.length > 1 && size[1] > 0 ? size[1] : drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, height);
        TaggedImageSpan span = new TaggedImageSpan(drawable, tag != null ? tag : spanTag, spanType);
        text.setSpan(span, text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 移除带这个 tag 的图标
     */
    public void removeSpans(String tag) {
        Spannable text = (Spannable) getText();
        for (TaggedImageSpan span : text.getSpans(0, text.length(), TaggedImageSpan.class)) {
            if (tag == null ? span.tag == null : tag.equals(span.tag)) {
                text.removeSpan(span);
            }
        }
    }

    /**
     * 去掉所有颜色和图标，文字不变
     */
    public void clearSpans() {
        Spannable text = (Spannable) getText();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            text.removeSpan(span);
        }
        for (TaggedImageSpan span : text.getSpans(0, text.length(), TaggedImageSpan.class)) {
            text.removeSpan(span);
        }
    }

    public static class TaggedImageSpan extends ImageSpan {
        public final String tag;
        public final int spanType;

        public TaggedImageSpan(Drawable drawable, String tag, int spanType) {
            super(drawable, ImageSpan.ALIGN_BASELINE);
            this.tag = tag;
            this.spanType = spanType;
        }
    }
}
