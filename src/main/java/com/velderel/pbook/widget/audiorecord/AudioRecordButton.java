package com.velderel.pbook.widget.audiorecord;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 评论栏里的语音按钮（页面尚未给它录音逻辑，只是按钮）
 */
public class AudioRecordButton extends AppCompatButton {
    public AudioRecordButton(Context context) {
        super(context);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
