package videocontrol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 视频播放的控制条：播放/暂停、进度、时间、倍速、缓存（下载）键。绑定 setView 的播放器，
 * 点按钮回调 setOnBtnClickListener 给的监听；点画面空白处回调 onClickEmptyArea。
 */
public class ControlView extends FrameLayout {

    /** 控制条的按钮回调 */
    public interface BtnClickListener {
        void next();

        void previous();

        void onProgressChanged(int duration);

        void showSpeedDialog();

        void onClickEmptyArea(View v);

        void onControllerClick();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ImageView playView;
    private SeekBar seekBar;
    private TextView timeView;
    private TextView speedView;
    private ImageView downloadView;
    private VideoView videoView;
    private BtnClickListener listener;
    private long lastClickTime;
    private boolean dragging;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (videoView != null && videoView.isPlaying()) {
                mainHandler.postDelayed(this, 500);
            }
        }
    };

    public ControlView(Context context) {
        this(context, null);
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /** 建控件（只建一次） */
    public void initView() {
        if (playView != null) {
            return;
        }
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        playView = new ImageView(getContext());
        playView.setImageResource(android.R.drawable.ic_media_play);
        playView.setOnClickListener(v -> {
            clicked();
            togglePlay();
        });
        seekBar = new SeekBar(getContext());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && videoView != null) {
                    videoView.seekTo(progress);
                    if (listener != null) {
                        listener.onProgressChanged(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
                clicked();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
            }
        });
        timeView = new TextView(getContext());
        speedView = new TextView(getContext());
        speedView.setText("1.0X");
        speedView.setOnClickListener(v -> {
            clicked();
            if (listener != null) {
                listener.showSpeedDialog();
            }
        });
        downloadView = new ImageView(getContext());
        row.addView(playView);
        row.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(timeView);
        row.addView(speedView);
        row.addView(downloadView);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private void clicked() {
        lastClickTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onControllerClick();
        }
    }

    public void setView(VideoView videoView) {
        this.videoView = videoView;
        videoView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickEmptyArea(v);
            }
        });
    }

    public void setOnBtnClickListener(BtnClickListener listener) {
        this.listener = listener;
    }

    public void togglePlay() {
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    /** 按播放器状态换播放键图标、开停进度刷新 */
    public void refreshPlayState() {
        boolean playing = videoView != null && videoView.getCurrentPlayState() == BaseVideoView.STATE_PLAYING;
        playView.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mainHandler.removeCallbacks(progressTask);
        if (playing) {
            mainHandler.post(progressTask);
        } else {
            updateProgress();
        }
    }

    private void updateProgress() {
        if (videoView == null || dragging) {
            return;
        }
        int duration = (int) videoView.getDuration();
        int position = (int) videoView.getCurrentPosition();
        seekBar.setMax(Math.max(duration, 0));
        seekBar.setProgress(position);
        timeView.setText(format(position) + "/" + format(duration));
    }

    private static String format(int ms) {
        int s = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public ImageView getDownloadView() {
        return downloadView;
    }

    public void setSpeed(String speed) {
        speedView.setText(speed);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public Handler getMainThreadHandler() {
        return mainHandler;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mainHandler.removeCallbacks(progressTask);
    }
}
