package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * SpinKit 的替身（stand-in，按调用处 SpinnerFactory 写成）：三个点依次跳动。
 */
public class ThreeBounceIndicator extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Rect b, float p) {
        float r = b.width() / 6f;
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(b.left + r * (2 * i + 1), b.exactCenterY(), r * wave(p, i * 0.16f), paint);
        }
    }
}
