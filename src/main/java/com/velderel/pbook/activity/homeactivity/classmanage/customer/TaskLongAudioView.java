/*
 * Shows one audio clip as a play button, a seek bar with begin and end times, and a title, all
 * driven by an AudioPlayer that other views may share. The caller must call bind first: it
 * supplies the clip URL and the player that every later step reads. Player status arrives through
 * onPlayStatusChanged and goes through updateState, which repaints the view only when the player's
 * current URL is this view's clip. While that clip is playing, updateState and the handler re-post
 * each other every 800 ms to refresh the progress until another state arrives.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.customer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.AppUtils;
import app.util.ParseUtils;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.widget.ListenmusicGifSeekBar;
import com.velderel.pbook.widget.audiov2.audiov2.PlayerState;
import audio.AudioPlayer;

public class TaskLongAudioView extends RelativeLayout implements View.OnClickListener {
    public AudioPlayer player;
    public String audioUrl = null;
    public ImageView playButton;
    public ListenmusicGifSeekBar timeline;
    public TextView beginTime, endTime;
    public TextView infoTitle;
    public Context context;
    public OnClickPlayListener onClickPlayListener;

    // Polls the player every 800 ms while playing to refresh the progress
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Message code 3 is the only one the handler reacts to, and updateState uses the
                // same code to schedule and cancel the refresh.
                if (msg.what == 3) {
                    // If playback has stopped between ticks, the view moves to the completed
                    // state, which also ends the loop.
                    if (player.isPlaying()) {
                        updateState(PlayerState.STATE_PLAYING);
                    } else {
                        updateState(PlayerState.STATE_PLAYBACK_COMPLETED);
                    }
                }
            } catch (Exception e) {
                AppUtils.logError(e);
            }
        }
    };

    public interface OnClickPlayListener {
        void onPlay(TaskLongAudioView view);
    }

    public TaskLongAudioView(Context context) {
        super(context);
        init(context);
    }

    public TaskLongAudioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TaskLongAudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        View.inflate(context, R.layout.layout_long_audio, this);
        playButton = findViewById(R.id.img_btn_play);
        timeline = findViewById(R.id.timeline);
        beginTime = findViewById(R.id.begin_time);
        endTime = findViewById(R.id.end_time);
        infoTitle = findViewById(R.id.info_title);
        playButton.setOnClickListener(this);
        timeline.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking goes through only when the shared player is on this view's clip, so
                // dragging another item's bar cannot jump the audio now playing. The progress is
                // in the same units as getCurrentPosition.
                if (audioUrl != null && audioUrl.equals(player.getPlayingUrl())) {
                    player.seekTo(seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });

    }

    /**
     * Works out the bar and both labels from the state. Playing and paused use the live position
     * and duration. Completed shows the full duration with the position back at zero: a 90 000
     * duration gives max 90000, progress 0, and the begin label for 0. Preparing and idle leave
     * both values at zero.
     */
    public final void updateProgress(PlayerState status) {
        try {
            long current = 0;
            long total = 0;

            switch (status) {
                case STATE_PREPARING:
                    timeline.showLoading();
                    break;
                case STATE_PLAYING:
                case STATE_PAUSED:
                    current = player.getCurrentPosition();
                    total = player.getDuration();
                    timeline.hideLoading();
                    break;
                case STATE_IDLE:
                    timeline.hideLoading();
                    break;
                case STATE_PLAYBACK_COMPLETED:
                    total = player.getDuration();
                    timeline.hideLoading();
                    break;
            }

            // Values are cast to int, so the bar's range follows the player's own units.
            timeline.setMax((int) total);
            timeline.setProgress((int) current);
            this.beginTime.setText(ParseUtils.formatDuration(current));
            this.endTime.setText(ParseUtils.formatDuration(total));
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    /**
     * Needs audioUrl and player from bind, because both are dereferenced here before any null
     * check. If the player is on another clip, this view only falls back to the play icon and
     * stops polling.
     */
    public void updateState(PlayerState state) {
        if (this.audioUrl.equals(this.player.getPlayingUrl())) {
            this.updateProgress(state);
            switch (state) {
                case STATE_PLAYING:
                    this.playButton.setImageResource(R.drawable.rbt_stop);
                    // Keeps the refresh loop going: the handler calls back into this method after
                    // 800 ms.
                    this.handler.sendEmptyMessageDelayed(3, 800L);
                    break;
                case STATE_PREPARING:
                case STATE_PAUSED:
                case STATE_IDLE:
                case STATE_PLAYBACK_COMPLETED:
                    this.playButton.setImageResource(R.drawable.rbt_play);
                    this.handler.removeMessages(3);
                    break;
            }
        } else {
            this.playButton.setImageResource(R.drawable.rbt_play);
            this.handler.removeMessages(3);
        }

    }

    /**
     * Any status not listed here is ignored and leaves the view unchanged.
     */
    public void onPlayStatusChanged(ShortAudioPlayStatus status) {
        if (status == ShortAudioPlayStatus.Preparing) {
            this.updateState(PlayerState.STATE_PREPARING);
        } else if (status == ShortAudioPlayStatus.Started) {
            this.updateState(PlayerState.STATE_PLAYING);
        } else if (status == ShortAudioPlayStatus.Paused) {
            this.updateState(PlayerState.STATE_PAUSED);
        } else if (status == ShortAudioPlayStatus.PlaybackCompleted) {
            this.updateState(PlayerState.STATE_PLAYBACK_COMPLETED);
        }

    }

    public void bind(QuestionOrReplyUploadInfo q, AudioPlayer player) {
        this.audioUrl = q.getAudio();
        this.player = player;
        infoTitle.setText(q.getResource_name());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_btn_play) {
            // Clicks are sent to the player with this view's URL. The icon changes only later,
            // through the status callback.
            player.togglePlay(audioUrl);
            if (onClickPlayListener != null) {
                onClickPlayListener.onPlay(this);
            }
        }

    }

    public void setOnClickPlayListener(OnClickPlayListener onClickPlayListener) {
        this.onClickPlayListener = onClickPlayListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // When a recycled view comes back on screen while audio is playing, this restarts polling.
        // Pending ticks are cleared first so that two loops never run at once.
        if (player != null && audioUrl != null && player.isPlaying()) {
            handler.removeMessages(3);
            updateState(PlayerState.STATE_PLAYING);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the refresh loop so the handler posts no more updates to a view that has left the
        // window.
        handler.removeMessages(3);
        super.onDetachedFromWindow();
    }
}
