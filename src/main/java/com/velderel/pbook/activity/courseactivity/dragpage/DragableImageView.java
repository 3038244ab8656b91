/*
 * Image view moved by two Rebound springs, one per axis, each turning its value into a left or top
 * edge through layout offsets. targetX and targetY hold a pending destination that centerAt,
 * addToX and addToY change without moving the view; returnToTarget then animates there with
 * overshoot clamped. resetToOrigin instead springs freely from the current position back to
 * origin, which must be set before it is called.
 */
package com.velderel.pbook.activity.courseactivity.dragpage;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

public class DragableImageView extends ImageView {

    /**
     * Origami tension 140 and friction 7, shared by both axes and re-applied in resetToOrigin.
     */
    public SpringConfig springConfig = SpringConfig.fromOrigamiTensionAndFriction(140, 7);

    public Spring xSpring;

    public Spring ySpring;

    public Point origin;

    /**
     * Integer.MIN_VALUE in targetX marks no target yet, and returnToTarget does nothing until one
     * is set.
     */
    public int targetX = Integer.MIN_VALUE;
    public int targetY = Integer.MIN_VALUE;

    public DragableImageView(Context context) {
        this(context, null);
    }

    public DragableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSprings();
    }

    public void setTargetPosition(int x, int y) {
        xSpring.setEndValue(x);
        ySpring.setEndValue(y);
    }

    public final void initSprings() {
        SpringSystem springSystem = SpringSystem.create();

        xSpring = springSystem.createSpring();
        ySpring = springSystem.createSpring();

        xSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // The cast truncates the fraction, so the view moves in whole pixels.
                int xVal = (int) spring.getCurrentValue();
                setScreenX(xVal);
            }
        });

        ySpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                int yVal = (int) spring.getCurrentValue();
                setScreenY(yVal);
            }
        });

        xSpring.setSpringConfig(springConfig);
        ySpring.setSpringConfig(springConfig);
    }

    public void resetToOrigin() {
        // Unclamped here, so the return to origin may overshoot and bounce, unlike returnToTarget.
        xSpring.setOvershootClampingEnabled(false);
        ySpring.setOvershootClampingEnabled(false);
        xSpring.setSpringConfig(springConfig);
        ySpring.setSpringConfig(springConfig);

        Point point = origin;
        // Starting from the present left and top keeps the spring from jumping from an older
        // value.
        setCurrentPosition(this.getLeft(), this.getTop());
        setTargetPosition(point.x, point.y);
        this.targetX = point.x;
        this.targetY = point.y;
    }

    /**
     * Stores the top-left that would centre the view on (x, y) without moving it; e.g. a 100 by 60
     * view centred at (300, 200) targets (250, 170).
     */
    public void centerAt(int x, int y) {
        int halfWidth = this.getMeasuredWidth() / 2;
        targetX = x - halfWidth;
        targetY = y - this.getMeasuredHeight() / 2;
    }

    public final void setCurrentPosition(int x, int y) {
        xSpring.setCurrentValue(x);
        ySpring.setCurrentValue(y);
    }

    public void setScreenX(int value) {
        // Turns an absolute left into a shift; e.g. left 40 and value 55 shift the view by 15.
        int leftDelta = value - this.getLeft();

        offsetLeftAndRight(leftDelta);
    }

    public void setScreenY(int value) {
        int topDelta = value - this.getTop();

        offsetTopAndBottom(topDelta);
    }

    /**
     * Moves only the pending target; the view follows when returnToTarget runs.
     */
    public int addToX(int x) {
        targetX += x;
        return targetX;
    }

    public int addToY(int y) {
        targetY += y;
        return targetY;
    }

    public void returnToTarget() {
        if (targetX != Integer.MIN_VALUE) {
            xSpring.setOvershootClampingEnabled(true);
            ySpring.setOvershootClampingEnabled(true);
            setTargetPosition(targetX, targetY);
        }
    }
}
