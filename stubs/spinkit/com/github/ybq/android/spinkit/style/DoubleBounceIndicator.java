package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * SpinKit 的替身（stand-in，按调用处 SpinnerFactory 写成）：两个圆交替胀缩。
 */
public class DoubleBounceIndicator extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Rect b, float p) {
        float r = Math.min(b.width(), b.height()) / 2f;
        paint.setAlpha(150);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r * wave(p, 0f), paint);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r * wave(p, 0.5f), paint);
    }
}
