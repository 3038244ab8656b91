/*
 * A compound view for the repeat-reading lesson: a video player inside viewHolder, a play button
 * whose parent container is shown or hidden, a translucent screen cover and a tappable control
 * area. Setup runs in this order: a constructor inflates the layout through initViews, then
 * setupListeners creates the player and wires the clicks. Playback starts either from loadAndPlay
 * or from the first tap on the play button, which lazily creates a player while needLoad is set.
 * Player state callbacks switch the overlay to a retry or replay look. Tapping the control area
 * starts a 7-second Timer, and it hands the show/hide decision back to the main thread through
 * uiHandler.
 */
package com.velderel.pbook.activity.courseactivity.repeatread2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.pagedetails.pdvideo.PDMediaController;
import com.velderel.pbook.customer.HSVideoView;
import com.velderel.pbook.util.IGxtConstants;

import java.util.Timer;
import java.util.TimerTask;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

import app.util.AppUtils;

/* *重复跟读课文视频层封装*/
public class RLVideoLayout extends LinearLayout implements IGxtConstants, PDMediaController.VideoPauseListener,
        BaseVideoView.OnStateChangeListener{
    public Context context;

    /**
     * Container the player view is added into by createVideoView.
     */
    public RelativeLayout viewHolder;
    public ImageView playButton;
    public ImageView screenCover;
    /**
     * Holds the one pending hide timer; scheduleHide and the control tap cancel it before
     * replacing it, so only the latest schedule fires.
     */
    public Timer hideTimer;

    public VideoView videoView;
    public LinearLayout controlLayout;
    public String url;
    /**
     * Used only in the pauseVideo log line.
     */
    public int playerTag;

    // 7秒后根据播放状态显示或隐藏播放按钮
    public final void scheduleHide() {
        // Cancelling first keeps repeated taps from stacking several timers that would each fire
        // the hide check.
        if(hideTimer!= null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        hideTimer = new Timer();
        hideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on a background thread, so it only posts message 1 and leaves the
                // view work to uiHandler.
                uiHandler.sendEmptyMessage(1);
            }
        }, 7000);
    }


    /**
     * Created during construction, so it binds to the looper of the thread that builds the view
     * and updates views there.
     */
    public Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try{
                switch (msg.what){
                    case 1:{
                        // A paused or stopped player keeps the play icon visible; a playing one
                        // hides the whole button container.
                        if(!videoView.isPlaying()){
                            ((View) playButton.getParent()).setVisibility(View.VISIBLE);
                            playButton.setImageResource(R.drawable.pd_video);
                        }
                        else{
                            ((View) playButton.getParent()).setVisibility(View.GONE);
                        }
                        break;
                    }
                }

            } catch (Exception e) {
                AppUtils.logError(e);
            }
        }
    };

    /**
     * Toggles playback. When playing it pauses; otherwise it loads the url once if needed, then
     * replays from the start after completion or resumes.
     */
    private void onPlayClick(View v) {
        if(videoView.isPlaying()){
            pausePlayback();
        }
        else{
            // This path creates a new player and adds it to viewHolder, then clears needLoad so
            // later taps reuse it.
            if(needLoad){
                createVideoView();
                videoView.setUrl(url);
                needLoad=false;
            }
            if(videoView.getCurrentPlayState() == VideoView.STATE_PLAYBACK_COMPLETED){
                // After completion the overlay is hidden here directly, because replay does not
                // pass through startPlayback.
                videoView.replay(true);
                ((View) playButton.getParent()).setVisibility(View.GONE);
                screenCover.setVisibility(View.GONE);
            }
            else{
                startPlayback();
            }
        }
    }

    /**
     * Leaves the button container visible and switches its icon back to the play image.
     */
    public final void pausePlayback() {
        videoView.pause();
        playButton.setImageResource(R.drawable.pd_video);
    }

    public final void startPlayback() {
        videoView.start();
        ((View) playButton.getParent()).setVisibility(View.GONE);
        screenCover.setVisibility(View.GONE);
    }

    /**
     * Pause hook from PDMediaController; does nothing unless a player exists and is playing.
     */
    @Override
    public void onPauseRequest() {
        if(videoView!=null&&videoView.isPlaying()){
            AppUtils.log("暂停播放器 ");
            videoView.pause();
            ((View) playButton.getParent()).setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.pd_video);
        }
    }

    /**
     * Creates a fresh player, sets url and starts it; url must be set by the caller first, since
     * setupListeners sets it to "".
     */
    public void loadAndPlay() {
        try {
            createVideoView();
            videoView.setUrl(url);
            needLoad=false;
            startPlayback();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * The controller is set to null so this layout's own button and cover act as the only playback
     * controls.
     */
    public final void createVideoView() {
        videoView=new HSVideoView(context);
        videoView.setVideoController(null);
        videoView.addOnStateChangeListener(this);
        viewHolder.addView(videoView);
    }

    public void pauseVideo() {
        if(videoView!=null&&videoView.isPlaying()){
            AppUtils.log("暂停播放器 "+playerTag);
            videoView.pause();
            ((View) playButton.getParent()).setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.pd_video);
        }
    }

    /**
     * Releases the player only while it is playing; a paused player is left alone and is handled
     * by releaseIfStopped.
     */
    public void stopVideo() {
        if(videoView!=null&&videoView.isPlaying()){
            AppUtils.log("停止播放器 ");
            videoView.release();
            ((View) playButton.getParent()).setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.pd_video);
        }
    }

    /**
     * Releases only a player that is not playing, which covers the paused and completed states
     * that stopVideo skips.
     */
    public void releaseIfStopped() {
        if(videoView!=null&&!videoView.isPlaying()){
            videoView.release();
            ((View) playButton.getParent()).setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.pd_video);
        }
    }


    /**
     * Releases whatever player exists, regardless of its state.
     */
    public void releasePlayer() {
        if(videoView!=null){
            videoView.release();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }
    @Override
    public void onPlayStateChanged(int playState) {
        // An error shows a toast and restores the play icon; completion switches to the replay
        // look; other states change nothing.
        switch (playState) {
            case VideoView.STATE_ERROR: {
                AppUtils.showToast("播放失败，请稍后再试");
                if(videoView!=null){
                    ((View) playButton.getParent()).setVisibility(View.VISIBLE);
                    playButton.setImageResource(R.drawable.pd_video);
                }
                break;
            }
            case VideoView.STATE_PLAYBACK_COMPLETED: {
                showReplayButton();
                break;
            }
        }
    }
    /**
     * Shows the refresh icon over a 40 percent crystal-tinted cover; onPlayClick then sees
     * STATE_PLAYBACK_COMPLETED and calls replay.
     */
    public final void showReplayButton(){
        playButton.setImageResource(R.drawable.refresh35);
        ((View) playButton.getParent()).setVisibility(View.VISIBLE);
        screenCover.setVisibility(View.VISIBLE);
        screenCover.setBackgroundResource(R.color.crystal_40);
    }



    /**
     * Must run after a constructor, because it uses the views found by initViews. The player it
     * creates is what onPlayClick checks first.
     */
    public void setupListeners() {
        createVideoView();
        url="";
        playButton.setOnClickListener(this::onPlayClick);
        // While playing, a tap shows the pause icon and restarts the 7-second countdown that hides
        // it again.
        controlLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hideTimer!= null) {
                    hideTimer.cancel();
                    hideTimer = null;
                }
                if(videoView.isPlaying()){
                    ((View) playButton.getParent()).setVisibility(VISIBLE);
                    playButton.setImageResource(R.drawable.pd_video_pause);
                }
                scheduleHide();
            }
        });
    }

    /**
     * Starts true, so the first play tap goes through the load branch of onPlayClick.
     */
    public boolean needLoad=true;

    public RLVideoLayout(Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context=context;
        LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.repeatlokk_video, this);
        viewHolder=(RelativeLayout) findViewById(R.id.view_holder);

        playButton=(ImageView) findViewById(R.id.btn);
        screenCover=(ImageView)findViewById(R.id.screen);
        controlLayout=(LinearLayout) findViewById(R.id.laylay);
        ViewGroup.LayoutParams params=controlLayout.getLayoutParams();
        // The control area takes a third of the screen height, for example 1920 px gives 640 px.
        params.height=getResources().getDisplayMetrics().heightPixels/3;
        controlLayout.setLayoutParams(params);
    }



    public RLVideoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
    public RLVideoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
}
