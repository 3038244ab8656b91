/*
 * Runs a paged grouping exercise. On create it inflates the views and reads the step info from the
 * intent. It then fills a pager that ignores swipes with pages converted from a network answer,
 * loads themed short sounds into a SoundPool, and starts a one-per-second timer on a main-thread
 * Handler. showNextPage either plays a praise bounce-and-fade and then has the same handler
 * advance the pager, or, on the last page, shows the pass screen with the final time and stops the
 * timer. Audio status callbacks drive the voice icon of the current page's fragment. The step info
 * must be read before sounds and data are requested, because both depend on it.
 */
package com.velderel.pbook.activity.courseactivity.groupingcourse;

import android.animation.Animator;
import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.daimajia.androidanimations.library.YoYo;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.groupingcourse.GroupingCoursePageBean;
import com.velderel.pbook.common.base.ShortAudioBaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.databinding.ActivityGroupingcourseBinding;
import com.velderel.pbook.util.IGxtConstants;

import anim.HideAnimator;
import anim.ShowAnimator;

import listener.AudioPlayStatusListener;

import converter.GroupingPageConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import pl.droidsonroids.gif.GifDrawable;

import step.AudioStepPresenter;
import step.DragPageHost;

import app.util.AppUtils;

public class GroupingCourseActivity extends ShortAudioBaseActivity implements IGxtConstants, DragPageHost, AudioPlayStatusListener {

    /**
     * Message code for timer ticks; the handler uses code 1 to advance the page, so the two codes
     * must stay different.
     */
    public static final int TIMER_WHAT=21;

    /**
     * The same list instance is handed to pageAdapter, so it is refilled in place and never
     * replaced; 5 is only the starting capacity.
     */
    public List<GroupingCoursePageBean> pageBeans = new ArrayList<GroupingCoursePageBean>(5);

    /**
     * Hours are not shown, so minutes wrap: 3661 seconds formats as "01:01".
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        // 按经过的时长格式化，不受设备时区影响
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Incremented by every tick. startTimer does not zero it; only resetTimer does, and
     * showPassView calls resetTimer before onRestart starts the timer again.
     */
    public int elapsedSeconds = 0;
    /**
     * Bound to the main looper, so both the label update and the page change run on the UI thread.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Once the activity is gone, the tick is dropped without being rescheduled, which
                // ends the loop.
                if (!AppUtils.isActivityAlive(GroupingCourseActivity.this)) {
                    return;
                }
                switch (msg.what) {
                    // Example: with elapsedSeconds at 74, the tick makes it 75, and Date(75000) in
                    // UTC formats as "01:15".
                    case TIMER_WHAT:
                        // 移除计时消息（防止重复发送）
                        timerHandler.removeMessages(TIMER_WHAT);
                        // 累加秒数
                        elapsedSeconds++;

                        // 格式化时间（毫秒转换）
                        String timeStr = timeFormat.format(new Date(elapsedSeconds * 1000));
                        // 更新UI（必须在主线程）
                        binding.tvTime.setText(timeStr);

                        // 延迟1秒后再次发送消息
                        timerHandler.sendEmptyMessageDelayed(TIMER_WHAT, 1000);
                        break;
                    // Posted by showNextPage 1650 ms after the praise animation starts; it moves
                    // one page forward without animation.
                    case 1:
                        binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1, false);

                        break;

                }
            } catch (Exception e) {
                // Any exception is logged and swallowed.
                AppUtils.logError(e);
            }
        }
    };
    public ActivityGroupingcourseBinding binding;
    public GroupingCoursePageAdapter pageAdapter;
    public Stepinfo stepinfo;
    public GroupingPageConverter stepConverter;
    public Ans4Stepmodel answer;
    public AudioStepPresenter audioPresenter;

    public SoundPool soundPool;
    /**
     * Maps the local ids below (playId to passHId) to the sample ids returned by SoundPool.load.
     */
    public HashMap<Integer,Integer> soundIds = new HashMap<>();


    /**
     * Number of streams the pool may play at once.
     */
    public int maxStreams = 6;
    /**
     * These six values are keys into soundIds, not SoundPool sample ids.
     */
    public final int playId = 1;
    public final int passId = 2;
    public final int noId = 3;
    public final int mbId = 4;
    public final int comeOnId = 5;
    public final int passHId = 6;

    /**
     * Stream id from the latest play call, used by stopSound; it stays null until the first sound
     * is played.
     */
    public Integer currentStreamId = null;


    /**
     * Kept so that each animation can be stopped before it is started again: pressAnim is the
     * praise bounce, fadeAnim the fade-out.
     */
    public YoYo.YoYoString pressAnim;
    public YoYo.YoYoString fadeAnim;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityGroupingcourseBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());


            // If the extra is missing, loadSounds throws, and the catch below skips requestSteps,
            // bindListeners and startTimer.
            stepinfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");

            // Registers this activity so that onPlayStatusChange receives short-audio states.
            addAudioCallback(this);

            stepConverter = new GroupingPageConverter();
            // The adapter shares pageBeans, so bindPageData only needs to notify it.
            pageAdapter = new GroupingCoursePageAdapter(pageBeans, this);
            binding.pager.setAdapter(pageAdapter);
            // 禁用用户滑动
            binding.pager.setUserInputEnabled(false);
            audioPresenter = new AudioStepPresenter(this);
            audioPresenter.init();

            loadSounds();
            requestSteps();
            bindListeners();

            // 启动计时器
            startTimer();


        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    public final void bindListeners() {

        // 关闭按钮
        binding.ivBack.setOnClickListener(this::onCloseClick);
        // 换一批
        binding.tvTime.setOnClickListener(this::onNextClick);

    }

    /**
     * Wraps around: with 3 pages, a click on page 2 goes to page 0; any other page moves forward
     * by one.
     */
    private void onNextClick(View view) {

        int curPage = currentPage();
        // 最后一页，跳转到第一页
        if (curPage == pageBeans.size() - 1) {
            binding.pager.setCurrentItem(0, false);
        } else {
            binding.pager.setCurrentItem(curPage + 1, false);
        }
    }

    private void onCloseClick(View view) {
        finish();
    }


    /////////////////////////////////计时器/////////////////////////////////////////////////////////
    public final void resetTimer() {
        // Cancels the pending tick and zeroes the count but leaves the label alone, so the last
        // time stays visible until startTimer writes "00:00".
        timerHandler.removeMessages(TIMER_WHAT);
        elapsedSeconds = 0;
    }

    public final void startTimer() {
        // 显示计时器
        binding.tvTime.setVisibility(View.VISIBLE);

        // 重置并启动计时器
        binding.tvTime.setText("00:00");
        // Clearing first means a restart never leaves two tick chains running.
        timerHandler.removeMessages(TIMER_WHAT);
        timerHandler.sendEmptyMessageDelayed(TIMER_WHAT, 1000);
    }

    //////////////////////////////加载数据/////////////////////////////////////////////////////////
    public final void requestSteps() {
        Ask4Stepmodel step = new Ask4Stepmodel();
        step.setStep_id(stepinfo.getStep_id());

        // The reply is forwarded to onAnswerResponse.
        AppUtils.apiClient.request(step, (request_id, retobj, error_data, permData) -> onAnswerResponse(request_id, retobj, error_data, permData));
    }

    /**
     * On a network error or a missing or empty rlt_data, only a toast is shown, and the pager
     * keeps its earlier pages, or none.
     */
    private void onAnswerResponse(String request_id, Response retobj, NetErrorBean error_data, Object permData) {
        if (null != error_data) {
            AppUtils.showToast(error_data.msg);
            return;
        }
        answer = (Ans4Stepmodel) retobj;
        if (null == answer || answer.getRlt_data() == null || answer.getRlt_data().size() <= 0) {
            AppUtils.showToast("数据不完整");
            return;
        }
        bindPageData();
    }

    public final void bindPageData() {
        // The converted pages replace any earlier ones in the shared list.
        pageBeans.clear();
        pageBeans.addAll(stepConverter.convert(answer));
        pageAdapter.notifyDataSetChanged();
    }

    ////////////////////////////加载音频/////////////////////////////////////////////////////////////////
    public final void loadSounds() throws Exception {
        SoundPool.Builder poolBuilder = new SoundPool.Builder();
        poolBuilder.setMaxStreams(maxStreams);

        AudioAttributes.Builder attributes = new AudioAttributes.Builder();
        attributes.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        poolBuilder.setAudioAttributes(attributes.build());

        soundPool = poolBuilder.build();

        // Only a step_theme equal to "2" picks the "_h" files; null or any other value keeps the
        // default set.
        boolean defaultTheme = !"2".equals(stepinfo.getStep_theme());


        soundIds.put(passId, loadAssetSound(defaultTheme ? "pz_pass.mp3" : "pz_pass_h.mp3"));
        soundIds.put(noId, loadAssetSound(defaultTheme ? "prno2.mp3" : "prno_h.mp3"));
        soundIds.put(playId, loadAssetSound(defaultTheme ? "prplay.mp3" : "prplay_h.mp3"));
        soundIds.put(comeOnId, loadAssetSound(defaultTheme ? "comeon.mp3" : "comeon_h.mp3"));

        // The same file is used for both themes. passHId, below, loads the same file as passId but
        // gets its own sample id.
        soundIds.put(mbId, loadAssetSound("pz_mb.mp3"));
        soundIds.put(passHId, loadAssetSound(defaultTheme ? "pz_pass.mp3" : "pz_pass_h.mp3"));

        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> onSoundLoaded(soundPool, sampleId, status));

    }

    private int loadAssetSound(String name) throws Exception {
        // try-with-resources closes the descriptor once load returns; the value returned is the
        // sample id, loaded at priority 1.
        try (AssetFileDescriptor afd = getAssets().openFd(name)) {
            return soundPool.load(afd, 1);
        }
    }

    /**
     * Ignores the status and sample id and only logs.
     */
    public static void onSoundLoaded(SoundPool pool, int id, int status) {
        AppUtils.log("加载完毕");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        releaseSoundPool();
        // Clearing everything also cancels a pending page advance (message 1), so nothing runs
        // against the destroyed views.
        timerHandler.removeCallbacksAndMessages(null); // 移除所有消息
    }

    public final void releaseSoundPool() {
        if (soundPool != null) {
            soundPool.release();
        }
    }

    public void playPlaySound() {
        // Each play method uses full volume on both channels, priority 0, no loop and normal rate,
        // and overwrites currentStreamId, so stopSound can stop only the most recent sound.
        currentStreamId=soundPool.play(soundIds.get(playId), 1, 1, 0, 0, 1);
    }

    public void playComeOn() {
        currentStreamId=soundPool.play(soundIds.get(comeOnId), 1, 1, 0, 0, 1);
    }


    public void playNo() {
        currentStreamId=soundPool.play(soundIds.get(noId), 1, 1, 0, 0, 1);
    }

    public void playPassH() {
        currentStreamId=soundPool.play(soundIds.get(passHId), 1, 1, 0, 0, 1);
    }

    public void playMb() {
        currentStreamId=soundPool.play(soundIds.get(mbId), 1, 1, 0, 0, 1);
    }

    public void playPass() {
        currentStreamId=soundPool.play(soundIds.get(passId), 1, 1, 0, 0, 1);
    }

    /**
     * 停止正在播放的音频
     */
    public void stopSound() {
        try {
            if(currentStreamId!=null) {
                soundPool.stop(currentStreamId);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public final void playMbAnimation() {
        // Stopping the running fade first keeps two fades from acting on passBgLayout at once.
        stopFadeAnim();

        fadeAnim = YoYo.with(new HideAnimator())
                .duration(800)
                .onEnd(this::onMbAnimationEnd)
                .playOn(binding.passBgLayout);
    }

    /**
     * Setting the view to GONE after the 800 ms fade removes the praise layer from layout.
     */
    private void onMbAnimationEnd(Animator animator) {
        binding.passBgLayout.setVisibility(View.GONE);

    }

    private void stopFadeAnim() {
        if (this.fadeAnim != null) {
            this.fadeAnim.stop(true);
        }
    }

    /**
     * The bounce (800 ms) and the fade it triggers (800 ms) add up to 1600 ms, so the page advance
     * at 1650 ms arrives 50 ms after the fade ends.
     */
    public void showNextPage() {
        // 是否為最后一页
        if (currentPage() == pageBeans.size() - 1) {

            showPassView();

        } else {
            showGoodjobAnimation();
            timerHandler.sendEmptyMessageDelayed(1, 1650);

        }
    }

    public final void showPassView() {
        try {

            binding.gifImage.setVisibility(View.VISIBLE);
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.puzzle_ani3);
            gifDrawable.setLoopCount(65535);
            binding.mbImage.setImageDrawable(gifDrawable
            );

            // Must run before resetTimer, which zeroes elapsedSeconds; after it the label would
            // read "Time 00:00".
            String timeStr = timeFormat.format(new Date(elapsedSeconds * 1000));
            binding.txtAcctime.setText("Time " + timeStr);

            // 暂停计时器
            resetTimer();

            // ivClose restarts the exercise and passOk closes the activity.
            binding.ivClose.setOnClickListener(this::onRestart);
            binding.passOk.setOnClickListener(this::onPassOk);
            playPassH();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * The count is already 0 here, because showPassView called resetTimer.
     */
    private void onRestart(View view) {
        binding.gifImage.setVisibility(View.GONE);
        //打乱拖移区域
        if (pageBeans != null) {
            for (GroupingCoursePageBean bean : pageBeans) {
                if (bean.getDragList() != null) {
                    // Shuffles each page's list in place, so the shared beans themselves are
                    // reordered.
                    Collections.shuffle(bean.getDragList());
                }
            }
        }
        // Setting the same adapter again makes the pager rebuild its pages. New fragments are then
        // created from the shuffled beans and overwrite the old entries in the adapter's position
        // map.
        binding.pager.setAdapter(pageAdapter);
        pageAdapter.notifyDataSetChanged();
        binding.pager.setCurrentItem(0, false);
        // 启动计时器
        startTimer();
    }

    private void onPassOk(View view) {
        finish();
    }


    //////////////////////////////////////好棒动画/////////////////////////////////////////////////////////////////
    public void showGoodjobAnimation() {

        ShowAnimator bounceInAnimator1 = new ShowAnimator();
        // The layer is made visible before the bounce because the earlier fade left it GONE.
        binding.passBgLayout.setVisibility(View.VISIBLE);

        stopGoodjobAnimation();
        playPass();

        pressAnim = YoYo.with(bounceInAnimator1)
                .duration(800)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .onEnd(this::onGoodjobEnd)
                .playOn(binding.passBgLayout);
    }

    /**
     * Chains the fade onto the end of the bounce.
     */
    private void onGoodjobEnd(Animator animator) {

        playMbAnimation();
    }

    private void stopGoodjobAnimation() {
        if (pressAnim != null) {
            pressAnim.stop(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Audio playback run by the presenter follows the activity's pause and resume.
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


    ///////////////////////// stepinfo/////////////////////////
    @Override
    public Stepinfo getStepInfo() {
        return stepinfo;
    }

    @Override
    public void onPlayStatusChange(@Nullable ShortAudioPlayStatus status) {
        if (status == ShortAudioPlayStatus.Started) {
            pageAdapter.getFragment(currentPage()).startVoiceAnimation();
        } else if (status == ShortAudioPlayStatus.PlaybackCompleted) {
            pageAdapter.getFragment(currentPage()).resetVoiceIcon();
        } else if (status == ShortAudioPlayStatus.Error) {
            pageAdapter.getFragment(currentPage()).resetVoiceIcon();
        }

    }

    /**
     * The pager's current item is the page index used by every page decision in this class.
     */
    public int currentPage() {
        return binding.pager.getCurrentItem();
    }
}
