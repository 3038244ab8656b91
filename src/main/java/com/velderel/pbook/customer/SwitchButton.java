package com.velderel.pbook.customer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关：圆角底条加圆形滑块，点击切换选中。enableEffect 为 true 时滑块滑动过去，
 * 否则直接跳过去；shadowEffect 为 true 时滑块下有阴影。
 */
public class SwitchButton extends CompoundButton {
    public boolean enableEffect = true;
    public boolean shadowEffect = true;
    /**
     * 0 is fully off, 1 fully on.
     */
    private float thumbPosition;
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setButtonDrawable(null);
        setBackground(null);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        thumbPosition = isChecked() ? 1f : 0f;
    }

    public void setEnableEffect(boolean enable) {
        this.enableEffect = enable;
    }

    public void setShadowEffect(boolean shadow) {
        this.shadowEffect = shadow;
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        float target = checked ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (changed && enableEffect && isAttachedToWindow()) {
            animator = ValueAnimator.ofFloat(thumbPosition, target).setDuration(200);
            animator.addUpdateListener(a -> {
                thumbPosition = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            thumbPosition = target;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float pad = h * 0.08f;
        rect.set(pad, pad, w - pad, h - pad);
        int off = Color.parseColor("#dddddd"), on = Color.parseColor("#6bce5a");
        paint.setShadowLayer(0, 0, 0, 0);
        paint.setColor(thumbPosition >= 0.5f ? on : off);
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint);
        float radius = rect.height() / 2 - pad;
        float cx = rect.left + rect.height() / 2 + (rect.width() - rect.height()) * thumbPosition;
        paint.setColor(Color.WHITE);
        if (shadowEffect) {
            paint.setShadowLayer(pad, 0, pad / 2, Color.parseColor("#33000000"));
        }
        canvas.drawCircle(cx, h / 2, radius, paint);
    }
}
