package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * SpinKit 的替身（stand-in，按调用处 SpinnerFactory 写成）：两点绕圈追逐并胀缩。
 */
public class ChasingDotsIndicator extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Rect b, float p) {
        float r = Math.min(b.width(), b.height()) / 2f;
        canvas.save();
        canvas.rotate(360f * p, b.exactCenterX(), b.exactCenterY());
        canvas.drawCircle(b.exactCenterX(), b.top + r * 0.3f, r * 0.3f * wave(p, 0f), paint);
        canvas.drawCircle(b.exactCenterX(), b.bottom - r * 0.3f, r * 0.3f * wave(p, 0.5f), paint);
        canvas.restore();
    }
}
