package com.velderel.pbook.customer;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;

import audio.AudioPlayer;

/**
 * 语音按钮：点击播放/暂停一段音频，播放时显示声波动画和时长。
 * 点击时向页面的 handler 发送 60 消息(arg1 为本按钮 id)，页面据此把播放状态回调给本按钮。
 */
public class AudioButton extends LinearLayout implements View.OnClickListener {
    public static final int MSG_AUDIO_BUTTON = 60;

    public ImageView voicePic;
    public TextView timeText;
    public String audioUrl;
    public Handler handler;
    public AudioPlayer player;

    public AudioButton(Context context) {
        this(context, null);
    }

    public AudioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 语音条：浅色底上声波和“播放”，播放后“播放”换成时长
        float dp = getResources().getDisplayMetrics().density;
        setBackgroundColor(0xFFFFE3B3);
        setPadding((int) (8 * dp), 0, (int) (10 * dp), 0);
        voicePic = new ImageView(context);
        voicePic.setImageResource(R.drawable.play_wave03);
        addView(voicePic, (int) (16 * dp), (int) (16 * dp));
        timeText = new TextView(context);
        timeText.setText("播放");
        timeText.setPadding((int) (4 * dp), 0, 0, 0);
        addView(timeText);
        setOnClickListener(this);
    }

    public void setAudioSource(String url, Handler handler, AudioPlayer player) {
        this.audioUrl = url;
        this.handler = handler;
        this.player = player;
    }

    /**
     * 显示时长(毫秒)，不足 1 秒显示 1"
     */
    public void setDuration(int duration) {
        int second = Math.max(1, duration / 1000);
        timeText.setText(second + "\"");
    }

    public void startPlay() {
        voicePic.setImageResource(R.drawable.twolevelradio_anim);
        if (voicePic.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) voicePic.getDrawable()).start();
        }
    }

    public void stopPlay() {
        voicePic.setImageResource(R.drawable.play_wave03);
    }

    @Override
    public void onClick(View v) {
        if (player == null || audioUrl == null) return;
        if (getId() == View.NO_ID) setId(View.generateViewId());
        if (handler != null) {
            Message msg = handler.obtainMessage(MSG_AUDIO_BUTTON);
            msg.arg1 = getId();
            handler.sendMessage(msg);
        }
        if (player.isPlaying() && audioUrl.equals(player.getPlayingUrl())) {
            player.stop();
            stopPlay();
        } else {
            player.play(audioUrl);
        }
    }
}
