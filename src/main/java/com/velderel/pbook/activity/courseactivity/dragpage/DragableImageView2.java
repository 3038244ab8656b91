/*
 * Draggable tile for the matching page: a touch-down starts a system drag with the view itself as
 * local state and queues its audio 500 ms later, and a click plays the audio at once. When its
 * drag starts the tile hides itself, records its current left and top as originPos and reports its
 * DragPos to the callback; when the drag ends it shows again and reports none. The host's drop
 * handler moves the tile with centerAt and then uses setCurrentPosition and setEndPosition so the
 * two Rebound springs, one per axis, carry it back to originPos through layout offsets. Audio is
 * played through the callback's AudioBtnManager, so setDragCallback and setInfo are needed before
 * the tile is touched.
 */
package com.velderel.pbook.activity.courseactivity.dragpage;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.velderel.pbook.bean.radio.Programintent;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.widget.audiov2.AudioBtnManager;

import dragdata.DragItemInfo;
import app.log.Logger;
import app.util.AppUtils;
import app.util.StringUtils;

public class DragableImageView2 extends ImageView implements View.OnDragListener, View.OnLongClickListener,
        View.OnClickListener {

    public Spring xSpring;

    public Spring ySpring;

    public String tag = "GXT";

    /**
     * Left and top captured at drag start; centerAt and the spring-back both measure from it.
     */
    public Point originPos;

    public SpringConfig springConfig = SpringConfig.fromOrigamiTensionAndFriction(140, 7);

    public DragPageCallback dragCallback;

    // 配置信息
    public DragItemInfo info;

    public Context context;

    public DragPos dragPos;

    public DragableImageView2(Context context) {
        this(context, null);
    }

    public DragableImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragableImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initSprings();
        // Every tile listening gets every drag's events, hence the local-state checks in onDrag.
        this.setOnDragListener(this);
        this.setOnClickListener(this);
        this.setOnTouchListener(new DragTouchListener());
    }

    public void setEndPosition(int x, int y) {
        xSpring.setEndValue(x);
        ySpring.setEndValue(y);
    }

    public final void initSprings() {
        SpringSystem springSystem = SpringSystem.create();

        xSpring = springSystem.createSpring();
        ySpring = springSystem.createSpring();

        xSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // The cast truncates the fraction, so the tile moves in whole pixels.
                int xVal = (int) spring.getCurrentValue();
                setScreenX(xVal);
            }
        });

        ySpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                int yVal = (int) spring.getCurrentValue();
                setScreenY(yVal);
            }
        });

        xSpring.setSpringConfig(springConfig);
        ySpring.setSpringConfig(springConfig);
    }

    /**
     * Moves the tile by offsets so its centre lands on (x, y), measured from originPos rather than
     * the current edges; the tile still sits at originPos when called from the drop. E.g.
     * originPos (100, 50), an 80 by 80 tile and a drop at (300, 300): centre (140, 90), shift 160
     * and 210, new top-left (260, 260).
     */
    public void centerAt(int x, int y) {
        int centerX = originPos.x + this.getWidth() / 2;
        int centerY = originPos.y + this.getHeight() / 2;

        this.offsetLeftAndRight(x - centerX);
        this.offsetTopAndBottom(y - centerY);
    }

    public void setCurrentPosition(int x, int y) {
        xSpring.setCurrentValue(x);
        ySpring.setCurrentValue(y);
    }

    public void setScreenX(int value) {
        // Turns an absolute left into a shift, e.g. left 40 and value 55 shift the tile by 15.
        int leftDelta = value - this.getLeft();

        offsetLeftAndRight(leftDelta);
    }

    public void setScreenY(int value) {
        int topDelta = value - this.getTop();

        offsetTopAndBottom(topDelta);
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        int dragEvnet = event.getAction();
        switch (dragEvnet) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Ignores start events meant for other tiles; the local state is the view that
                // called startDrag.
                if (v != (View) event.getLocalState())
                    return true;
                // Hidden while dragged so only the drag shadow is seen.
                this.setVisibility(View.INVISIBLE);

                dragCallback.onDragPosChanged(dragPos);
                Point point = new Point();
                // Recorded before any move so the spring-back has the tile's starting place.
                point.set(this.getLeft(), this.getTop());
                this.setOriginPos(point);
                AppUtils.log(tag, "image1 ACTION_DRAG_STARTED");
                break;

            case DragEvent.ACTION_DRAG_ENTERED:
                AppUtils.log(tag, "image1 ACTION_DRAG_ENTERED");
                break;

            case DragEvent.ACTION_DRAG_EXITED:
                AppUtils.log(tag, "image1 ACTION_DRAG_EXITED");
                break;

            case DragEvent.ACTION_DRAG_LOCATION:
                AppUtils.log(tag, "image1 ACTION_DRAG_LOCATION");
                break;

            case DragEvent.ACTION_DROP:
                AppUtils.log(tag, "image1 ACTION_DROP x[" + event.getX() + "], y [" + event.getY() + "].");
                // Returns false: a tile does not take drops itself.
                return false;

            case DragEvent.ACTION_DRAG_ENDED:
                // Only the dragged tile reacts to the end of its own drag.
                if (v != (View) event.getLocalState())
                    return true;
                this.setVisibility(View.VISIBLE);
                AppUtils.log(tag, "image1 ACTION_DRAG_ENDED x[" + event.getX() + "], y [" + event.getY() + "] " + event.getResult());
                // Clears the host's selected tile.
                dragCallback.onDragPosChanged(DragPos.none);
                return true;
        }
        return true;
    }

    /**
     * Starts the same drag as a touch-down, with the view as local state.
     */
    @Override
    public boolean onLongClick(View v) {
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
        v.startDrag(ClipData.newPlainText("dot", "Dot : " + v.toString()), shadowBuilder, v, 0);
        return true;
    }

    public void setDragCallback(DragPageCallback callback) {
        this.dragCallback = callback;
    }

    @Override
    public void onClick(View v) {
        playAudio();
    }

    // 消息 1：清除动画；消息 2：播放音频
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 2 comes from the touch listener 500 ms after a touch-down; message 1 stops
            // the tile's animation.
            switch (msg.what) {
                case 2:
                    playAudio();
                    break;
                case 1:
                    DragableImageView2.this.clearAnimation();
                    break;
            }
        }
    };

    /**
     * Plays only when info, its bean and a non-empty audio name are all present; any exception is
     * logged rather than thrown.
     */
    public final void playAudio() {
        try {
            if (info != null && info.bean != null && StringUtils.isNotEmpty(info.bean.getAudio())) {
                Program program = new Program();
                program.name = info.bean.getAudio();
                program.intent = new Programintent();
                program.intent.intentype = 9;
                program.enabled = false;
                program.position = -100;
                // Needs dragCallback to be set, since the shared manager comes from it.
                dragCallback.getAudioBtnManager().play(program);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Starts the drag on the first touch-down without waiting for a long press and queues the
     * audio; returning false leaves the event to the view's own touch handling.
     */
    public final class DragTouchListener implements View.OnTouchListener {

        @Override public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                v.startDrag(ClipData.newPlainText("dot", "Dot : " + v.toString()), shadowBuilder, v, 0);
                handler.sendEmptyMessageDelayed(2, 500);//延迟发送播放音频消息
            }
            return false;
        }
    }

    /**
     * Implemented by the page host: it receives the tile position at drag start and end and
     * supplies the shared audio manager.
     */
    public interface DragPageCallback {
        void onDragPosChanged(DragPos pos);

        AudioBtnManager getAudioBtnManager();
    }

    public void setDragPos(DragPos pos) {
        this.dragPos = pos;
    }

    public DragItemInfo getInfo() {
        return this.info;
    }

    /**
     * Position and item bean for this tile; playAudio reads the bean's audio name.
     */
    public void setInfo(DragItemInfo info) {
        this.info = info;
    }

    public void setOriginPos(Point pos) {
        this.originPos = pos;
    }
}
