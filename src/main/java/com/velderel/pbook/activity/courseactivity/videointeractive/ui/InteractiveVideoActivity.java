/*
 * Plays a step's video and, as playback reaches set timestamps, opens VideoInteractiveActivity
 * with the exercises tied to each one. onCreate builds the player and starts loading the step.
 * When the step's items arrive through onStepsLoaded, they become one InteractiveItem per
 * timestamp, the items go to the controller, and playback starts. While the player reports playing
 * or buffering, onPlayStateChanged keeps a 500 ms poll running on progressHandler, which compares
 * the position with each item's time. Taps toggle the controller, title and restart button, and a
 * Timer hides them again after 5 seconds without a touch.
 */
package com.velderel.pbook.activity.courseactivity.videointeractive.ui;

import reading.ReadPresenter;
import stepmvp.ReadView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.log.Logger;
import app.util.AppUtils;
import app.util.ParseUtils;

import interactive.InteractiveItem;
import interactive.InteractiveManager;
import interactive.StepGroup;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.velderel.pbook.activity.courseactivity.videointeractive.customer.VideoController;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.common.base.MvpBaseActivity;
import com.velderel.pbook.customer.HSVideoView;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.widget.simpleplay.SpeedDialogH;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import step.AudioStepPresenter;
import step.DragPageHost;
import step.StepInfoLoader;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Registered as the player's state listener in findViews and as the view of its own ReadPresenter,
 * so playback changes and loaded step data both come back through this class.
 */
public class InteractiveVideoActivity extends MvpBaseActivity<ReadPresenter, ReadView> implements IGxtConstants, BaseVideoView.OnStateChangeListener, ReadView, DragPageHost {
    /**
     * Created in code in findViews rather than inflated, and set to null after release in
     * onDestroy.
     */
    public VideoView videoView = null;
    public VideoController videoController = null;
    public RelativeLayout titleLayout = null;
    public View restartButton = null;
    /**
     * Holds the pending auto-hide check, or null when none is scheduled; every path that schedules
     * or shows first cancels the old one.
     */
    public Timer hideTimer;

    public AudioStepPresenter lifecycleHelper;


    public final InteractiveManager exerciseData = new InteractiveManager();
    /**
     * Filled by onStepsLoaded and read by the poll on progressHandler; each entry holds the
     * exercises for one timestamp, in run order.
     */
    public final List<InteractiveItem> interactiveList = new ArrayList<>();
    public Stepinfo stepInfo;
    /**
     * Becomes true on STATE_PREPARED and is never reset; until then taps on the empty area are
     * ignored.
     */
    public boolean prepared = false;

    /**
     * Message 2 is the playback poll: each run either opens one due exercise and stops, or posts
     * itself again 500 ms later.
     */
    public final Handler progressHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(android.os.Message msg)
        {
            try {
                switch (msg.what)
                {
                    case 2:
                        int pos = (int) videoView.getCurrentPosition();
                        boolean sz = false;
                        for(Iterator<InteractiveItem> it = interactiveList.iterator(); it.hasNext();)
                        {
                            InteractiveItem m = it.next();
                            int time = m.getTime();
                            // Items more than 1500 ms away from the position lose their active
                            // mark.
                            if (time < pos - 1500 || time > pos + 1500) m.setActive(false);
                            // Items more than 400 ms behind the position are skipped, so seeking
                            // past a timestamp does not open it; at 10000 ms an item at 9500 is
                            // skipped (9900 < 10000), while one at 9700 is due.
                            if (time + 400 < pos) continue;
                            // The window is 400 ms on each side, and the done flag keeps an item
                            // from firing twice; the first due item in list order wins.
                            if (pos >= time - 400 && !m.isDone()) {
                                m.setActive(true);
                                m.setDone(true);
                                Intent intent = new Intent(InteractiveVideoActivity.this, VideoInteractiveActivity.class);
                                intent.putExtra("interactive", m.getExercises());
                                startActivity(intent);
                                overridePendingTransition(R.anim.anim_top_enter, R.anim.firstalpha);
                                sz = true;
                                break;
                            }

                        }
                        // Once an exercise opens, the poll is not posted again here; it restarts
                        // only when onPlayStateChanged sees a playing or buffering state.
                        if (!sz) progressHandler.sendEmptyMessageDelayed(2, 500);
                        break;
                }
            } catch(Exception e) {
                Logger.logException(e);
            }
        }
    };

    private void onCloseClick(View view) {
        finish();
    }

    private void onCenterRestartClick(View view) {
        restartButton.setVisibility(View.GONE);
        videoController.resetState();
        // Backdating the touch by 100 ms means the first hide check, which runs after at least
        // 5000 ms, sees a gap above 5000 and hides at once instead of waiting another round.
        videoController.lastTouchTime = System.currentTimeMillis() - 100;
        scheduleHide();
    }


    private void applySpeed(float speed) {
        videoView.setSpeed(speed);
        // The label is the float's string form plus X, so 1.5f shows as 1.5X.
        videoController.setSpeed(speed + "X");
    }

    private void showSpeedDialog(float speed) {
        // A fresh dialog is built on every click, so isAdded is false here and the dialog is
        // always shown; the chosen speed goes to applySpeed.
        SpeedDialogH dialog = new SpeedDialogH();
        dialog.setCurrentSpeed(speed);
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), dialog.getName());
        }
        dialog.setOnSpeedSelected(this::applySpeed);
    }

    public final void setSpeedClickListener() {
        videoController.setOnSpeedClickListener(this::showSpeedDialog);
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public void onStepsLoaded(List<Stepmodelinfo> items) {
        // Index 0 carries the resources, the video URL when its type is "7", and the
        // comma-separated timestamps; every later item is part of an exercise.
        if(items == null) return;

        List<StepGroup> gts = new ArrayList<>();       //进行分组
        // tps collects the current run of consecutive items that share a model group; each closed
        // run gets a blank trailing item with practice group "1", so the second pass flushes its
        // last exercise.
        List<Stepmodelinfo> tps = new ArrayList<>(5);
        for(int i = 0; i < items.size(); i++) {
            Stepmodelinfo m = items.get(i);
            if(m == null) continue;
            if(i == 0) {
                exerciseData.addResource(m.getModel_resources());
                if("7".equals(m.getModel_type())) {
                    exerciseData.addResource(ParseUtils.parseUrl(m.getModel_url()));
                }
                exerciseData.addTimestamp(m.getModel_timestamp());
            } else {
                if(tps.size() == 0) {
                    tps.add(m);
                    // A run that starts on the last item is closed right away, since no later item
                    // would close it.
                    if (i == items.size() - 1) {
                        StepGroup group = new StepGroup();
                        List<Stepmodelinfo> sm = new ArrayList<>(5);
                        sm.addAll(tps);
                        Stepmodelinfo mi = new Stepmodelinfo();
                        mi.setModel_practice_group("1");
                        sm.add(mi);
                        group.setModels(sm);
                        gts.add(group);
                        tps.clear();
                    }
                } else {
                    // For groups A, A, B after index 0: both A items join the run; B closes [A, A,
                    // blank] and is taken again through i--; it then starts a run and, being last,
                    // closes [B, blank].
                    if(m.getModel_group().equals(tps.get(0).getModel_group())) {
                        tps.add(m);
                        if(i == items.size() - 1) {
                            StepGroup group = new StepGroup();
                            List<Stepmodelinfo> sm = new ArrayList<>(5);
                            sm.addAll(tps);
                            Stepmodelinfo mi = new Stepmodelinfo();
                            mi.setModel_practice_group("1");
                            sm.add(mi);
                            group.setModels(sm);
                            gts.add(group);
                            tps.clear();
                        }
                    } else {
                        // The group changed: close the current run, then take this item again so
                        // that it starts the next run, which is closed at once if it is the last.
                        StepGroup group = new StepGroup();
                        List<Stepmodelinfo> sm = new ArrayList<>(5);
                        sm.addAll(tps);
                        Stepmodelinfo mi = new Stepmodelinfo();
                        mi.setModel_practice_group("1");
                        sm.add(mi);
                        group.setModels(sm);
                        gts.add(group);
                        tps.clear();
                        i--;
                    }
                }
            }
        }
        // Run i takes timestamp i, so the timestamp list needs a numeric entry for every run.
        String[] times = exerciseData.getTimestamps().split(",");
        interactiveList.clear();
        for(int i = 0; i < gts.size(); i++) {
            List<Stepmodelinfo> sss = new ArrayList<>();
            InteractiveItem im = new InteractiveItem();
            ArrayList<ExerciseInfo> exd = new ArrayList<>();
            im.setTime(Integer.parseInt(times[i]));
            im.setActive(false);
            im.setDone(false);
            List<Stepmodelinfo> tes = gts.get(i).getModels();
            // Each item with practice group "1" starts a new exercise and flushes the parts
            // gathered so far; the blank at the end of the run flushes the last exercise and is
            // never used itself. [Q1, T(4), A1, Q2, A2, blank] gives {Q1; topic T; answer A1} and
            // {Q2; answer A2}.
            for(int j = 0; j < tes.size(); j++) {
                Stepmodelinfo ms = tes.get(j);
                if("1".equals(ms.getModel_practice_group())) {
                    if(sss.size() > 0) {
                        ExerciseInfo es = new ExerciseInfo();
                        List<ExerciseInfo.TopicExpand> tsh = new ArrayList<>();
                        List<ExerciseInfo.AnswerBean> anh = new ArrayList<>();
                        for(int k = 0; k < sss.size(); k++) {
                            Stepmodelinfo ns = sss.get(k);
                            // A "1" part supplies the stem text, cover, audio, extend text and
                            // type; "4" parts become topic expansions; any other group becomes an
                            // answer.
                            if("1".equals(ns.getModel_practice_group())) {
                                es.setStemText(ns.getModel_text());
                                es.setCoverImage(ns.getModel_pic());
                                es.setStemAudio(ns.getModel_audio());
                                es.setExtendText(ns.getModel_extend_text());
                                es.setPracticeType(ns.getModel_practice_type());
                            } else if("4".equals(ns.getModel_practice_group())){
                                ExerciseInfo.TopicExpand tp = new ExerciseInfo.TopicExpand();
                                tp.setPic(ns.getModel_pic());
                                tp.setText(ns.getModel_text());
                                tp.setAudio(ns.getModel_audio());
                                tsh.add(tp);
                            } else {
                                ExerciseInfo.AnswerBean an = new ExerciseInfo.AnswerBean();
                                an.setPic(ns.getModel_pic());
                                an.setText(ns.getModel_text());
                                an.setValidity(ns.getModel_validity());
                                an.setName(ns.getModel_name());
                                an.setId(ns.getModel_id());
                                an.setAudio(ns.getModel_audio());
                                an.setColor(ns.getModel_color());
                                an.setAction(ns.getModel_action());
                                an.setCoordinate(ns.getModel_coordinate());
                                anh.add(an);
                            }
                        }
                        es.setAnswers(anh);
                        es.setTopics(tsh);
                        exd.add(es);
                        sss.clear();
                    }
                }
                sss.add(ms);
            }
            im.setExercises(exd);
            interactiveList.add(im);
        }
        // The items are in place before playback starts, so every poll sees them.
        exerciseData.setInteractives(interactiveList);
        videoController.setData(exerciseData.getInteractives());
        videoView.setUrl(exerciseData.getUrl());
        videoView.start();
        setSpeedClickListener();
        showOverlayImages();
    }

    @Override
    public void showError(String msg) {
        // A null or empty message falls back to the generic network error text.
        if(TextUtils.isEmpty(msg)) {
            showToast(getString(R.string.net_error));
        } else {
            showToast(msg);
        }

    }

    public void revealControls() {
        showControls();
    }

    public void onClickEmptyArea(View v) {
        if (!prepared) return;
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        if (videoController != null) {
            // Any pending hide was cancelled above; showing schedules a fresh 5 second check and
            // leaves the restart button as it is.
            if(videoController.getVisibility() == View.VISIBLE) {
                videoController.hideControls();
                titleLayout.setVisibility(View.GONE);
                restartButton.setVisibility(View.GONE);
            } else {
                videoController.showControls();
                titleLayout.setVisibility(View.VISIBLE);
                scheduleHide();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_interactive_video);
        // The views and the player must exist before the step loads, because onStepsLoaded writes
        // to both the controller and the player.
        findViews();

        // Read from the launching intent's "stepinfo" extra; it may be null.
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");

        lifecycleHelper = new AudioStepPresenter(this);
        lifecycleHelper.init();

        // Without a step extra, neither the step info nor the step's items are loaded.
        if(stepInfo != null) new StepInfoLoader(this, stepInfo).load();

        if(stepInfo != null) initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // The player is released before the reference is dropped.
            videoView.release();
        }
        videoView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleHelper.pause();
        // Removing the poll while paused keeps an exercise from opening in the background; it
        // restarts through onPlayStateChanged.
        progressHandler.removeMessages(2);
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleHelper.resume();
        // The controller restores its own saved state; the poll resumes once the player reports
        // playing again.
        videoController.restoreState();
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if(playState == BaseVideoView.STATE_PREPARED) prepared = true;
        // Each playing, buffered or buffering state posts a poll 500 ms ahead; any other state
        // drops the pending polls.
        if(playState == BaseVideoView.STATE_PLAYING || playState == BaseVideoView.STATE_BUFFERED || playState == BaseVideoView.STATE_BUFFERING) {
            progressHandler.sendEmptyMessageDelayed(2, 500);
        } else {
            progressHandler.removeMessages(2);
        }
        if(videoController != null) videoController.refreshState();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    /**
     * Unlike a tap, this also shows the restart button and leaves no hide scheduled, so the
     * controls stay until a tap or a restart.
     */
    public final void showControls() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        videoController.showControls();
        titleLayout.setVisibility(View.VISIBLE);
        restartButton.setVisibility(View.VISIBLE);
        restartButton.setOnClickListener(this::onCenterRestartClick);
    }

    public final void scheduleHide() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        hideTimer = new Timer();
        // TimerTask runs off the main thread, so the view changes are posted to the controller's
        // main-thread handler.
        hideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(videoController != null) {
                    // If the last touch was within 5 seconds, another check follows 5 seconds
                    // later; a touch 3 s after scheduling leaves a 2000 ms gap, so the check
                    // repeats.
                    if (System.currentTimeMillis() - videoController.lastTouchTime > 5000) {
                        videoController.getMainThreadHandler().post(() -> {
                            videoController.hideControls();
                            titleLayout.setVisibility(View.GONE);
                            restartButton.setVisibility(View.GONE);
                        });
                    } else {
                        scheduleHide();
                    }
                }
            }
        }, 5000);
    }

    public final void findViews() {
        RelativeLayout vh = findViewById(R.id.view_holder);
        videoController = findViewById(R.id.media_controller_bar);
        titleLayout = findViewById(R.id.video_lay_title);
        restartButton = findViewById(R.id.center_restart);
        ImageView btnClose = findViewById(R.id.video_btn_close);
        btnClose.setOnClickListener(this::onCloseClick);
        // The player is built in code and added to view_holder, filling and centered; its own
        // controller is disabled so the layout's VideoController drives it.
        videoView = new HSVideoView(this);
        videoView.addOnStateChangeListener(this);
        videoView.setVideoController(null);
        videoView.setLooping(false);
        RelativeLayout.LayoutParams vp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vp.addRule(RelativeLayout.CENTER_IN_PARENT);
        vh.addView(videoView, vp);
        videoController.setMediaPlayerControl(videoView);
        // The controller gets a back reference to this activity through host.
        videoController.host = this;
        videoController.hideControls();
        titleLayout.setVisibility(View.GONE);
    }

    public final void initData() {
        presenter.loadStep(stepInfo.getStep_id(), "");
    }

    @Override
    public ReadPresenter createPresenter() {
        return new ReadPresenter();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    public final void showOverlayImages() {
        // For each exercise of practice type "8", each answer picture is passed to
        // AppUtils.loadImageSized at 208 by 268 right after playback starts.
        List<InteractiveItem> ims = exerciseData.getInteractives();
        for(int i = 0; i < ims.size(); i++) {
            InteractiveItem it = ims.get(i);
            ArrayList<ExerciseInfo> ai = it.getExercises();
            for(int j = 0; j < ai.size(); j++) {
                ExerciseInfo eh = ai.get(j);
                List<ExerciseInfo.AnswerBean> ah = eh.getAnswers();
                if("8".equals(eh.getPracticeType())) {
                    for(int k = 0; k < ah.size(); k++) {
                        AppUtils.loadImageSized(this, ah.get(k).getPic(), 208, 268);
                    }
                }
            }
        }
    }

}
