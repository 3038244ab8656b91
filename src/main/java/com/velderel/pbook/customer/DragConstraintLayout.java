package com.velderel.pbook.customer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 填空题里放题目和被拖动选项的容器；子控件超出自身时仍然画出来，拖动中的选项不被裁掉。
 */
public class DragConstraintLayout extends ConstraintLayout {
    public DragConstraintLayout(Context context) {
        this(context, null);
    }

    public DragConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setClipToPadding(false);
    }
}
