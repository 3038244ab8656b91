package com.velderel.pbook.activity.homeactivity.pagedetails.pdvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 视频块的控制条：点一下请视频层暂停(VideoPauseListener)
 */
public class PDMediaController extends LinearLayout {

    public interface VideoPauseListener {
        void onPauseRequest();
    }

    public VideoPauseListener pauseListener;

    public PDMediaController(Context context) {
        super(context);
        init();
    }

    public PDMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pauseListener != null) pauseListener.onPauseRequest();
            }
        });
    }

    public void setVideoPauseListener(VideoPauseListener listener) {
        this.pauseListener = listener;
    }
}
