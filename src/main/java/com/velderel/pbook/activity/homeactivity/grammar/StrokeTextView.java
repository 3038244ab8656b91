/*
 * TextView that draws a white outline around its text in a font loaded from assets. onDraw first
 * strokes the text with a paint copied from the view's own size, flags and alpha, centred
 * horizontally on the view's baseline, and then lets TextView fill the same text on top. A second
 * TextView, shadowView, is kept in step with this one: it is given the same text, typeface, layout
 * params, measure specs and bounds. onMeasure applies the font whenever the text changes.
 */
package com.velderel.pbook.activity.homeactivity.grammar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velderel.pbook.R;

public class StrokeTextView extends TextView {
    public TextView shadowView = null;
    public TextPaint tp;
    public Typeface typeface;//构造时调用loadFont加载字体
    public final void loadFont(Context context){
        // Called from every constructor, so typeface is set before the first measure or draw.
        typeface=Typeface.createFromAsset(
                context.getAssets(),"fonts/ysbth.ttf");
    }
    public StrokeTextView(Context context) {
        super(context);
        // Built with the same context, attributes and style as this view, so it starts out
        // configured the same way.
        shadowView = new TextView(context);
        loadFont(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowView = new TextView(context, attrs);
        loadFont(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        shadowView = new TextView(context, attrs, defStyle);
        loadFont(context);
    }

    /**
     * 先绘制文字描边，再绘制原始TextView
     */
    @Override
    public void onDraw(Canvas canvas) {
        if(tp==null){//查看是否初始化TextPaint，有无轮廓
            tp=new TextPaint();
        }
        //从父类拿出内容
        Paint paint=this.getPaint();
        //TextPaint中属性和父类属性相匹配
        tp.setTextSize(paint.getTextSize());
        // The outline uses the loaded font rather than the paint's typeface, so it lines up with
        // the fill only after onMeasure has applied the same font to this view.
        tp.setTypeface(typeface);
        tp.setFlags(paint.getFlags());
        tp.setAlpha(paint.getAlpha());
        tp.setStyle(Paint.Style.STROKE);//给tp添加轮廓属性
        tp.setColor(getResources().getColor(R.color.white));//给tp添加轮廓颜色
        tp.setStrokeWidth(2);//给tp添加轮廓宽度
        //压入TextView内容
        String text=this.getText().toString();
        //将轮廓内容从中间绘制
        canvas.drawText(text,(this.getWidth()-tp.measureText(text))/2, this.getBaseline(), tp);
        //绘制原始文字
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shadow view gets exactly the same bounds as this view.
        shadowView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        CharSequence shadowTxt = shadowView.getText();
        // The text is compared on each measure, and only a change copies the text, reapplies the
        // font to both views and queues a redraw.
        if (null == shadowTxt || !shadowTxt.equals(this.getText())) {
            shadowView.setText(this.getText());
            shadowView.setTypeface(typeface);
            this.setTypeface(typeface);
            postInvalidate();
        }
        // Measures the shadow view with the same specs, so its size follows this view's size.
        shadowView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Shares the same params object with the shadow view.
        shadowView.setLayoutParams(params);
    }
}
