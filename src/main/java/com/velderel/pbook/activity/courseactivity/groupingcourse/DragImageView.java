package com.velderel.pbook.activity.courseactivity.groupingcourse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import wd.DragListener;

/**
 * 可以用手指拖动的图片。移动不超过触摸阈值时算一次点击；松手时交给 DragListener 判断
 * 是否落在目标上（coincideStatus 由它记录），落在目标上再让它把图片挪开。
 */
public class DragImageView extends AppCompatImageView {
    /**
     * -1: not on any target yet; the listener sets the other values.
     */
    public int coincideStatus = -1;
    public DragListener jjICoincideChecker;

    private final int touchSlop;
    private float downRawX, downRawY;
    private int startLeft, startTop;
    private boolean dragging;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getCoincideStatus() {
        return coincideStatus;
    }

    public void setCoincideStatus(int coincideStatus) {
        this.coincideStatus = coincideStatus;
    }

    public void setJjICoincideChecker(DragListener checker) {
        this.jjICoincideChecker = checker;
    }

    /**
     * 把图片的左上角放到父布局中的 (x, y)，布局参数一起改，重新布局后位置不变
     */
    public void moveTo(int x, int y) {
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            params.leftMargin = x;
            params.topMargin = y;
            params.setMarginStart(x);
            setLayoutParams(params);
        }
        layout(x, y, x + getWidth(), y + getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startLeft = getLeft();
                startTop = getTop();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX, dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    bringToFront();
                }
                if (dragging) {
                    moveTo(startLeft + (int) dx, startTop + (int) dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                } else if (jjICoincideChecker != null && jjICoincideChecker.onDragReleased(this)) {
                    jjICoincideChecker.onDragMoved(this);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
