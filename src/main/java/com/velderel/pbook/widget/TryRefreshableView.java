package com.velderel.pbook.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可下拉、上拉的容器：内容已在顶部时下拉超过 PULL_DISTANCE_DP 回调 onHeaderRefresh，
 * 已在底部时上拉回调 onFooterRefresh；刷新中顶部 / 底部显示提示文字，由 finishRefresh / finishLoadMore 收起。
 * refreshEnabled 为 false 时两种拉动都不响应。
 */
public class TryRefreshableView extends LinearLayout {
    public static final int PULL_DISTANCE_DP = 60;

    public boolean refreshEnabled = true;
    public HeaderRefreshListener headerRefreshListener;
    public FooterRefreshListener footerRefreshListener;
    public final TextView headerView;
    public final TextView footerView;
    public String lastUpdated = "";

    private final int touchSlop;
    private float downY;
    private boolean refreshing;

    public interface HeaderRefreshListener {
        void onHeaderRefresh(TryRefreshableView view);
    }

    public interface FooterRefreshListener {
        void onFooterRefresh(TryRefreshableView view);
    }

    public TryRefreshableView(Context context) {
        this(context, null);
    }

    public TryRefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = makeTip(context);
        footerView = makeTip(context);
    }

    private static TextView makeTip(Context context) {
        TextView tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        tip.setTextColor(Color.GRAY);
        tip.setPadding(0, 20, 0, 20);
        tip.setVisibility(GONE);
        return tip;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnHeaderRefreshListener(HeaderRefreshListener listener) {
        this.headerRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(FooterRefreshListener listener) {
        this.footerRefreshListener = listener;
    }

    /**
     * 顶部提示里显示的“更新于”文字
     */
    public void setLastUpdated(String text) {
        lastUpdated = text == null ? "" : text;
        if (headerView.getVisibility() == VISIBLE && !refreshing) {
            headerView.setText(lastUpdated);
        }
    }

    public void finishRefresh(String lastUpdated) {
        refreshing = false;
        setLastUpdated(lastUpdated);
        headerView.setVisibility(GONE);
    }

    public void finishLoadMore() {
        refreshing = false;
        footerView.setVisibility(GONE);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!refreshEnabled || refreshing) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                    return true;
                }
                if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!refreshEnabled || refreshing) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                float distance = PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
                if (dy >= distance && headerRefreshListener != null) {
                    refreshing = true;
                    headerView.setText(lastUpdated.isEmpty() ? "正在刷新..." : "正在刷新...  " + lastUpdated);
                    headerView.setVisibility(VISIBLE);
                    headerRefreshListener.onHeaderRefresh(this);
                } else if (-dy >= distance && footerRefreshListener != null) {
                    refreshing = true;
                    footerView.setText("正在加载...");
                    footerView.setVisibility(VISIBLE);
                    footerRefreshListener.onFooterRefresh(this);
                }
                return true;
        }
        return true;
    }
}
