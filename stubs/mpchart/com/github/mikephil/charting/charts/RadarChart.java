package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/**
 * MPAndroidChart 雷达图的替身（stand-in，按唯一的调用处写成）：在 Canvas 上画网（辐线与内圈）、
 * 每个角的 X 轴标签和每组数据的多边形（可填充）；animateXY 让多边形从中心长出。
 * 不处理触摸与旋转。
 */
public class RadarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RadarData data;
    private boolean rotationEnabled = true;
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;
    private float phase = 1f;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public RadarData getData() {
        return data;
    }

    public void setData(RadarData data) {
        this.data = data;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    /** 网的透明度 0..255 */
    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    /** 多边形在 durationMillisY 内按 easing 从中心长到原大小 */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationMillisX, durationMillisY));
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    /** 值域上限：自定的最大值，否则是数据的最大值 */
    private float axisMax() {
        return yAxis.isAxisMaxCustom() ? yAxis.mAxisMaximum : data.getYMax();
    }

    private float axisMin() {
        return yAxis.isAxisMinCustom() ? yAxis.mAxisMinimum : 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getMaxEntryCount() == 0) {
            return;
        }
        int corners = data.getMaxEntryCount();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        labelPaint.setTextSize(dp(xAxis.getTextSize()));
        labelPaint.setTypeface(xAxis.getTypeface());
        labelPaint.setColor(xAxis.getTextColor());
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float radius = Math.min(cx, cy) - labelPaint.getTextSize() * 2 - dp(xAxis.getXOffset());
        if (radius <= 0) {
            return;
        }
        double step = 2 * Math.PI / corners;
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setStrokeWidth(dp(webLineWidth));
        webPaint.setColor(webColor);
        webPaint.setAlpha(webAlpha);
        for (int i = 0; i < corners; i++) {
            canvas.drawLine(cx, cy, px(cx, radius, step * i), py(cy, radius, step * i), webPaint);
        }
        webPaint.setStrokeWidth(dp(webLineWidthInner));
        webPaint.setColor(webColorInner);
        webPaint.setAlpha(webAlpha);
        int rings = yAxis.getLabelCount();
        for (int r = 1; r <= rings; r++) {
            float rr = radius * r / rings;
            Path ring = new Path();
            for (int i = 0; i < corners; i++) {
                if (i == 0) {
                    ring.moveTo(px(cx, rr, 0), py(cy, rr, 0));
                } else {
                    ring.lineTo(px(cx, rr, step * i), py(cy, rr, step * i));
                }
            }
            ring.close();
            canvas.drawPath(ring, webPaint);
        }
        float min = axisMin();
        float range = Math.max(1e-6f, axisMax() - min);
        for (IRadarDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path shape = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float r = radius * phase * (set.getEntryForIndex(i).getY() - min) / range;
                if (i == 0) {
                    shape.moveTo(px(cx, r, 0), py(cy, r, 0));
                } else {
                    shape.lineTo(px(cx, r, step * i), py(cy, r, step * i));
                }
            }
            shape.close();
            if (set.isDrawFilledEnabled()) {
                dataPaint.setStyle(Paint.Style.FILL);
                dataPaint.setColor(set.getFillColor());
                dataPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(shape, dataPaint);
            }
            dataPaint.setStyle(Paint.Style.STROKE);
            dataPaint.setStrokeWidth(dp(set.getLineWidth()));
            dataPaint.setColor(set.getColor());
            canvas.drawPath(shape, dataPaint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float labelRadius = radius + labelPaint.getTextSize();
            for (int i = 0; i < corners; i++) {
                String label = xAxis.getValueFormatter().getFormattedValue(i);
                canvas.drawText(label == null ? "" : label, px(cx, labelRadius, step * i),
                        py(cy, labelRadius, step * i) + labelPaint.getTextSize() / 3 + dp(xAxis.getYOffset()), labelPaint);
            }
        }
    }

    // 第一个角在正上方，顺时针排列
    private static float px(float cx, float r, double angle) {
        return (float) (cx + r * Math.sin(angle));
    }

    private static float py(float cy, float r, double angle) {
        return (float) (cy - r * Math.cos(angle));
    }
}
