package com.velderel.pbook.activity.courseactivity.dragpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.widget.ImageView;

import com.velderel.pbook.R;

import java.util.ArrayList;
import java.util.List;

import dragdata.DragAnswer;

/**
 * 一行的放置线：把字图拖到线上，若它的文字是这一行某个格子的答案，就在该格子标上对号并把文字写在线上；
 * 两个格子都放对后通知页面这一行完成(播放这一行的题目音)。拖错的格子标上错号。
 */
public class DragLineDrawer extends View implements View.OnDragListener {

    public interface DragLineListener {
        ImageView getRightImage(DragPos pos);

        void onLineDragStart(DragLine line);

        void setCurrentLine(DragLine line);

        DragLine getCurrentLine();

        DragableImageView2 getSelectedView();
    }

    public DragLine dragLine = DragLine.none;
    public List<DragAnswer> answers = new ArrayList<>();
    /** 已放对的格子 */
    public List<DragAnswer> placed = new ArrayList<>();
    public DragLineListener listener;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DragLineDrawer(Context context) {
        this(context, null);
    }

    public DragLineDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(18 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setOnDragListener(this);
    }

    public void setDragLine(DragLine line) {
        this.dragLine = line;
    }

    public void setInfo(List<DragAnswer> answers) {
        this.answers = answers == null ? new ArrayList<>() : answers;
        placed.clear();
        invalidate();
    }

    public void setDragLineListener(DragLineListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        if (listener == null) return false;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                return true;
            case DragEvent.ACTION_DRAG_ENTERED:
                listener.setCurrentLine(dragLine);
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                if (listener.getCurrentLine() == dragLine) listener.setCurrentLine(DragLine.none);
                return true;
            case DragEvent.ACTION_DROP:
                DragableImageView2 view = listener.getSelectedView();
                listener.setCurrentLine(DragLine.none);
                return view != null && drop(view);
            default:
                return true;
        }
    }

    /** 放下一张字图：放对返回 true */
    public boolean drop(DragableImageView2 view) {
        if (view.getInfo() == null || view.getInfo().bean == null) return false;
        String text = view.getInfo().bean.getTxt();
        for (DragAnswer answer : answers) {
            if (answer.text != null && answer.text.equals(text) && !placed.contains(answer)) {
                placed.add(answer);
                mark(answer.pos, true);
                invalidate();
                if (placed.size() == answers.size()) listener.onLineDragStart(dragLine);
                return true;
            }
        }
        mark(view.getInfo().pos, false);
        return false;
    }

    public final void mark(DragPos pos, boolean right) {
        ImageView image = listener.getRightImage(pos);
        if (image == null) return;
        image.setImageResource(right ? R.drawable.icon_correct_select : R.drawable.pagedetails_drag_wrong);
        image.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() - linePaint.getStrokeWidth();
        canvas.drawLine(0, y, getWidth(), y, linePaint);
        // 放对的文字按格子顺序写在线上：左格在左半，右格在右半
        for (DragAnswer answer : placed) {
            boolean left = answer.pos == DragPos.one_1 || answer.pos == DragPos.two_1;
            float x = left ? getWidth() / 4f : getWidth() * 3 / 4f;
            canvas.drawText(answer.text, x, y - textPaint.getTextSize() / 2, textPaint);
        }
    }
}
