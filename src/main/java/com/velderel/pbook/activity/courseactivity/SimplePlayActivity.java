/*
 * Plays a single video full screen with two custom control overlays, one for portrait and one for
 * landscape, both bound to the same VideoView. The source comes either straight from the launching
 * intent or, when a step is passed, from the first step model loaded through StepViewModel. In
 * both cases setupPlayer, updateDownloadState and bindClickListeners then run in that order.
 * controlView is set to the overlay for the current orientation, and the title bar and orientation
 * button are hidden and shown together with it. A main-thread handler polls the cache status every
 * 500 ms while a download runs, and a Timer hides the controls after five seconds without
 * controller clicks.
 */
package com.velderel.pbook.activity.courseactivity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.castscreen.CastScreenActivity;
import com.velderel.pbook.activity.courseactivity.coursecommon.vm.StepViewModel;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.coursecache.coursevideocache.CVCDownLoadBean;
import com.velderel.pbook.customer.HSVideoView;
import com.velderel.pbook.databinding.ActivitySimplePlayBinding;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.widget.simpleplay.HorizontalVideoControllerView;
import com.velderel.pbook.widget.simpleplay.SpeedDialogH;
import com.velderel.pbook.widget.simpleplay.SpeedDialogV;
import com.velderel.pbook.widget.simpleplay.VerticalVideoControllerView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.log.Logger;

import step.AudioStepPresenter;
import step.DragPageHost;

import app.ui.ToastUtil;

import app.util.AppUtils;
import app.util.ParseUtils;

import videocache.VideoCacheManager;
import videocache.VideoDownloader;

import videocontrol.ControlView;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class SimplePlayActivity extends BaseActivity implements IGxtConstants, HorizontalVideoControllerView.ControllerListener, VerticalVideoControllerView.ControllerListener, BaseVideoView.OnStateChangeListener, DragPageHost {
    private String videoUrl;
    private String videoName;

    private ActivitySimplePlayBinding binding;
    private VideoView videoView = null;
    private ControlView controlView;
    private VideoCacheManager cacheManager;
    private Stepinfo stepInfo;

    private AudioStepPresenter controller;
    private Timer hideTimer;
    private DialogFragment speedDialog;

    /**
     * Polls with message code 1: each message reads the cache status, redraws the download icons
     * and, while the status is still downloading, queues the next check 500 ms later, so one chain
     * keeps running until the download stops.
     */
    private final Handler statusHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                if (msg.what == 1) {
                    VideoCacheStatus status = cacheManager.getCacheStatus(stepInfo, videoUrl);
                    AppUtils.log("更新状态 " + status);
                    updateDownloadState();

                    if (status == VideoCacheStatus.downloading) {
                        statusHandler.sendEmptyMessageDelayed(1, 500);
                    } else {
                        statusHandler.removeMessages(1);
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    };

    /**
     * Any orientation other than portrait, including undefined, sends callers down their landscape
     * branch.
     */
    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 切换layout配置
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            binding.verticalController.setVisibility(View.GONE);
            // The overlay for the new orientation becomes the one that tap toggling and auto-hide
            // act on.
            controlView = binding.horizontalController;
        } else {
            // 竖屏
            binding.horizontalController.setVisibility(View.GONE);
            controlView = binding.verticalController;
        }
        // The title bar is hidden and shown together with the controls, so its visibility tells
        // whether the controls were collapsed before rotation, and the newly active overlay copies
        // that state.
        if (binding.titleBar.getVisibility() == View.GONE) {
            controlView.setVisibility(View.GONE); //都是收起模式
        } else {
            controlView.setVisibility(View.VISIBLE);
        }
        // The speed dialogs come in a portrait and a landscape variant, so an open one is
        // dismissed rather than left in the wrong layout.
        if (speedDialog != null) {
            speedDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ActivitySimplePlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cacheManager = new VideoCacheManager();
        // The player view is created here but only attached to the layout and started in
        // setupPlayer.
        videoView = new HSVideoView(this);

        Intent intent = getIntent();
        // With a direct source the player is set up at once; with a step, setup waits for
        // onModelsLoaded. stepInfo is still null at this point, so updateDownloadState hides both
        // download buttons here.
        if (intent.hasExtra("videosrc")) {
            videoName = intent.getStringExtra("title");
            videoUrl = intent.getStringExtra("videosrc");
            setupPlayer();
            updateDownloadState();
            bindClickListeners();
        }

        if (intent.hasExtra("stepinfo")) {
            stepInfo = (Stepinfo) intent.getSerializableExtra("stepinfo");
            controller = new AudioStepPresenter(this);
            // Gives the presenter finish as its end callback; while a presenter exists,
            // exitPlayback calls controller.init instead of finishing directly.
            controller.setOnFinish(this::finish);

            StepViewModel viewModel = getActivityScopeViewModel(StepViewModel.class);
            viewModel.getStepModels().observe(this, stepmodelinfos -> {
                onModelsLoaded(stepmodelinfos);
            });
            // Requests the step's models with an empty second argument; the observer above sets up
            // the player when the list arrives.
            viewModel.requestStepModel(stepInfo.getStep_id(), "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Locks on the activity, like the synchronized scheduleHideControls that the Timer thread
        // also calls, so cancelling does not interleave with a reschedule.
        synchronized (this) {
            if (hideTimer != null) {
                hideTimer.cancel();
                hideTimer = null;
            }
        }
        if (videoView != null) {
            videoView.release();
        }
        videoView = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so that exitPlayback decides how playback ends.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPlayback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 活动暂停
        if (controller != null) {
            controller.pause();
        }
        // Stops the cache-status polling while paused; onResume restarts it if a download is still
        // running.
        statusHandler.removeMessages(1);
        videoView.pause(); // 直接停止播放
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Both overlays are refreshed, not only controlView, so the hidden one is already current
        // after a rotation.
        binding.horizontalController.refreshPlayState();
        binding.verticalController.refreshPlayState();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // 活动恢复
        if (controller != null) {
            controller.resume();
        }

        // Download controls apply only to a step that is not a new try and has isDownloadVideo
        // set; in every other case both download buttons are hidden.
        if (stepInfo != null && !stepInfo.isNewTry() && stepInfo.isDownloadVideo) {
            VideoCacheStatus status = cacheManager.getCacheStatus(stepInfo, videoUrl);
            updateDownloadState();

            if (status == VideoCacheStatus.downloading) {
                // Clears any pending check before starting a new polling chain, so only one chain
                // runs.
                statusHandler.removeMessages(1);
                statusHandler.sendEmptyMessage(1);
            }
        } else {
            binding.horizontalController.getDownloadView().setVisibility(View.GONE);
            binding.verticalController.getDownloadView().setVisibility(View.GONE);
        }

    }

    /**
     * Rebinds both download click listeners on every call, each capturing the status read here, so
     * each polling pass refreshes the status a click acts on.
     */
    private void updateDownloadState() {
        try {
            if (stepInfo == null || stepInfo.isNewTry() || !stepInfo.isDownloadVideo) {
                binding.horizontalController.getDownloadView().setVisibility(View.GONE);
                binding.verticalController.getDownloadView().setVisibility(View.GONE);
                return;
            }

            VideoCacheStatus status = cacheManager.getCacheStatus(stepInfo, videoUrl);
            updateDownloadIcons(status);

            binding.horizontalController.getDownloadView().setOnClickListener(v -> {
                onDownloadClickedH(status, v);
            });

            binding.verticalController.getDownloadView().setOnClickListener(v -> {
                onDownloadClickedV(status, v);
            });
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Downloading shows the same download icon as no_cache, failed and need_update; only chached
     * switches to the downloaded icon, and none hides both buttons.
     */
    private void updateDownloadIcons(VideoCacheStatus status) {
        switch (status) {
            case no_cache:
            case downloading:
            case failed:
            case need_update:
                binding.horizontalController.getDownloadView().setVisibility(View.VISIBLE);
                binding.verticalController.getDownloadView().setVisibility(View.VISIBLE);
                binding.horizontalController.getDownloadView().setImageResource(R.drawable.icon_video_download);
                binding.verticalController.getDownloadView().setImageResource(R.drawable.icon_video_download);
                break;

            case chached:
                binding.horizontalController.getDownloadView().setVisibility(View.VISIBLE);
                binding.verticalController.getDownloadView().setVisibility(View.VISIBLE);
                binding.horizontalController.getDownloadView().setImageResource(R.drawable.icon_video_downloaded);
                binding.verticalController.getDownloadView().setImageResource(R.drawable.icon_video_downloaded);
                break;

            case none:
                binding.horizontalController.getDownloadView().setVisibility(View.GONE);
                binding.verticalController.getDownloadView().setVisibility(View.GONE);
                break;
        }
    }

    private void exitPlayback() {
        if (controller != null) {
            controller.init();
        } else {
            finish();
        }
    }

    private void setupPlayer() {
        // Picks the overlay for the orientation at setup time; onConfigurationChanged switches it
        // later.
        if (isPortrait()) {
            controlView = binding.verticalController;
        } else {
            controlView = binding.horizontalController;
        }
        binding.horizontalController.initView();
        binding.verticalController.initView();

        binding.tvTitle.setText(videoName);

        // A non-empty cached file path takes priority over the network URL.
        String filePath = cacheManager.getCacheUrl(stepInfo, videoUrl);
        if (AppUtils.isNotEmpty(filePath)) {
            videoView.setUrl(filePath);
        } else {
            videoView.setUrl(videoUrl);
        }

        // A video_auto_play of "1" only turns on looping; playback starts below in either case.
        if (stepInfo != null && "1".equals(stepInfo.getVideo_auto_play())) {
            videoView.setLooping(true);
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.videoContainer.addView(videoView, params);
        videoView.addOnStateChangeListener(this);
        // The player gets no built-in controller; the two overlay views receive videoView below
        // and drive it themselves.
        videoView.setVideoController(null);

        binding.horizontalController.setView(videoView); //横屏播放
        binding.verticalController.setView(videoView); //竖屏播放

        // Controls start collapsed; the first tap on the empty area shows them.
        controlView.hide(); //缺省都是收起来
        videoView.start();
    }

    private void onModelsLoaded(List<Stepmodelinfo> stepmodelinfos) {
        // Only the first model is used; a null or empty list, or a null first entry, leaves the
        // player unset.
        if (stepmodelinfos == null || stepmodelinfos.isEmpty() || stepmodelinfos.get(0) == null) {
            return;
        }

        videoName = stepmodelinfos.get(0).getModel_name();
        // Model type "5" supplies the URL directly and type "7" needs ParseUtils.parseUrl; for any
        // other type videoUrl keeps its previous value, which is null unless the intent carried
        // videosrc.
        if ("5".equals(stepmodelinfos.get(0).getModel_type())) {
            videoUrl = stepmodelinfos.get(0).getModel_resources();
        }

        if ("7".equals(stepmodelinfos.get(0).getModel_type())) {
            videoUrl = ParseUtils.parseUrl(stepmodelinfos.get(0).getModel_url());
        }
        setupPlayer();
        updateDownloadState();
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.horizontalController.setOnBtnClickListener(this);
        binding.verticalController.setOnBtnClickListener(this);
        binding.btnCastScreen.setOnClickListener(this::startCastScreen);
        binding.btnOrientation.setOnClickListener(this::toggleOrientation);
    }

    private void onBackClicked(View v) {
        exitPlayback();
    }

    private void startCastScreen(View v) {
        // The cast screen receives the network URL rather than any cached file path, plus whether
        // the screen is currently portrait.
        Intent intent = new Intent(this, CastScreenActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoName", videoName);
        intent.putExtra("orientation", this.isPortrait());
        startActivity(intent);
    }

    private void toggleOrientation(View v) {
        // Requests the opposite of the current orientation, which then stays fixed instead of
        // following the sensor.
        if (isPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    @Override
    public void next() {
    }

    @Override
    public void previous() {
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void onProgressChanged(int duration) {
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public void showSpeedDialog() {
        // The dialog variant matches the current orientation and opens at the player's current
        // speed; it is kept in speedDialog so that a rotation can dismiss it.
        if (isPortrait()) {
            SpeedDialogV dialog = new SpeedDialogV();
            dialog.setCurrentSpeed(videoView.getSpeed());
            if (!dialog.isAdded()) {
                dialog.show(getSupportFragmentManager(), dialog.getName());
            }
            dialog.setOnSpeedSelected(this::applyVerticalSpeed);
            speedDialog = dialog;
        } else {
            SpeedDialogH dialog = new SpeedDialogH();
            dialog.setCurrentSpeed(videoView.getSpeed());
            if (!dialog.isAdded()) {
                dialog.show(getSupportFragmentManager(), dialog.getName());
            }
            dialog.setOnSpeedSelected(this::applyHorizontalSpeed);
            speedDialog = dialog;
        }
    }

    /**
     * Both overlays get the label so it is right after a rotation; a speed of 1.5f appears as
     * "1.5X" and 1.0f as "1.0X".
     */
    private void applyVerticalSpeed(float speed) {
        videoView.setSpeed(speed);
        binding.horizontalController.setSpeed(speed + "X");
        binding.verticalController.setSpeed(speed + "X");
    }

    private void applyHorizontalSpeed(float speed) {
        videoView.setSpeed(speed);
        binding.horizontalController.setSpeed(speed + "X");
        binding.verticalController.setSpeed(speed + "X");
    }

    /**
     * Toggles the active overlay together with the title bar and orientation button; showing them
     * also starts the five-second auto-hide, while any pending timer is cancelled first in both
     * cases.
     */
    public void onClickEmptyArea(View v) {
        synchronized (this) {
            if (hideTimer != null) {
                hideTimer.cancel();
                hideTimer = null;
            }
        }
        if (controlView.getVisibility() == View.VISIBLE) {
            controlView.hide();
            binding.titleBar.setVisibility(View.GONE);
            binding.btnOrientation.setVisibility(View.GONE);
        } else {
            controlView.show();
            binding.titleBar.setVisibility(View.VISIBLE);
            binding.btnOrientation.setVisibility(View.VISIBLE);
            scheduleHideControls();
        }
    }

    @Override
    public void onControllerClick() {
        // Each controller click restarts the five-second countdown.
        scheduleHideControls();
    }

    /**
     * The task fires after 5000 ms on the Timer thread and hides only if the overlay's last click
     * is more than 5000 ms old; otherwise it reschedules a fresh 5000 ms wait. For example, a
     * click 2 s before the check leaves a gap of 2000 ms, so the next check comes 5 s later.
     * Hiding is posted through the view's main-thread handler because views may only be changed on
     * that thread.
     */
    private synchronized void scheduleHideControls() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        hideTimer = new Timer();
        hideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - controlView.getLastClickTime() > 5000) {
                    controlView.getMainThreadHandler().post(this::hideControls);
                } else {
                    scheduleHideControls();
                }
            }

            private void hideControls() {
                controlView.hide();
                binding.titleBar.setVisibility(View.GONE);
                binding.btnOrientation.setVisibility(View.GONE);
            }
        }, 5000);
    }

    private void onDownloadClickedH(VideoCacheStatus status, View view) {
        startCaching(status);
    }

    private void onDownloadClickedV(VideoCacheStatus status, View view) {
        startCaching(status);
    }

    private void startCaching(VideoCacheStatus status) {
        // Only no_cache, need_update and failed start a download; clicks while downloading or
        // already cached do nothing. Polling begins 500 ms later to pick up the new status.
        if (status == VideoCacheStatus.no_cache || status == VideoCacheStatus.need_update || status == VideoCacheStatus.failed) {
            CVCDownLoadBean bean = new CVCDownLoadBean();
            bean.stepInfo = stepInfo;
            bean.videoUrl = videoUrl;
            bean.videoName = videoName;
            ToastUtil.show(this, "开始缓存");
            VideoDownloader.startDownload(this, bean);
            statusHandler.sendEmptyMessageDelayed(1, 500);
        }
    }
}
