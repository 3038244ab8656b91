package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * SpinKit 的替身（stand-in，按调用处 SpinnerFactory 写成）：两个小方块沿外框游走。
 */
public class WanderingCubesIndicator extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Rect b, float p) {
        float s = b.width() / 4f;
        for (int i = 0; i < 2; i++) {
            float t = ((p + i * 0.5f) % 1f) * 4f;
            int side = (int) t;
            float f = t - side;
            float x = side == 0 ? f : side == 1 ? 1f : side == 2 ? 1f - f : 0f;
            float y = side == 0 ? 0f : side == 1 ? f : side == 2 ? 1f : 1f - f;
            float left = b.left + x * (b.width() - s);
            float top = b.top + y * (b.height() - s);
            canvas.drawRect(left, top, left + s, top + s, paint);
        }
    }
}
