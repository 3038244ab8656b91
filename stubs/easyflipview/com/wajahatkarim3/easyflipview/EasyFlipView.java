package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * EasyFlipView 的替身（stand-in，按调用处写成）：两个子视图，第一个是背面、第二个是正面，
 * 开始显示正面；flipTheView() 以绕 Y 轴转半圈的动画换成另一面（动画中途换可见的子视图），
 * getCurrentFlipState() 说出现在是哪一面（调用后立即是新的一面）。
 */
public class EasyFlipView extends FrameLayout {
    public enum FlipState {
        FRONT_SIDE, BACK_SIDE
    }

    private static final long HALF_DURATION = 200L;
    private FlipState flipState = FlipState.FRONT_SIDE;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public FlipState getCurrentFlipState() {
        return flipState;
    }

    public boolean isFrontSide() {
        return flipState == FlipState.FRONT_SIDE;
    }

    public boolean isBackSide() {
        return flipState == FlipState.BACK_SIDE;
    }

    public void flipTheView() {
        if (getChildCount() < 2) {
            return;
        }
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        animate().cancel();
        animate().rotationY(90f).setDuration(HALF_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animate().setListener(null);
                showSide();
                setRotationY(-90f);
                animate().rotationY(0f).setDuration(HALF_DURATION);
            }
        });
    }

    private void showSide() {
        if (getChildCount() < 2) {
            return;
        }
        View back = getChildAt(0);
        View front = getChildAt(1);
        back.setVisibility(flipState == FlipState.BACK_SIDE ? VISIBLE : GONE);
        front.setVisibility(flipState == FlipState.FRONT_SIDE ? VISIBLE : GONE);
    }
}
