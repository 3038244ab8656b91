package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * SpinKit 的替身（stand-in，按调用处 SpinnerFactory 写成）：一块方板翻转。
 */
public class RotatingPlaneIndicator extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Rect b, float p) {
        float s = Math.abs((float) Math.cos(p * Math.PI));
        canvas.save();
        canvas.scale(s, 1f, b.exactCenterX(), b.exactCenterY());
        canvas.drawRect(b, paint);
        canvas.restore();
    }
}
