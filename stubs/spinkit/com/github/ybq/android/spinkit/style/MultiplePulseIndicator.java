package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * SpinKit 的替身（stand-in，按调用处 SpinnerFactory 写成）：三个圆错开由小变大并淡出。
 */
public class MultiplePulseIndicator extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Rect b, float p) {
        float r = Math.min(b.width(), b.height()) / 2f;
        for (int i = 0; i < 3; i++) {
            float t = (p + i / 3f) % 1f;
            paint.setAlpha((int) (255 * (1f - t)));
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r * t, paint);
        }
    }
}
