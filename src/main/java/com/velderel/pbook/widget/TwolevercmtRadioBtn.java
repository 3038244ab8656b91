package com.velderel.pbook.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.velderel.pbook.service.RadioService;

import app.util.AppUtils;

/**
 * 老师语音点评的播放键：点一下经播放服务播放或暂停；显示语音时长（秒）；
 * 播放完（onComplete）或换了别的键（reset）时回到未播放。
 */
public class TwolevercmtRadioBtn extends AppCompatTextView {

    public RadioService radioService;
    public boolean playing;
    public long duration;

    public TwolevercmtRadioBtn(Context context) {
        this(context, null);
    }

    public TwolevercmtRadioBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> toggle());
    }

    public void setRadioService(RadioService radioService) {
        this.radioService = radioService;
    }

    /** 时长（毫秒），显示为 12'' */
    public void setDuration(long duration) {
        this.duration = duration;
        setText(Math.max(duration, 0) / 1000 + "''");
    }

    public void reset() {
        playing = false;
        setSelected(false);
    }

    public void onComplete() {
        reset();
    }

    private void toggle() {
        if (radioService == null) {
            return;
        }
        try {
            if (playing) {
                radioService.pause();
            } else {
                radioService.play();
            }
            playing = !playing;
            setSelected(playing);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
