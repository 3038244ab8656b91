package com.velderel.pbook.activity.homeactivity.classmanage.customer;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.customer.AudioButton;

import audio.AudioPlayer;

/**
 * 富文本编辑里的一段音频：播放按钮（点按经 handler 告知页面当前的按钮并用共享的播放器播放）、名称，
 * 以及删除用的 ×。audioType "2" 为录音，"201" 为从系统音频里选的。
 */
public class EditAudioView extends LinearLayout {
    private final String audioUrl;
    private final String audioType;
    private final String audioName;

    public EditAudioView(Context context, String audioUrl, String audioType, String audioName, Handler handler, AudioPlayer player) {
        super(context);
        this.audioUrl = audioUrl;
        this.audioType = audioType;
        this.audioName = audioName;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        AudioButton button = new AudioButton(context);
        button.setId(View.generateViewId());
        button.setAudioSource(audioUrl, handler, player);
        addView(button);
        TextView name = new TextView(context);
        name.setText(audioName == null || audioName.isEmpty() ? "录音" : audioName);
        name.setPadding(16, 0, 16, 0);
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(RichEditTextView.deleteButton(this));
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getAudioType() {
        return audioType;
    }

    public String getAudioName() {
        return audioName;
    }
}
