/*
 * Shows an audio button whose width grows with the clip's duration, labels it with the duration in
 * whole seconds, and swaps its icon between a static wave and a frame animation. loadDurationAsync
 * reads the duration on a new thread and hands it to the handler created with the view, which sets
 * isLoaded and resizes the button through setVoiceDuration. Clicks are routed to handleVoiceClick.
 */
package com.velderel.pbook.widget.audiov2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.R;

import java.io.IOException;
import java.util.Hashtable;

import app.util.AppUtils;
import app.util.DensityUtil;

public class VariableLoudspeaker extends BaseAudioBtn {
    public RelativeLayout layoutVoice;
    public TextView timeText;
    public ImageView voicePic;
    public boolean isLoaded = false;

    public VariableLoudspeaker(Context context) {
        super(context);
    }

    public VariableLoudspeaker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void resetWaveIcon() {
        voicePic.clearAnimation();
        voicePic.setBackgroundResource(R.drawable.play_wave03);
    }

    /**
     * If a view animation has already started, the background is left alone; otherwise the
     * animated drawable is set and started. animDuration is returned either way.
     */
    @Override
    public long startWaveAnimation() {
        if (voicePic.getAnimation() != null && voicePic.getAnimation().hasStarted())
            return animDuration;
        else {
            voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) voicePic.getBackground();
            mAnimationDrawable.start();
            return animDuration;
        }
    }

    @Override
    public void stopWaveAnimation() {
        voicePic.clearAnimation();
        voicePic.setBackgroundResource(R.drawable.play_wave03);
    }

    /**
     * Resets the width to 50 dp, the same base width setVoiceDuration uses, and clears isLoaded
     * until a duration arrives; any exception here is swallowed.
     */
    @Override
    public void initLayout() {
        try {
            setContentView(R.layout.twolevercmt_radiobtn_layout);
            layoutVoice = findViewById(R.id.lay_voice);
            timeText = findViewById(R.id.time_text);
            voicePic = findViewById(R.id.voice_pic);
            isLoaded = false;
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutVoice.getLayoutParams();
            linearParams.width = DensityUtil.dpToPx(context, 50);
            layoutVoice.setLayoutParams(linearParams);
            layoutVoice.setOnClickListener(this::onLayoutClick);
        } catch (Exception ignore){ }
    }

    /**
     * Applies only to durations strictly between 0 and 1000000 ms. The label shows whole seconds
     * rounded down, at least 1. Width in dp is 50 plus 10 for each full 1/22 minute: 30000 ms
     * gives 30000*22/60000 = 11, so 160 dp, and 60000 ms or more is fixed at 270 dp.
     */
    @Override
    public void setVoiceDuration(long duration) {
        if(duration > 0 && duration < 1000000){
            try {
                int voiceTime = (int) duration / 1000;
                if(voiceTime == 0)
                    voiceTime = 1;
                timeText.setText(voiceTime + "\"");
                int viewWidth;
                if(duration >= 60000){
                    viewWidth = 270;
                }else{
                    viewWidth =  (int) ((duration * 22 / (60000))) * 10 + 50;
                }
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutVoice.getLayoutParams();
                linearParams.width = DensityUtil.dpToPx(context, viewWidth);
                layoutVoice.setLayoutParams(linearParams);
            } catch (Exception ignore){ }
        }
    }

    /**
     * Returns METADATA_KEY_DURATION in milliseconds, or 0 on any exception, such as a null url
     * leaving no data source or a missing value. The retriever is released on every path.
     */
    @TargetApi(14)
    public long extractDuration(String url) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            if (url != null) {
                Hashtable<String, String> headers = new Hashtable<String, String>();

                retriever.setDataSource(url, headers);
            }

            return Long.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {

        } finally {
            retriever.release();
        }

        return 0;
    }

    private void onLayoutClick(View view) {
        handleVoiceClick();
    }

    @Override
    public void setAudio(String path, int pos, boolean mCollect) {
        super.setAudio(path,pos,mCollect);
    }

    /**
     * Message 1 carries the extracted duration in arg1.
     */
    public Handler handler = new Handler() {//用于初始化组件的子线程的回调函数
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                isLoaded = true;
                setVoiceDuration(msg.arg1);
            }
        }
    };

    /**
     * 异步加载播放时长数据
     */
    public void loadDurationAsync(String url) {
        // The duration is cast to int milliseconds. A failed extraction still posts 0, which sets
        // isLoaded, but setVoiceDuration ignores 0 and the width stays unchanged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = (int) extractDuration(url);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    AppUtils.log("GXT", "初始化组件异常");
                }
            }
        }).start();

    }
}
