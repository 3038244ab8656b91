/*
 * Wraps a video player view and its custom controller as one task item. Setup picks the player
 * factory on older Android versions and sets the controller's button to toggle full screen. The
 * remaining methods pass play, pause, resume and release calls through to the player, while
 * setVideo loads the URL and the cover. resetLayout turns the dark rounded card into a plain black
 * one with no padding.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.customer;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.HSVideoView;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

public class TaskVideoView extends RelativeLayout {

    public HSVideoView videoView;
    public TaskVideoController controller;

    public TaskVideoView(Context context) {
        super(context);
        initView(context);
    }

    public TaskVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TaskVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View.inflate(context, R.layout.layout_edit_video, this);
        videoView = findViewById(R.id.videoView);
        // Below Android 10 (API 29) the player is built on the platform MediaPlayer. Newer
        // versions keep the view's default factory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            videoView.setPlayerFactory(AndroidMediaPlayerFactory.create());
        }
        controller = new TaskVideoController(context);
        // The controller's only callback toggles between full screen and the inline layout.
        controller.setListener(this::toggleFullScreen);
        videoView.setVideoController(controller);
        videoView.setVideoBackground(R.drawable.bg_btn_radius_12px_181818);
    }

    public void setVideo(String url, String coverPath) {
        videoView.setUrl(url);
        // The controller also gets the URL along with the cover path.
        controller.loadCover(coverPath, url);
    }

    private void toggleFullScreen() {
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        } else {
            videoView.startFullScreen();
        }
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    /**
     * 释放
     */
    public void release() {
        // Frees the player. Call it when the host screen is destroyed.
        videoView.release();
    }

    /**
     * 重置
     */
    public void resetLayout() {
        // Restores the controller's view and swaps the rounded card background for plain black. It
        // also zeroes the padding of the inner container, so the video fills the whole view.
        controller.resetView();
        videoView.setVideoBackground(R.color.pub_color_000000);
        findViewById(R.id.cl).setPadding(0, 0, 0, 0);
    }

    public void resume() {
        videoView.resume();
    }

    public void pause() {
        videoView.pause();
    }
}
