/*
 * Shows one course step as a vertical list of content blocks fetched from the server: audio rows,
 * text, images and web pages, each picked by model type. initLayout reads the serialized step from
 * the launching intent, sets up the completion and answer buttons, then requests the step model; a
 * non-empty response rebuilds modelLayout through buildStepViews. One AudioPlayer serves every
 * audio row, and currentAudioUrl with playingButton record which row owns it. The main-thread
 * progressHandler drives a loop through refreshProgressTime and startProgressUpdates, while player
 * status events arrive in onPlayStatusChange. onResume and onPause report study start and stop.
 */
package com.velderel.pbook.activity.courseactivity.steppage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskCompleteConfirmDialog;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.activity.paperdetails.IPaperDetailIni;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.bean.home.studyplan.CourseAnswerInfo;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.databinding.StepageLayoutBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.widget.RadioBtnV2;

import listener.AudioPlayStatusListener;
import audio.AudioPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;

import app.log.Logger;

import popup.SpeedPopup;

import step.AudioStepPresenter;
import step.DragPageHost;
import step.StepInfoLoader;

import app.format.SizeFormatter;

import study.StudyTimeRecorder;

import app.core.UserSession;

import app.callback.BitmapCallback;

import app.config.AppConfig;

import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import app.util.DensityUtil;
import app.util.ScreenUtils;
import app.util.SingleClickListener;
import app.util.StringUtils;
import app.util.ViewExtKt;

import app.image.ImageLoadUtils;

import app.http.HttpCallback;
import app.http.HttpClient;

/**
 * The status listener side is wired in initLayout, where this activity is added to the player's
 * listeners.
 */
public class StepageActivity extends BaseActivity implements DragPageHost, IPaperDetailIni, AudioPlayStatusListener {
    public StepageLayoutBinding binding;
    public Ans4Stepmodel answerModel;
    public Ask4Stepmodel stepModelRequest;
    /**
     * Row currently bound to the shared player; null until the first play, or until a rebuild
     * finds the row matching currentAudioUrl. Status and progress updates do nothing while it is
     * null.
     */
    public RadioBtnV2 playingButton;
    /**
     * Target width in pixels for image blocks, computed once in initLayout and used to scale each
     * image's height.
     */
    public int imageMaxWidth;
    /**
     * Url loaded into the player; togglePlay treats an empty value as nothing loaded yet.
     */
    public String currentAudioUrl;

    public AudioPlayer audioPlayer;
    /**
     * Only this message code is acted on by progressHandler.
     */
    public static final int MSG_UPDATE_PROGRESS = 0x1f;

    /**
     * Margin in dp on the left, right and bottom of text, image and web blocks; it is also
     * subtracted twice from imageMaxWidth.
     */
    public int paddingDp = 25;
    public Stepinfo stepInfo;
    public String stepId;
    public StudyTimeRecorder studyReporter;
    public String stepName;
    public String periodId;
    public String lessonId;
    public String courseId;
    public LoginBackVo loginVo;
    public Boolean isTry;
    public AudioStepPresenter pageLoader;

    /**
     * Bound to the main looper so ticks may touch views. Each tick redraws progress and then
     * schedules the next one: aligned through startProgressUpdates while playing, or a fixed 900
     * ms retry otherwise. Pending ticks are dropped by a non-Started status and by onDestroy. An
     * exception is logged, and because the reschedule is then skipped, the loop stops until
     * something starts it again.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == MSG_UPDATE_PROGRESS) {
                    // Update audio playback progress
                    refreshProgressTime();
                    if (audioPlayer.isPlaying()) {
                        startProgressUpdates(); // Reschedule aligned to the playback position
                    } else {
                        progressHandler.removeMessages(MSG_UPDATE_PROGRESS);
                        progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 900);
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    };

    /**
     * Every lookup passes through ScreenUtils.adaptDensityToHeight before returning, so dpToPx,
     * which reads display metrics from here, uses whatever density that call leaves.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        ScreenUtils.adaptDensityToHeight(resources);
        return resources;
    }

    /**
     * Icons and the tick loop follow the player. Started swaps in the stop icon and starts
     * ticking. Any other status, null included, clears pending ticks, shows the play icon and
     * stops the loading indicator. PlaybackCompleted also rewinds the bar and the start label.
     */
    @Override
    public void onPlayStatusChange(@Nullable ShortAudioPlayStatus status) {
        if (playingButton == null) {
            return;
        }

        if (status == ShortAudioPlayStatus.Started) {
            playingButton.getPlayBtn().setImageResource(R.drawable.rbt_stop);
            startProgressUpdates();
        } else {
            progressHandler.removeMessages(MSG_UPDATE_PROGRESS);
            playingButton.getPlayBtn().setImageResource(R.drawable.rbt_play);
            playingButton.getTimeline().stopLoading();
        }

        if (status == ShortAudioPlayStatus.PlaybackCompleted) {
            progressHandler.removeMessages(MSG_UPDATE_PROGRESS);
            playingButton.getPlayBtn().setImageResource(R.drawable.rbt_play);
            playingButton.getTimeline().stopLoading();

            // Reset progress bar to start
            playingButton.getTimeline().setProgress(0);
            // Date(0) formatted in UTC gives "00:00".
            playingButton.getStartime().setText(timeFormat.format(new Date(0)));
        }
    }

    /**
     * Formats millisecond positions as minutes and seconds: 83500 ms gives "01:23". Hours are not
     * shown, so 3,700,000 ms (61 min 40 s) gives "01:40".
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        // UTC makes a Date built from a position format as elapsed time instead of being shifted
        // by the device's offset.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void initLayout() {
        // The binding must exist first, since every view below is reached through it.
        binding = StepageLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        statusBarView(findViewById(R.id.bar));
        padUi(findViewById(R.id.root_view));
        loginVo = UserSession.getLoginInfo();
        // The listener is registered before any row can be played, so the first Started status
        // already reaches onPlayStatusChange.
        audioPlayer = new AudioPlayer();
        audioPlayer.addStatusListener(this);
        pageLoader = new AudioStepPresenter(this);

        // Calculate max image width based on screen dimensions
        @SuppressWarnings("deprecation")
        int screenHeight = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getHeight();
        // Based on screen height, not width. For example, a height of 1920 px at density 2 gives
        // 1920 / 1.5 = 1280, minus 2 × 50 px of padding, so 1180 px.
        imageMaxWidth = (int) ((screenHeight / 1.5) - dpToPx(paddingDp) * 2);

        // Initialize step data
        Intent intent = getIntent();
        // The "stepinfo" extra is a precondition; every line below dereferences stepInfo.
        stepInfo = (Stepinfo) intent.getSerializableExtra("stepinfo");
        // Without a task id, the completion button is hidden and pageLoader.init runs at once,
        // unless the intent has "istry" and the step is a trial. With a task id, the button shows,
        // and init waits for the confirm dialog.
        if (TextUtils.isEmpty(stepInfo.getTaskId())) {
            binding.goCompleteLayout.setVisibility(View.GONE);
            if (!intent.hasExtra("istry") || !stepInfo.istry()) {
                pageLoader.init();
            }
        } else {
            binding.goCompleteLayout.setVisibility(View.VISIBLE);
            // Shown as completed only when isCompleted is true and step_status is "1"; otherwise
            // the button stays enabled.
            if (stepInfo.isCompleted() && "1".equals(stepInfo.getStep_status())) {
                setTaskCompleted();
            } else {
                setTaskIncomplete();
            }
        }
        new StepInfoLoader(getThis(), stepInfo).load();

        stepId = stepInfo.getStep_id();
        courseId = stepInfo.getCourse_id();
        lessonId = stepInfo.getLesson_id();
        periodId = stepInfo.getPeriod_id();
        stepName = stepInfo.getStep_name();
        binding.headerText.setText(stepInfo.getStep_name());
        // Kept for the confirm listener below, which unboxes it.
        isTry = stepInfo.istry();

        // Initialize study time tracker
        studyReporter = new StudyTimeRecorder();

        // Exit action
        binding.headerLeft.setOnClickListener(v -> exitToApp(intent, v));

        // Load step model content
        loadStepModel(stepId);
        // Task completion action
        binding.goCompleteText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The dialog listener returns null, which stands for Kotlin's Unit.
                TaskCompleteConfirmDialog dialog = new TaskCompleteConfirmDialog();
                dialog.setOnConfirmListener(() -> {
                    // Same trial gate as the taskless branch: init is skipped only when the intent
                    // has "istry" and the step is a trial.
                    if (!intent.hasExtra("istry") || !isTry) {
                        pageLoader.init();
                    }
                    // The button is locked as completed right after confirmation, without waiting
                    // for init to finish.
                    setTaskCompleted();
                    return null;
                });
                dialog.show(getSupportFragmentManager(), dialog.getName());
            }
        });

        // Show answer button if answer list is available
        if (stepInfo.getAnswerList() != null) {
            // Any non-null answer list shows the button, even an empty one.
            setupVerifyButton();
        }
    }
    /**
     * Rounds to the nearest pixel: 25 dp at density 2.75 is 68.75, plus 0.5 gives 69.25, truncated
     * to 69.
     */
    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
    /**
     * The request carries the step id, device type and app version. It adds the customer id only
     * for a logged-in user whose phone and id are both non-empty. A response with an empty or
     * missing rlt_data leaves the current blocks untouched.
     */
    public final void loadStepModel(String stepId) {
        try {
            stepModelRequest = new Ask4Stepmodel();
            stepModelRequest.setStep_id(stepId);
            stepModelRequest.setOs_type(DeviceInfo2.getDeviceType());
            stepModelRequest.setVersion(AppConfig.getVersionName());
            if (loginVo != null && StringUtils.isNotEmpty(loginVo.getCustomer_phone())
                    && StringUtils.isNotEmpty(loginVo.getCustomer_id())) {
                stepModelRequest.setCustomer_id(loginVo.getCustomer_id());
            }

            String jsonRequest = JsonManage.getRequestJson(stepModelRequest);
            // The spinner is hidden again on success, on failure, and when building the request
            // throws.
            showProgressBar();
            HttpClient.post(ApiPaths.withBaseUrl("/course/stepmodel.json"), jsonRequest,
                    new HttpCallback() {
                        @Override
                        public void success(JsonObject json) {
                            hideProgressBar();
                            answerModel = JsonManage.getGson().fromJson(json, Ans4Stepmodel.class);
                            if (answerModel != null && answerModel.getRlt_data() != null
                                    && answerModel.getRlt_data().size() != 0) {
                                // Web views are destroyed before the remaining children are
                                // cleared, so each old page is shut down and not just detached.
                                destroyWebViews();
                                binding.modelLayout.removeAllViews();
                                buildStepViews();
                            }
                        }

                        @Override
                        public void failure(String message) {
                            hideProgressBar();
                        }
                    }, 1000L);

        } catch (Exception e) {
            Logger.logException(e);
            hideProgressBar();
        }
    }

    /**
     * Handle the back button in the header
     */
    private void exitToApp(Intent intent, View v) {
        // Header back: when launched with "isfromraio", the app package's launch intent is started
        // before clearResource.
        if (intent.hasExtra("isfromraio")) {
            startActivity(getPackageManager().getLaunchIntentForPackage("com.example.pbook"));
        }
        clearResource();
    }

    /**
     * Walks backwards because each removal shifts later children down; a forward loop would skip
     * the child after every removed web view. Each view is detached before destroy.
     */
    private void destroyWebViews() {
        for (int i = binding.modelLayout.getChildCount() - 1; i >= 0; i--) {
            View child = binding.modelLayout.getChildAt(i);
            if (child instanceof WebView) {
                binding.modelLayout.removeView(child);
                ((WebView) child).destroy();
            }
        }
    }

    /**
     * Logs the VM's maximum heap size in KB, not the memory currently free.
     */
    public void logMemoryUsage() {
        AppUtils.log("APP可用内存: " + (int) (Runtime.getRuntime().maxMemory() / 1024L) + "KB");
    }
    /**
     * Update progress display during playback
     */
    public final void refreshProgressTime() {
        // Acts only while playing, and skips a zero duration so the bar never gets a max of 0. For
        // example, position 65000 with duration 180000 sets max 180000 and progress 65000, with
        // labels "01:05" and "03:00".
        try {
            if (audioPlayer.isPlaying()) {
                long current = audioPlayer.getCurrentPosition();
                long total = audioPlayer.getDuration();
                if (total == 0) return;

                if (playingButton != null) {
                    playingButton.getTimeline().setMax((int) total);
                    playingButton.getTimeline().setProgress((int) current);
                    playingButton.getStartime().setText(timeFormat.format(new Date(current)));
                    playingButton.getEndtime().setText(timeFormat.format(new Date(total)));
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Start progress update loop
     */
    public final void startProgressUpdates() {
        // Stops the loop once the activity is no longer alive, so ticks never reach a finished
        // screen.
        try {
            boolean isRunning = AppUtils.isActivityAlive(this);
            if (!isRunning) {
                progressHandler.removeMessages(MSG_UPDATE_PROGRESS);
                AppUtils.log("主线程已经关闭");
                return;
            }
            if (audioPlayer.isPlaying()) {
                progressHandler.removeMessages(MSG_UPDATE_PROGRESS);
                long newPos = audioPlayer.getCurrentPosition();
                if (playingButton != null) {
                    // The loading indicator marks a stall: the position is compared with the value
                    // this row saved at the previous tick.
                    if (newPos == playingButton.lastPosition) {
                        playingButton.getTimeline().startLoading();  // Position has not advanced
                    } else {
                        playingButton.getTimeline().stopLoading();
                    }
                    // Stored on the row, so a row that is rebound keeps its own last position.
                    playingButton.lastPosition = newPos;
                }
                // Aims the next tick just before the next whole second: at 12340 ms the delay is
                // 900 − 340 = 560 ms, landing near 12900.
                long delay = 900 - (newPos % 1000);
                progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, delay);
            } else {
                progressHandler.removeMessages(MSG_UPDATE_PROGRESS);
                if (playingButton != null) {
                    playingButton.getTimeline().startLoading();
                }
                // Not playing yet, for example right after play() before playback starts: show
                // loading and poll every 900 ms until a Started status takes over.
                progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 900);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
    /**
     * Build the UI elements for step content
     */
    public final void buildStepViews() {
    // Appends one view per entry in response order: type "1" is an audio row, "2" text, "3" an
    // image and "4" a web page. Any other type adds nothing.
    for (Stepmodelinfo stepmodelinfo : answerModel.getRlt_data()) {
        if (stepmodelinfo.getModel_type().equals("1")) {
            RadioBtnV2 audioButton = new RadioBtnV2(this, 3);

            audioButton.getSpeedtime().setOnClickListener(v -> showSpeedPopup(audioButton, v));
            audioButton.setInfo(stepmodelinfo.getModel_time(), stepmodelinfo.getModel_name(), "");
            // Seeking stays off until this row becomes the playing one, either in togglePlay or in
            // the rebind below.
            audioButton.getTimeline().setEnabled(false);
            audioButton.getTimeline().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    try {
                        int progress = seekBar.getProgress();
                        // Seeks only when the drag is released, not on each progress change.
                        // Because max is the duration, progress is already in milliseconds.
                        audioPlayer.seekTo(progress);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }
            });
            audioButton.getPlayBtn().setOnClickListener(v -> {
                    togglePlay(audioButton, stepmodelinfo, v);
            });
            audioButton.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            try {
                // After a rebuild, the row whose audio matches the loaded url becomes
                // playingButton again. Status and progress then update the new view instead of the
                // removed one. If audio is still playing, it gets the stop icon, ticking restarts
                // and seeking is enabled.
                if (
                        !TextUtils.isEmpty(currentAudioUrl) &&
                                currentAudioUrl.equals(stepmodelinfo.getModel_audio())) {
                    playingButton = audioButton;
                    currentAudioUrl = stepmodelinfo.getModel_audio();

                    if (audioPlayer.isPlaying()) {
                        playingButton.getPlayBtn().setImageResource(R.drawable.rbt_stop);
                        startProgressUpdates();
                        audioButton.getTimeline().setEnabled(true);
                    }
                }
            } catch (Exception e) {
                AppUtils.logError(e);
            }

            binding.modelLayout.addView(audioButton);
        }
        if (stepmodelinfo.getModel_type().equals("2")) {
            TextView contentText = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 25 dp on the left, right and bottom: 50 px at density 2.
            params.setMargins(dpToPx(paddingDp), 0, dpToPx(paddingDp), dpToPx(paddingDp));
            contentText.setLayoutParams(params);
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            contentText.setTextColor(getResources().getColor(R.color.paper_details_text));
            contentText.setText(stepmodelinfo.getModel_text());
            // Adds 9 px between lines, with the multiplier left at 1.
            contentText.setLineSpacing(9f, 1.0f);

            binding.modelLayout.addView(contentText);
        }
        if (stepmodelinfo.getModel_type().equals("3")) {
            ImageView contentImage = new ImageView(this);
            contentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(dpToPx(paddingDp), 0, dpToPx(paddingDp), dpToPx(paddingDp));
            contentImage.setLayoutParams(params);
            // Two passes: the bitmap is fetched first to learn its aspect ratio and fix the view's
            // height, then loaded into the view with a placeholder and rounded corners. For
            // example, with imageMaxWidth 1180, an 800×600 bitmap gives a ratio of 1.475 and a
            // height of 885.
            ImageLoadUtils.loadBitmap(
                    getThis(),
                    stepmodelinfo.getModel_pic(), new BitmapCallback() {
                        @Override
                        public void bitmap(@NonNull Bitmap bitmap) {
                            logMemoryUsage();
                            AppUtils.log("100  " + SizeFormatter.formatSize(bitmap.getByteCount()));
                            float ratio = (float) imageMaxWidth / bitmap.getWidth();
                            int newHeight = (int) (bitmap.getHeight() * ratio);
                            // Set image view dimensions
                            ViewGroup.LayoutParams layoutParams = contentImage.getLayoutParams();
                            layoutParams.height = newHeight;
                            contentImage.setLayoutParams(layoutParams);
                            logMemoryUsage();
                            ImageLoadUtils.loadTransformedWithPlaceholder(
                                    getThis(),
                                    stepmodelinfo.getModel_pic(),
                                    R.drawable.default_glide_load_1,
                                    contentImage,
                                    new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)
                            );
                            logMemoryUsage();
                        }
                    }
            );

            // Added at once with wrap_content height; its real height is set when the bitmap
            // callback runs.
            binding.modelLayout.addView(contentImage);
        }
        if (stepmodelinfo.getModel_type().equals("4")) {
            WebView webView = new WebView(this);
            WebSettings webSettings = webView.getSettings();
            // JavaScript, DOM storage and database are on. The wide viewport is fitted to the
            // overview, pinch zoom works without on-screen controls, loading is cache-first, and
            // file access is off.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setAllowFileAccess(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setBlockNetworkImage(false);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setSavePassword(false);
            webSettings.setSaveFormData(false);

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(dpToPx(paddingDp), 0, dpToPx(paddingDp), dpToPx(paddingDp));
            webView.setLayoutParams(params);

            binding.modelLayout.addView(webView);
            // Loaded after being attached. These views are torn down by destroyWebViews on each
            // rebuild and in onDestroy.
            webView.loadUrl(stepmodelinfo.getModel_resources());

        }
    }
}

    /**
     * Toggle playback of audio step
     */
    private void togglePlay(RadioBtnV2 button, Stepmodelinfo stepmodelinfo, View v) {
        // Three cases. With nothing loaded, bind this row and start its url. With a different url
        // loaded, reset the old row's icon, bar, label and seek, then play and rebind. With the
        // same url, pause or resume. The Started status that follows is what starts the tick loop.
        try {
            if (TextUtils.isEmpty(currentAudioUrl)) {
                playingButton = button;
                currentAudioUrl = stepmodelinfo.getModel_audio();
                progressHandler.sendEmptyMessage(0x20);
                button.getPlayBtn().setImageResource(R.drawable.rbt_stop);
                audioPlayer.play(stepmodelinfo.getModel_audio());
                button.getTimeline().setEnabled(true);
            } else if (StringUtils.isNotEmpty(currentAudioUrl) &&
                    !currentAudioUrl.equals(stepmodelinfo.getModel_audio())) {
                if (playingButton != null) {
                    playingButton.getPlayBtn().setImageResource(R.drawable.rbt_play);
                    playingButton.getTimeline().stopLoading();
                    playingButton.getTimeline().setProgress(0);
                    playingButton.getStartime().setText("00:00");
                    playingButton.getTimeline().setEnabled(false);
                }
                button.getTimeline().setEnabled(true);
                audioPlayer.play(stepmodelinfo.getModel_audio());
                playingButton = button;
                currentAudioUrl = stepmodelinfo.getModel_audio();
                progressHandler.sendEmptyMessage(0x20);
            } else {
                // Pause shows the play icon and hides loading. Resume shows the stop icon and
                // re-enables seeking.
                if (audioPlayer.isPlaying()) {
                    audioPlayer.pause();
                    button.getPlayBtn().setImageResource(R.drawable.rbt_play);
                    button.getTimeline().stopLoading();
                } else {
                    audioPlayer.resume();
                    button.getPlayBtn().setImageResource(R.drawable.rbt_stop);
                    button.getTimeline().setEnabled(true);
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Show playback speed popup
     */
    private void showSpeedPopup(RadioBtnV2 button, View v) {
        // The popup opens at the player's current speed. A choice applies to the shared player,
        // whichever url it holds, but relabels only this row.
        SpeedPopup popup = new SpeedPopup(this, audioPlayer.getSpeed(), speed -> setPlaybackSpeed(button, speed));
        int[] coords = popup.getShowLocation(button.getSpeedtime());
        popup.showAtLocation(button.getSpeedtime(), Gravity.START | Gravity.TOP, coords[0], coords[1]);
    }

    /**
     * Apply selected playback speed
     */
    private void setPlaybackSpeed(RadioBtnV2 button, float speed) {
        audioPlayer.setSpeed(speed);
        // A float concatenates with one decimal or more: 1.5f gives "1.5X" and 1.0f gives "1.0X".
        button.getSpeedtime().setText(speed + "X");
    }

    /**
     * Open answer viewer
     */
    private Unit openAnswerList() {
        // Collects each answer's resource path in list order and passes the list as "picUrl".
        // Returns null as Kotlin's Unit.
        ArrayList<String> paths = new ArrayList<>(stepInfo.getAnswerList().size());
        for (CourseAnswerInfo e : stepInfo.getAnswerList()) {
            paths.add(e.getResource_path());
        }
        Intent intent = new Intent(this, ShowAnswerActivity.class);
        intent.putStringArrayListExtra("picUrl", paths);
        startActivity(intent);
        return null;
    }

    /**
     * Show answer verification dialog
     */
    private void showParentVerification(View v) {
        // The answer list opens only through the dialog's listener, which is attached after show.
        ParentVerificationDialog dialog = new ParentVerificationDialog();
        dialog.show(getSupportFragmentManager(), dialog.getName());
        dialog.setListener(this::openAnswerList);
    }

    /**
     * Setup answer button UI
     */
    public final void setupVerifyButton() {
        // A 49 dp radius on all four corners over a yellow fill.
        ViewExtKt.setRoundRectCornerBackground(binding.showAnswerText, Color.parseColor("#FED301"),
                DensityUtil.dpToPx(this, 49.0F),
                DensityUtil.dpToPx(this, 49.0F),
                DensityUtil.dpToPx(this, 49.0F),
                DensityUtil.dpToPx(this, 49.0F));
        binding.showAnswerLayout.setVisibility(View.VISIBLE);
        binding.showAnswerLayout.setOnClickListener(this::showParentVerification);
    }

    /**
     * Mark task as completed
     */
    public final void setTaskCompleted() {
        // Disabled so completion cannot be triggered twice; grey background.
        binding.goCompleteText.setEnabled(false);
        binding.goCompleteText.setText(getString(R.string.completed));
        binding.goCompleteText.setBackgroundResource(R.drawable.bg_btn_radius_49dp_dbdbdb);
    }

    /**
     * Revert to uncompleted state
     */
    public final void setTaskIncomplete() {
        // Enabled again, with the green background.
        binding.goCompleteText.setEnabled(true);
        binding.goCompleteText.setText(getString(R.string.complete_task));
        binding.goCompleteText.setBackgroundResource(R.drawable.bg_btn_radius_49dp_6bce5a);
    }

    @Override
    public void initHandler(Message msg) {
    }

    /**
     * Clean up resources when activity is destroyed
     */
    @Override
    public void onDestroy() {
        // The player release is wrapped so a failure there still lets the handler, web views and
        // event registration be cleaned up. Dropping every pending message stops ticks from
        // touching destroyed views.
        super.onDestroy();

        try {
            audioPlayer.release();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        progressHandler.removeCallbacksAndMessages(null);
        destroyWebViews();
        unregisterEvent(this);
    }

    /**
     * Handle key events
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors the header button: the launch intent when "isfromraio" is present, then
        // clearResource. The event is still passed to super, so default back handling runs too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getIntent().hasExtra("isfromraio")) {
                startActivity(getPackageManager().getLaunchIntentForPackage("com.example.pbook"));
            }
            clearResource();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Return step information object
     */
    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    /**
     * Return context reference
     */
    @Override
    public Activity onGetContext() {
        return this;
    }

    /**
     * Report that study of this step resumed
     */
    public void reportStudyStart() {
        // Sends 1 on resume; reportStudyStop sends 2 on pause for the same step.
        studyReporter.recordStep(stepInfo, 1);
    }

    /**
     * Report that study of this step paused
     */
    public void reportStudyStop() {
        studyReporter.recordStep(stepInfo, 2);
    }

    /**
     * Pause page activity
     */
    @Override
    public void onPause() {
        // super runs first, then the pause is recorded.
        super.onPause();
        reportStudyStop();
    }

    /**
     * Resume page activity
     */
    @Override
    public void onResume() {
        // Recording starts on every resume, so each pause and resume pair brackets one study span.
        super.onResume();
        reportStudyStart();
    }
}
