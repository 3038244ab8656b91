package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * ShadowLayout 的替身（stand-in，按调用处写成：代码只把它当 View 用）：一个 FrameLayout，
 * 在子视图下面画一层浅灰的圆角阴影；布局里的 hl_* 属性不读。
 */
public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        shadowPaint.setColor(Color.argb(0x1A, 0, 0, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        rect.set(0, 2 * d, getWidth(), getHeight());
        canvas.drawRoundRect(rect, 8 * d, 8 * d, shadowPaint);
        super.onDraw(canvas);
    }
}
