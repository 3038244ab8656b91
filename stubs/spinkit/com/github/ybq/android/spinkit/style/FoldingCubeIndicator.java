package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * SpinKit 的替身（stand-in，按调用处 SpinnerFactory 写成）：四块方格依次折起。
 */
public class FoldingCubeIndicator extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Rect b, float p) {
        float w = b.width() / 2f;
        float h = b.height() / 2f;
        canvas.save();
        canvas.rotate(45f, b.exactCenterX(), b.exactCenterY());
        for (int i = 0; i < 4; i++) {
            paint.setAlpha((int) (255 * wave(p, i * 0.25f)));
            float left = b.left + w * (i % 2);
            float top = b.top + h * (i / 2);
            canvas.drawRect(left, top, left + w, top + h, paint);
        }
        canvas.restore();
    }
}
