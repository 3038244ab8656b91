package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * SpinKit 的替身（stand-in，按调用处 SpinnerFactory 写成）：三乘三的小方块依次缩放。
 */
public class CubeGridIndicator extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Rect b, float p) {
        float w = b.width() / 3f;
        float h = b.height() / 3f;
        for (int i = 0; i < 9; i++) {
            float s = wave(p, ((i % 3) + (i / 3)) * 0.1f);
            float cx = b.left + w * (i % 3) + w / 2f;
            float cy = b.top + h * (i / 3) + h / 2f;
            canvas.drawRect(cx - w / 2f * s, cy - h / 2f * s, cx + w / 2f * s, cy + h / 2f * s, paint);
        }
    }
}
