package com.velderel.pbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.R;

/**
 * 音频条：播放按钮、标题/作者、进度条、起止时间和倍速。
 * style 3 用 radio_btn_v3(无作者行)，其余用 radio_btn_v2
 */
public class RadioBtnV2 extends RelativeLayout {
    public GifSeekBar timeline;
    public ImageView playBtn;
    public TextView startime;
    public TextView endtime;
    public TextView speedtime;
    public TextView titleText;
    public TextView authorText;
    /** 上次刷新时的播放位置(ms) */
    public long lastPosition;

    public RadioBtnV2(Context context) {
        this(context, 2);
    }

    public RadioBtnV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(2);
    }

    public RadioBtnV2(Context context, int style) {
        super(context);
        init(style);
    }

    public final void init(int style) {
        LayoutInflater.from(getContext()).inflate(style == 3 ? R.layout.radio_btn_v3 : R.layout.radio_btn_v2, this, true);
        timeline = findViewById(R.id.timeline);
        playBtn = findViewById(R.id.img_btn_play);
        startime = findViewById(R.id.begin_time);
        endtime = findViewById(R.id.end_time);
        speedtime = findViewById(R.id.speedtxt);
        titleText = findViewById(R.id.info_title);
        authorText = findViewById(R.id.info_author);
        startime.setText("00:00");
        speedtime.setText("1.0X");
    }

    /** time 为时长文字(显示在结束时间处)，name 标题，subname 作者/副标题 */
    public void setInfo(String time, String name, String subname) {
        endtime.setText(time == null || time.isEmpty() ? "00:00" : time);
        titleText.setText(name);
        if (authorText != null) authorText.setText(subname);
    }

    public GifSeekBar getTimeline() {
        return timeline;
    }

    public ImageView getPlayBtn() {
        return playBtn;
    }

    public TextView getStartime() {
        return startime;
    }

    public TextView getEndtime() {
        return endtime;
    }

    public TextView getSpeedtime() {
        return speedtime;
    }
}
