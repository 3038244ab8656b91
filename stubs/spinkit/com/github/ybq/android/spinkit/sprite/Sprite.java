package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * SpinKit 的替身（stand-in，按调用处 SpinnerFactory 写成）：一个循环动画的 Drawable。
 * start() 后进度 0..1 反复走，子类按进度在 drawFrame 里画自己的图形。
 */
public abstract class Sprite extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;
    private int color = Color.WHITE;
    private int alpha = 255;

    public Sprite() {
        paint.setColor(color);
    }

    /** 一轮动画的毫秒数 */
    protected long getDuration() {
        return 1200L;
    }

    protected abstract void drawFrame(Canvas canvas, Rect bounds, float progress);

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    public int getColor() {
        return color;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (!bounds.isEmpty()) {
            paint.setColor(color);
            paint.setAlpha(alpha);
            drawFrame(canvas, bounds, progress);
        }
    }

    @Override
    public void start() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(getDuration());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(this);
        }
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        progress = 0f;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** 进度 p 错开 offset 后的三角波 0..1..0 */
    protected static float wave(float p, float offset) {
        float t = (p + offset) % 1f;
        return t < 0.5f ? t * 2f : 2f - t * 2f;
    }
}
