package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * SpinKit 的替身（stand-in，按调用处 SpinnerFactory 写成）：五根竖条依次伸缩。
 */
public class WaveIndicator extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Rect b, float p) {
        float w = b.width() / 5f;
        for (int i = 0; i < 5; i++) {
            float h = b.height() * (0.4f + 0.6f * wave(p, i * 0.1f));
            float top = b.exactCenterY() - h / 2f;
            canvas.drawRect(b.left + w * i + w * 0.1f, top, b.left + w * (i + 1) - w * 0.1f, top + h, paint);
        }
    }
}
