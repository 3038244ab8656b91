package com.velderel.pbook.activity.homeactivity.garden.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐帧动画：依次显示 setImages 给的图片，每帧 80ms。repeat 为 -1 时一直循环，否则放一遍后停在最后一帧并回调。
 */
public class FrameAnimView extends AppCompatImageView {

    public static final long FRAME_MS = 80;

    private final List<Integer> frames = new ArrayList<>();
    private int repeat;
    private int index;
    private boolean running;
    private Runnable onAnimEnd;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!running || frames.isEmpty()) {
                return;
            }
            setImageResource(frames.get(index));
            index++;
            if (index < frames.size()) {
                postDelayed(this, FRAME_MS);
            } else if (repeat == -1) {
                index = 0;
                postDelayed(this, FRAME_MS);
            } else {
                running = false;
                if (onAnimEnd != null) {
                    onAnimEnd.run();
                }
            }
        }
    };

    public FrameAnimView(Context context) {
        super(context);
    }

    public FrameAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImages(List<Integer> images, int repeat) {
        frames.clear();
        frames.addAll(images);
        this.repeat = repeat;
    }

    public void startAnim() {
        stopAnim();
        index = 0;
        running = true;
        post(next);
    }

    public void stopAnim() {
        running = false;
        removeCallbacks(next);
    }

    public void setOnAnimEndListener(Runnable l) {
        onAnimEnd = l;
    }
}
