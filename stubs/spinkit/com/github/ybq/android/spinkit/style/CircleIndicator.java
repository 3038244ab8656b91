package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * SpinKit 的替身（stand-in，按调用处 SpinnerFactory 写成）：十二个点围成一圈依次胀缩。
 */
public class CircleIndicator extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Rect b, float p) {
        float r = Math.min(b.width(), b.height()) / 2f;
        for (int i = 0; i < 12; i++) {
            canvas.save();
            canvas.rotate(30f * i, b.exactCenterX(), b.exactCenterY());
            canvas.drawCircle(b.exactCenterX(), b.top + r * 0.15f, r * 0.15f * wave(p, i / 12f), paint);
            canvas.restore();
        }
    }
}
