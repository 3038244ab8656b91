/*
 * Hosts a sequence of exercise pages built from the TeachingFlowBean in the launching Intent, one
 * fragment per exercise whose type string maps to a fragment class. onCreate builds the binding,
 * audio player and handler. It then lets initData create the fragments, initView hand them to a
 * pager that only code can move, and initSounds load five short effect sounds into a SoundPool.
 * Fragments call back into next, previous, playAudio and the play*Sound methods. Delayed steps go
 * through TimerHandler, which acts on whichever page is current when the message runs. Player
 * status changes drive a speaker icon that cycles every 200 ms while audio plays.
 */
package com.velderel.pbook.activity.courseactivity.tflow.exercise.ui;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.garbedor.doer.SpanTextView;
import com.velderel.pbook.activity.courseactivity.tflow.exercise.adapter.ExercisePagerAdapter;
import com.velderel.pbook.activity.courseactivity.tflow.flow.bean.TeachingFlowBean;
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.databinding.ActivityExerciseBinding;
import com.velderel.pbook.service.Program;

import app.util.AppUtils;
import app.util.DensityUtil;

import listener.AudioPlayStatusListener;
import audio.AudioPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tools.ExerciseInfoUtils;

public class ExerciseActivity extends FragmentActivity implements AudioPlayStatusListener {

    public ActivityExerciseBinding binding;

    /**
     * Replaced in initData by the result of ExerciseInfoUtils.normalize; its indices become each
     * info's position.
     */
    public List<ExerciseInfo> exerciseInfos;

    public String flowName;
    public String flowId;

    public SoundPool soundPool;
    /**
     * Maps the state constants below to SoundPool sample ids, so the same numbers serve as sound
     * keys and as blink states.
     */
    public final HashMap<Integer, Integer> soundIds = new HashMap<>();

    public AudioPlayer audioPlayer;

    public TimerHandler handler;

    /**
     * These codes and blinkMessage must stay distinct, because TimerHandler dispatches on msg.what
     * alone.
     */
    public static final int MSG_NEXT = 2;
    public static final int MSG_ANIMATION_STOP = 8;
    public static final int MSG_START_PRESS = 9;
    public static final int MSG_RESET = 16;

    public ExercisePagerAdapter pagerAdapter;

    /**
     * Pixel sizes for the speaker image span, computed in onCreate from 17 dp and 12 dp before any
     * icon is drawn.
     */
    public final int[] iconSizes = new int[2];

    /**
     * Limit on SoundPool streams playing at once; read only when initSounds builds the pool.
     */
    public int maxStreams = 2;

    /**
     * Keys for soundIds and also the blink steps; as blink states only stateFirst to stateThird
     * are used.
     */
    public final int stateFirst = 1;
    public final int stateSecond = 2;
    public final int stateThird = 3;
    public final int stateFourth = 4;
    public final int stateFifth = 5;

    public final int blinkMessage = 100;
    /**
     * Next step of the speaker icon cycle; stateThird means the next blink shows icon_f1, and the
     * end of playback resets it to this value.
     */
    public int blinkState = stateThird;

    /**
     * Filled once in initData and handed to the pager adapter, so a page index equals an index in
     * this list.
     */
    public final List<ExerciseBaseFragment> fragments = new ArrayList<>();

    /**
     * Builds the pool with music-stream attributes and loads each asset under its state key; an
     * asset that fails to open throws out of here and leaves the later keys unset.
     */
    public final void initSounds() throws Exception {
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(maxStreams);

        AudioAttributes.Builder audioAttrBuilder = new AudioAttributes.Builder();
        audioAttrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(audioAttrBuilder.build());

        soundPool = builder.build();
        AssetManager assets = getAssets();
        soundIds.put(stateFirst, loadSound(assets, "wmem_no.mp3"));
        soundIds.put(stateSecond, loadSound(assets, "reply_error.mp3"));
        soundIds.put(stateThird, loadSound(assets, "excellent.mp3"));
        soundIds.put(stateFourth, loadSound(assets, "try_again.mp3"));
        soundIds.put(stateFifth, loadSound(assets, "flip.mp3"));

        soundPool.setOnLoadCompleteListener(ExerciseActivity::onSoundLoaded);
    }

    /**
     * Returns the sample id the pool assigns while loading goes on asynchronously;
     * try-with-resources closes the descriptor once load has taken it.
     */
    private int loadSound(AssetManager assets, String name) throws IOException {
        try (AssetFileDescriptor afd = assets.openFd(name)) {
            return soundPool.load(afd, 1);
        }
    }

    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without this extra, flowName, flowId and exerciseInfos keep their defaults and no
            // cover is loaded.
            TeachingFlowBean teachingFlowBean = (TeachingFlowBean) intent.getSerializableExtra("TeachingFlowBean");
            if (teachingFlowBean != null) {
                flowName = teachingFlowBean.getFlowName();
                flowId = teachingFlowBean.getFlowId();
                exerciseInfos = teachingFlowBean.getExerciseInfos();

                AppUtils.loadCover(this, teachingFlowBean.getCover(), binding.ivCover);
            }
        }
        exerciseInfos = ExerciseInfoUtils.normalize(exerciseInfos);

        // Position and total are set before the type check, so they count every info, including
        // ones with an empty or unmatched type that get no page.
        for (int i = 0; i < exerciseInfos.size(); i++) {
            ExerciseInfo exerciseInfo = exerciseInfos.get(i);
            exerciseInfo.setPosition(i);
            exerciseInfo.setTotal(exerciseInfos.size());

            if (TextUtils.isEmpty(exerciseInfo.getType())) continue;

            Fragment fragment = null;
            // Unlisted types leave fragment null and are skipped. Types 2 and 5 pick a variant:
            // type 2 with an empty image gets ExerciseType2_2Fragment, and type 5 with a null or
            // empty answer list gets ExerciseType5_2Fragment.
            switch (exerciseInfo.getType()) {
                case "2":
                    if (TextUtils.isEmpty(exerciseInfo.getImage())) {
                        fragment = new ExerciseType2_2Fragment();
                    } else {
                        fragment = new ExerciseType2_1Fragment();
                    }
                    break;
                case "5":
                    List<ExerciseInfo.AnswerBean> answers = exerciseInfo.getAnswers();
                    if (answers == null || answers.size() == 0) {
                        fragment = new ExerciseType5_2Fragment();
                    } else {
                        fragment = new ExerciseType5_1Fragment();
                    }
                    break;
                case "7":
                    fragment = new ExerciseType7Fragment();
                    break;
                case "8":
                    fragment = new ExerciseType8Fragment();
                    break;
                case "9":
                    fragment = new ExerciseType9Fragment();
                    break;
                case "10":
                    fragment = new ExerciseType10Fragment();
                    break;
                case "11":
                    fragment = new ExerciseType11Fragment();
                    break;
                case "12":
                    fragment = new ExerciseType12Fragment();
                    break;
                case "15":
                    fragment = new ExerciseType15Fragment();
                    break;
                case "16":
                    fragment = new ExerciseType16Fragment();
                    break;
                case "17":
                    fragment = new ExerciseType17Fragment();
                    break;
            }

            if (fragment != null) {
                Bundle bundle = new Bundle();
                // Fragments read their ExerciseInfo back under this key, so it must match their
                // getSerializable call.
                bundle.putSerializable("ExerciseInfo", exerciseInfo);
                fragment.setArguments(bundle);
                // The cast throws ClassCastException unless every class created above extends
                // ExerciseBaseFragment.
                fragments.add((ExerciseBaseFragment) fragment);
            }
        }
    }

    public final void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);

        pagerAdapter = new ExercisePagerAdapter(fragments, this);
        binding.viewPager.setAdapter(pagerAdapter);
        // With swiping off, the page changes only through setCurrentPage, which next and previous
        // call.
        binding.viewPager.setUserInputEnabled(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while exercises and audio run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The binding must exist before initData, which loads the cover into binding.ivCover.
        binding = ActivityExerciseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        audioPlayer = new AudioPlayer();
        audioPlayer.addStatusListener(this);

        handler = new TimerHandler();

        iconSizes[0] = DensityUtil.dpToPx(this, 17.0f);
        iconSizes[1] = DensityUtil.dpToPx(this, 12.0f);

        // initData must run before initView, because the adapter is built from the fragments list
        // that initData fills.
        initData();

        initView();

        // A failure here is only printed. Later play*Sound calls then throw on a null pool or a
        // missing id and log the error instead of playing.
        try {
            initSounds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Guarded so that a failure in the player still lets the sound pool and handler be
            // cleaned up.
            audioPlayer.release();
        } catch (Exception e) {
            AppUtils.logError(e);
        }

        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }

        // Drops every pending message, including the self-rescheduling blink loop, so no handler
        // code touches views or fragments after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    private void onBackClick(View view) {
        finishWithResult();
    }

    public void previous() {
        // On the first page this stays at page 0 instead of going negative.
        if (getCurrentPage() > 0) {
            setCurrentPage(getCurrentPage() - 1);
        } else {
            setCurrentPage(0);
        }
    }

    public void next() {
        // On the last page this finishes with RESULT_OK instead of advancing; with three pages,
        // next from page 2 finishes.
        if (getCurrentPage() == fragments.size() - 1) {
            finishWithResult();
            return;
        }

        setCurrentPage(getCurrentPage() + 1);
    }

    public final void setCurrentPage(int page) {
        // false jumps straight to the page without smooth scrolling.
        binding.viewPager.setCurrentItem(page, false);
    }

    public void finishWithResult() {
        Intent intent = new Intent();
        // The result Intent carries no extras, so callers get only RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }

    public void playWmemSound() {
        try {
            // The arguments are full left and right volume, priority 0, loop 0 for one play and
            // normal rate, as in every play*Sound method; a missing key unboxes null and throws
            // into the catch.
            soundPool.play(soundIds.get(stateFirst), 1.0f, 1.0f, 0, 0, 1.0f);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public void playErrorSound() {
        try {
            soundPool.play(soundIds.get(stateSecond), 1.0f, 1.0f, 0, 0, 1.0f);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public void playFlipSound() {
        try {
            soundPool.play(soundIds.get(stateFifth), 1.0f, 1.0f, 0, 0, 1.0f);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void onPlayStatusChange(@Nullable ShortAudioPlayStatus status) {
        // Started begins the blink loop. Completion or error stops it, marks the page not playing,
        // leaves icon_f3 showing and resets blinkState so the next loop starts at icon_f1. Other
        // statuses are ignored.
        if (status == ShortAudioPlayStatus.Started) {
            handler.sendEmptyMessage(blinkMessage);
        } else if (status == ShortAudioPlayStatus.PlaybackCompleted
                || status == ShortAudioPlayStatus.Error) {
            setFragmentPlaying(false);
            handler.removeMessages(blinkMessage);
            showAudioIcon(R.drawable.icon_f3);
            blinkState = stateThird;
        }
    }

    public int getCurrentPage() {
        return binding.viewPager.getCurrentItem();
    }

    public void scheduleNext(long timeMills) {
        // MSG_NEXT later calls next, which finishes the activity if the page current at that time
        // is the last.
        handler.sendEmptyMessageDelayed(MSG_NEXT, timeMills);
    }

    public void scheduleStartPress(int timeMills) {
        handler.sendEmptyMessageDelayed(MSG_START_PRESS, timeMills);
    }

    public void scheduleAnimationStop() {
        // This delay and the one in scheduleReset are fixed at 800 ms, and they act on whichever
        // page is current when the message fires.
        handler.sendEmptyMessageDelayed(MSG_ANIMATION_STOP, 800);
    }

    public void scheduleReset() {
        handler.sendEmptyMessageDelayed(MSG_RESET, 800);
    }

    public final void setFragmentPlaying(boolean isPlaying) {
        // Forwards to the current page's fragment, which ignores the call unless it supplies an
        // icon view and resources.
        pagerAdapter.getFragment(getCurrentPage()).setPlaying(isPlaying);
    }

    public void playExcellentSound() {
        try {
            soundPool.play(soundIds.get(stateThird), 1.0f, 1.0f, 0, 0, 1.0f);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public void playTryAgainSound() {
        try {
            soundPool.play(soundIds.get(stateFourth), 1.0f, 1.0f, 0, 0, 1.0f);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public void playWmemSoundAgain() {
        try {
            soundPool.play(soundIds.get(stateFirst), 1.0f, 1.0f, 0, 0, 1.0f);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public void playAudio(String audio) {
        try {
            audioPlayer.play(audio);
            // The page is marked playing only if play returns normally; an exception is printed
            // and the icon stays idle.
            setFragmentPlaying(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playProgram(Program program) {
        // Unlike playAudio, exceptions from the player propagate to the caller here.
        audioPlayer.play(program.name);
        setFragmentPlaying(true);
    }

    public final void showAudioIcon(int iconId) {
        SpanTextView textView = pagerAdapter.getFragment(getCurrentPage()).getTextView();

        if (textView == null) return;

        // Removes the span tagged AudioTextView before adding the new one, so only one speaker
        // icon shows; pages without a text view are skipped.
        textView.removeSpans("AudioTextView");
        textView.addImageSpan(iconId, 103, iconSizes, "AudioTextView");
    }

    /**
     * Created in onCreate on the main thread, so its messages run on the main thread alongside the
     * activity's views.
     */
    public class TimerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == MSG_RESET) {
                pagerAdapter.getFragment(getCurrentPage()).resetState();
            }
            else if (what == MSG_ANIMATION_STOP) {
                pagerAdapter.getFragment(getCurrentPage()).stopInteraction();
            }
            else if (what == MSG_START_PRESS) {
                pagerAdapter.getFragment(getCurrentPage()).startInteraction();
            }
            //滑动到下个
            else if (what == MSG_NEXT) {
                next();
            } else if (what == blinkMessage) {
                //播放时循环切换喇叭图标
                switch (blinkState) {
                    case stateFirst:
                        showAudioIcon(R.drawable.icon_f2);
                        blinkState = stateSecond;
                        break;
                    case stateSecond:
                        showAudioIcon(R.drawable.icon_f3);
                        blinkState = stateThird;
                        break;
                    case stateThird:
                        showAudioIcon(R.drawable.icon_f1);
                        blinkState = stateFirst;
                        break;
                }

                // Reschedules itself every 200 ms until onPlayStatusChange or onDestroy removes
                // the pending message.
                sendEmptyMessageDelayed(blinkMessage, 200);
            }
        }
    }

    public static void onSoundLoaded(SoundPool soundPool, int sampleId, int status) {
    }
}
