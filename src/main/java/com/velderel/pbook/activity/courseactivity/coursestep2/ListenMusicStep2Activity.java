/*
 * Plays the audio of one course step with a spinning cover, a seek bar, a play toggle and a speed
 * dialog. onCreate registers the activity for audio status callbacks, then loadStepData asks a
 * StepViewModel for the step's models. The first model sets the title and cover, starts the
 * rotation and plays its audio. Status callbacks are mapped to PlayerState values, and
 * updatePlaybackState sets the play icon and progress; while audio plays, a main-thread handler
 * refreshes them every 800 ms. The AudioStepPresenter is created last and follows the pause,
 * resume and playback-completed events.
 */
package com.velderel.pbook.activity.courseactivity.coursestep2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursecommon.vm.StepViewModel;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.common.base.ShortAudioBaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.databinding.ActivityListenmusic2LayoutBinding;
import com.velderel.pbook.widget.audiov2.audiov2.PlayerState;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

import listener.AudioPlayStatusListener;
import share.ShareHelper;
import step.AudioStepPresenter;
import step.DragPageHost;
import app.util.AppUtils;
import app.util.ParseUtils;
import app.util.ScreenUtils;

public class ListenMusicStep2Activity extends ShortAudioBaseActivity implements DragPageHost, AudioPlayStatusListener {
    public ActivityListenmusic2LayoutBinding binding;

    public Stepinfo stepInfo;

    public AudioStepPresenter audioPresenter;

    public ObjectAnimator rotateAnimator;
    public float rotation = 0f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListenmusic2LayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarView(binding.statusBar);
        addAudioCallback(this);
        initView();
        bindListeners();
        loadStepData();
        audioPresenter = new AudioStepPresenter(this);
    }

    /**
     * Message code 3 drives the progress refresh. Each one re-checks isAudioReady: a ready player
     * goes through STATE_PLAYING, which queues the next code 3 after 800 ms; otherwise
     * STATE_PLAYBACK_COMPLETED removes pending ones and the loop ends. Messages that arrive after
     * the activity is gone are dropped.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (!AppUtils.isActivityAlive(getThis())) {
                return;
            }
            switch (msg.what) {
                case 3:
                    if (isAudioReady()) {
                        updatePlaybackState(PlayerState.STATE_PLAYING);
                    } else {
                        updatePlaybackState(PlayerState.STATE_PLAYBACK_COMPLETED);
                    }
                    break;
            }
        }
    };

    public final void initView() {
        binding.playButton.setImageResource(R.drawable.icon_step_music_pause);
    }

    public final void bindListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.speedButton.setOnClickListener(this::onSpeedClick);
    }

    private void onBackClick(final View view) {
        this.finish();
    }

    /**
     * A new dialog is created on each click and given the current speed so it can mark the
     * matching row; the chosen speed comes back through applySpeed to audioHelper.
     */
    private void onSpeedClick(final View view) {
        SpeedDialog dialog = new SpeedDialog();
        dialog.setSpeed(audioHelper.getSpeed());
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), dialog.getName());
        }
        dialog.setSpeedListener(this::applySpeed);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending refresh messages are removed so none is queued after destruction, and the
        // rotation is cancelled as well.
        handler.removeMessages(3);
        stopRotation();
    }

    @Override
    public void onPause() {
        super.onPause();
        audioPresenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioPresenter.resume();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    public final void loadStepData() {
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        // Both observers are bound to this activity's lifecycle. The step id comes from the
        // "stepinfo" intent extra, and the second request argument is passed empty.
        StepViewModel stepViewModel = getActivityScopeViewModel(StepViewModel.class);
        stepViewModel.getStepModels().observe(this, this::showStepModels);
        stepViewModel.getMessage().observe(this, this::showError);
        stepViewModel.requestStepModel(stepInfo.getStep_id(), "");
    }

    public final void showStepModels(List<Stepmodelinfo> list) {
        // Only the first entry is used; a null or empty list, or a null first entry, shows a
        // no-data toast and leaves the screen as it is.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            showToast("无数据");
            return;
        }
        Stepmodelinfo stepmodel = list.get(0);

        // 用户拖动位置，最后调整到 Seek 指定的位置
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                // Seeking happens only when the drag ends and uses the bar's progress, which
                // updateProgress keeps in the same units as audioHelper.getCurrentPosition.
                audioHelper.seekTo(seekBar.getProgress());
            }
        });


        String model_name = stepmodel.getModel_name();
        binding.titleText.setText(model_name);

        startRotation();
        updatePlaybackState(PlayerState.STATE_IDLE);

        ImageLoader.getInstance().loadImage(stepmodel.getModel_pic(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                try {
                    binding.coverImage.setImageBitmap(loadedImage);
                } catch (Exception e) {
                    AppUtils.log("GXR", e.toString());
                }
            }
        });

        // Sharing is set up only when getShareKey finds all three ids, and the same check runs
        // again on each play click.
        if (!TextUtils.isEmpty(getShareKey())) {
            ShareHelper.share(this, getShareKey(), stepmodel.getModel_name(), stepmodel.getModel_audio(), getStepInfo().getStep_pic());
        }
        // 播放音频
        playAudioSource(stepmodel.getModel_audio());

        // The listener captures this stepmodel, so a later list replaces it.
        binding.playButton.setOnClickListener(v -> onPlayButtonClick(stepmodel, v));
    }

    /**
     * 播放
     */
    private void onPlayButtonClick(final Stepmodelinfo stepmodel, final View view) {
        if (!TextUtils.isEmpty(getShareKey())) {
            ShareHelper.share(this, getShareKey(), stepmodel.getModel_name(), stepmodel.getModel_audio(), getStepInfo().getStep_pic());
        }
        togglePlayback();
    }

    private void applySpeed(final float speed) {
        audioHelper.setSpeed(speed);
    }

    /**
     * Only STATE_PLAYING queues the next refresh. Every other handled state removes pending ones,
     * which stops the loop when playback pauses, ends or starts preparing again.
     */
    public final void updatePlaybackState(final PlayerState state) {
        updateProgress(state);

        switch (state) {
            case STATE_IDLE:
            case STATE_PREPARING:
                binding.playButton.setImageResource(R.drawable.icon_step_music_pause);
                handler.removeMessages(3);
                break;

            case STATE_PLAYING:
                binding.playButton.setImageResource(R.drawable.icon_step_music_play);
                handler.sendEmptyMessageDelayed(3, 800);
                break;

            case STATE_PAUSED:
            case STATE_PLAYBACK_COMPLETED:
                binding.playButton.setImageResource(R.drawable.icon_step_music_pause);
                handler.removeMessages(3);
                break;

        }
    }

    /**
     * Position and length start at zero, so idle and preparing show 0 of 0, and completion shows
     * the full length with position 0; only playing or paused read the live position. Both values
     * are cast to int for the SeekBar and formatted as text.
     */
    public final void updateProgress(final PlayerState state) {
        long curPosition = 0L;
        long maxLength = 0L;
        // 最后修改显示
        switch (state) {
            case STATE_IDLE:
                binding.progressBar.hideLoading();
                break;

            case STATE_PREPARING:
                binding.progressBar.showLoading();
                break;

            case STATE_PLAYBACK_COMPLETED:
                maxLength = getAudioLength();
                binding.progressBar.hideLoading();
                break;

            case STATE_PLAYING:
            case STATE_PAUSED:
                curPosition = audioHelper.getCurrentPosition();
                maxLength = getAudioLength();
                binding.progressBar.hideLoading();
                break;
        }
        binding.progressBar.setMax((int) maxLength);
        binding.progressBar.setProgress((int) curPosition);

        binding.currentTimeText.setText(ParseUtils.formatDuration(curPosition));
        binding.totalTimeText.setText(ParseUtils.formatDuration(maxLength));
    }

    /**
     * Joins n copies of str with a fixed space gap between them. For n of 1 or less the loop does
     * not run and str is returned once, while n equal to 3 gives str, gap, str, gap, str.
     */
    public final String repeatString(String str, int n) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < n - 1; i++) {
            result.append(str);
            result.append("           ");
        }
        result.append(str);
        return result.toString();
    }

    /**
     * 显示错误信息
     */
    public final void showError(String error) {
        if (TextUtils.isEmpty(error)) {
            showToast(getString(R.string.net_error));
        } else {
            showToast(error);
        }
    }

    /**
     * Playing audio pauses; paused audio goes on, and audio that has ended plays again from the
     * start.
     */
    public final void togglePlayback() {
        // Both branches reuse audioHelper.getPlayingUrl, so the source set by playAudioSource in
        // showStepModels is what plays again.
        if (isAudioReady()) {
            audioHelper.togglePlay(audioHelper.getPlayingUrl());
        } else {
            playAudioSource(audioHelper.getPlayingUrl());
        }
    }

    /**
     * A null status or any other status changes nothing. On completion the state is shown first,
     * and then audioPresenter.init runs again.
     */
    @Override
    public void onPlayStatusChange(@Nullable ShortAudioPlayStatus status) {
        if (status == ShortAudioPlayStatus.Started) {
            updatePlaybackState(PlayerState.STATE_PLAYING);
        } else if (status == ShortAudioPlayStatus.Preparing) {
            updatePlaybackState(PlayerState.STATE_PREPARING);
        } else if (status == ShortAudioPlayStatus.Paused) {
            updatePlaybackState(PlayerState.STATE_PAUSED);
        } else if (status == ShortAudioPlayStatus.PlaybackCompleted) { // 播放结束
            updatePlaybackState(PlayerState.STATE_PLAYBACK_COMPLETED);
            audioPresenter.init(); // 重新调用一次
        }
    }

    @Override
    public Resources getResources() {
        // Every Resources lookup passes through ScreenUtils.adaptDensityToWidth with 1024.0 before
        // it is returned.
        Resources res = super.getResources();
        ScreenUtils.adaptDensityToWidth(res, 1024.0);
        return res;
    }

    /**
     * The key joins the three ids with no separator, so course "12", period "3" and step "45" give
     * "12345". If the step info or any id is missing, the result is empty and no sharing is done.
     */
    public String getShareKey() {
        Stepinfo stepinfo = getStepInfo();
        if (stepinfo == null || TextUtils.isEmpty(stepinfo.getCourse_id()) || TextUtils.isEmpty(stepinfo.getPeriod_id()) || TextUtils.isEmpty(stepinfo.getStep_id())) {
            return "";
        }
        return stepinfo.getCourse_id() + stepinfo.getPeriod_id() + stepinfo.getStep_id();
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    /**
     * A new animator is made only when none is running. It turns from rotation - 360 to rotation,
     * so a cover stopped at 90 degrees restarts at -270, which looks the same, and reaches 90
     * again on each 15 s loop. The update listener keeps rotation at the latest angle for that
     * restart.
     */
    public final void startRotation() {
        try {
            if (rotateAnimator == null || !rotateAnimator.isRunning()) {
                //属性动画:旋转360度
                rotateAnimator = ObjectAnimator.ofFloat(binding.coverImage, "Rotation", rotation - 360f, rotation);
                rotateAnimator.setDuration(15 * 1000);
                rotateAnimator.setRepeatMode(ValueAnimator.RESTART);//连续旋转
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);//无限循环次数的属性
                rotateAnimator.addUpdateListener(animation -> {
                    rotation = (float) animation.getAnimatedValue();
                });
                rotateAnimator.start();
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Cancelling leaves rotation at the last angle, which startRotation uses as its end point.
     */
    public final void stopRotation() {
        try {
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
