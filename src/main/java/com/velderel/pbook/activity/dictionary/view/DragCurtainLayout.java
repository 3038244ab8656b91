package com.velderel.pbook.activity.dictionary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 切分题的拖动层：盖在单词行和切刀行上面，按下、移动、抬起都以屏幕坐标交给 OnDragListener；
 * 按下时监听者放进来一把切刀（子 View）后，这一串触摸都由本层接管，否则照常交给下面的列表。
 */
public class DragCurtainLayout extends RelativeLayout {

    public interface OnDragListener {
        void onDragStart(int x, int y);

        void onDragMove(int x, int y);

        void onDragEnd(int x, int y);
    }

    private OnDragListener dragListener;
    private RecyclerView optionView;
    private RecyclerView contentView;

    public DragCurtainLayout(Context context) {
        super(context);
    }

    public DragCurtainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerViews(RecyclerView optionView, RecyclerView contentView) {
        this.optionView = optionView;
        this.contentView = contentView;
    }

    public void setDragListener(OnDragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragListener != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragListener == null) {
            return super.onTouchEvent(event);
        }
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragListener.onDragStart(x, y);
                // 没拿起切刀时不接管，单词行、切刀行照常滚动
                if (getChildCount() == 0) {
                    return false;
                }
                if (optionView != null) optionView.stopScroll();
                if (contentView != null) contentView.stopScroll();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragListener.onDragMove(x, y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragListener.onDragEnd(x, y);
                return true;
            default:
                return true;
        }
    }
}
