package com.velderel.pbook.activity.homeactivity.pagedetails;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.pagedetails.pdvideo.PDMediaController;
import com.velderel.pbook.bean.newspaper.Modelbean;
import com.velderel.pbook.customer.HSVideoView;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

import app.util.AppUtils;
import app.video.VideoLayoutManager;

/**
 * 报刊详情里的视频块：封面上的播放键开始播放(并暂停页面里其他视频)，点控制条暂停。
 * videoId 由视频地址得出，VideoLayoutManager 按它区分各块
 */
public class PDVideoLayout extends LinearLayout implements PDMediaController.VideoPauseListener,
        BaseVideoView.OnStateChangeListener {
    public VideoView videoView;
    public int videoId;
    /** 列表里的位置(适配器每次绑定时写) */
    public int position = -1;
    /** 被别的视频或页面暂停(不是播放完) */
    public boolean pausedByUser;
    public VideoLayoutManager videoManager;
    public String url;
    public boolean needLoad = true;
    public Activity activity;

    public RelativeLayout viewHolder;
    public ImageView playButton;
    public ImageView screenCover;
    public PDMediaController controller;

    public PDVideoLayout(Context context) {
        super(context);
        initViews();
    }

    public PDVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.paperdetails_video, this, true);
        viewHolder = findViewById(R.id.view_holder);
        playButton = findViewById(R.id.btn);
        screenCover = findViewById(R.id.screen);
        controller = findViewById(R.id.media_controller_bar);
        controller.setVideoPauseListener(this);
        videoView = new HSVideoView(getContext());
        videoView.setVideoController(null);
        videoView.addOnStateChangeListener(this);
        viewHolder.addView(videoView);
        playButton.setOnClickListener(v -> onPlayClick());
    }

    /** 绑定一个视频块；换了视频就释放原来的播放 */
    public void bind(Modelbean model, Activity activity) {
        this.activity = activity;
        String newUrl = model.getPaper_model_resources();
        if (newUrl != null && newUrl.equals(url)) return;
        if (!needLoad) videoView.release();
        url = newUrl;
        videoId = url == null ? 0 : url.hashCode();
        needLoad = true;
        pausedByUser = false;
        playButton.setVisibility(View.VISIBLE);
        ((View) playButton.getParent()).setVisibility(View.VISIBLE);
        playButton.setImageResource(R.drawable.pd_video);
        screenCover.setVisibility(View.VISIBLE);
    }

    public final void onPlayClick() {
        if (AppUtils.isEmpty(url)) {
            AppUtils.showToast("视频地址为空");
            return;
        }
        if (videoManager != null) videoManager.pauseOthers(videoId);
        pausedByUser = false;
        if (needLoad) {
            videoView.setUrl(url);
            needLoad = false;
        }
        if (videoView.getCurrentPlayState() == VideoView.STATE_PLAYBACK_COMPLETED) {
            videoView.replay(true);
        } else {
            videoView.start();
        }
        playButton.setVisibility(View.GONE);
        ((View) playButton.getParent()).setVisibility(View.GONE);
        screenCover.setVisibility(View.GONE);
    }

    public void pause() {
        if (videoView.isPlaying()) videoView.pause();
        playButton.setVisibility(View.VISIBLE);
        ((View) playButton.getParent()).setVisibility(View.VISIBLE);
        playButton.setImageResource(R.drawable.pd_video);
    }

    @Override
    public void onPauseRequest() {
        if (videoView.isPlaying()) pause();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_ERROR) {
            AppUtils.showToast("播放失败，请稍后再试");
            playButton.setVisibility(View.VISIBLE);
            ((View) playButton.getParent()).setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.pd_video);
        } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            playButton.setImageResource(R.drawable.refresh35);
            playButton.setVisibility(View.VISIBLE);
            ((View) playButton.getParent()).setVisibility(View.VISIBLE);
            screenCover.setVisibility(View.VISIBLE);
        }
    }
}
