/*
 * Runs a multiple-choice quiz step. On create it reads a Stepinfo from the intent and asks
 * StepViewModel for the step's model rows. handleData then groups those rows by model group into
 * questions, using the first row as the prompt and the later rows as shuffled answers, and shows
 * one question per page in a ViewPager2. A Handler drives two messages: what 1 ticks an mm:ss
 * clock every second, and what 2 moves to the next page; on the last page it also scores, submits
 * and opens the result screen. A SoundPool holds two short effect sounds, and showAnswerFeedback
 * mirrors the audio play state onto the current page.
 */
package com.velderel.pbook.activity.courseactivity.multiplechoice.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursecommon.vm.StepViewModel;
import com.velderel.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.velderel.pbook.activity.courseactivity.multiplechoice.adapter.MultipleChoicePagerAdapter;
import com.velderel.pbook.activity.courseactivity.multiplechoice.bean.MultipleChoiceBean;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.activity.wordmem.WordMemResultBean;
import com.velderel.pbook.bean.course.Ask4submithomework;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.common.base.ShortAudioBaseActivity;
import com.velderel.pbook.databinding.ActivityMultipleChoiceBinding;

import audio.AudioPlayListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import step.AudioStepPresenter;
import step.DragPageHost;

import app.util.ScreenUtils;
import app.util.AppUtils;

public class MultipleChoiceActivity extends ShortAudioBaseActivity implements DragPageHost, AudioPlayListener  {
    public static final int SOUND_WMEM_NO_ID = 1;
    public static final int SOUND_REPLY_ERROR_ID = 2;
    public ActivityMultipleChoiceBinding binding;
    public MultipleChoiceHandler handler;
    public Stepinfo stepInfo;
    public AudioStepPresenter audioController;
    public SoundPool soundPool;
    public int elapsedSeconds = 0;
    /**
     * Formats elapsed seconds as if they were a time of day; for example, 75 seconds formats as
     * "01:15".
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    /**
     * Maps the two key constants to the sample ids that SoundPool.load returned.
     */
    public HashMap<Integer, Integer> soundIds = new HashMap<>();
    public int maxStreams = 2;
    public final int WMEM_NO_KEY = SOUND_WMEM_NO_ID;
    public final int REPLY_ERROR_KEY = SOUND_REPLY_ERROR_ID;
    public MultipleChoicePagerAdapter pagerAdapter;
    public List<MultipleChoiceBean> questions = new ArrayList<>();
    /**
     * Holds every group name handleData has met, so a row whose group is not yet listed marks the
     * start of a new question.
     */
    public List<String> modelGroups = new ArrayList<>();
    /**
     * Counts the questions that never had a wrong answer; it is only filled in when message 2
     * reaches the last page.
     */
    public int score = 0;

    // 显示加载错误信息
    private void showLoadError(String msg) {
        hideProgressBar();
        // A null or empty message falls back to the generic network error string.
        if (TextUtils.isEmpty(msg)) {
            showToast(getString(R.string.net_error));
        } else {
            showToast(msg);
        }
    }

    // 初始化音效播放池
    public final void initSoundPool() throws Exception {
        SoundPool.Builder builder = new SoundPool.Builder();
        // Two streams let the error sound and the word-memory sound overlap.
        builder.setMaxStreams(maxStreams);
        final AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        // load returns a sample id at once while decoding continues in the background, and the
        // listener set below ignores completion.
        soundIds.put(WMEM_NO_KEY, loadAssetSound("wmem_no.mp3"));
        soundIds.put(REPLY_ERROR_KEY, loadAssetSound("reply_error.mp3"));
        soundPool.setOnLoadCompleteListener((SoundPool pool, int sampleId, int status) -> {
        });
    }

    private int loadAssetSound(String name) throws Exception {
        // The asset descriptor is closed as soon as load returns.
        try (AssetFileDescriptor afd = getAssets().openFd(name)) {
            return soundPool.load(afd, 1);
        }
    }

    public void onAnswerError() {
        // Marking the current question reviewed removes it from the final score, so one wrong tap
        // makes it count as wrong even if it is later answered correctly.
        questions.get(binding.pager.getCurrentItem()).setReviewed(true);
        playErrorSound();
    }

    public void playErrorSound() {
        try {
            // If initSoundPool failed in onCreate, soundPool or the map entry is null; the
            // exception is caught and logged instead of crashing.
            soundPool.play(soundIds.get(REPLY_ERROR_KEY), 1.0f, 1.0f, 0, 0, 1);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public void playWordMemNoSound() {
        try {
            soundPool.play(soundIds.get(WMEM_NO_KEY), 1.0f, 1.0f, 0, 0, 1);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public final void startTimer() {
        // Removing any pending tick first keeps a single tick chain, so calling this twice does
        // not make the clock run double speed.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    // 重写, UI按宽适配
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Rescales density on every call, so layouts are sized against a 1024-unit-wide design
        // whatever the screen.
        ScreenUtils.adaptDensityToWidth(res, 1024.0);
        return res;
    }

    /**
     * Rows are buffered in models until their group ends. For rows A1, A2, A3, B1, B2, the arrival
     * of B1 flushes A1 to A3 into a question with two answers. At B2, the last row, B2 is added
     * first and then B1 and B2 are flushed. Rows with a null or empty group are skipped.
     */
    public final void handleData(List<Stepmodelinfo> mData) {
        hideProgressBar();
        if (mData != null) {
            List<Stepmodelinfo> models = new ArrayList<>(5);
            for (int i = 0; i < mData.size(); i++) {
                Stepmodelinfo stepmodelinfo = mData.get(i);
                if (stepmodelinfo != null && !TextUtils.isEmpty(stepmodelinfo.getModel_group())) {
                    // A buffered group is closed when an unseen group name appears or at the final
                    // row.
                    if (!modelGroups.contains(stepmodelinfo.getModel_group()) || i == mData.size() - 1) {
                        // A last row of the buffered group must join the buffer before the flush,
                        // or the final group would lose its last answer.
                        if (i == mData.size() - 1 && modelGroups.contains(stepmodelinfo.getModel_group())) models.add(stepmodelinfo);
                        modelGroups.add(stepmodelinfo.getModel_group());
                        if (!models.isEmpty()) {
                            MultipleChoiceBean data = new MultipleChoiceBean();
                            List<MultipleChoiceBean.AnswerBean> answers = new ArrayList<>();
                            for (int j = 0; j < models.size(); j++) {
                                Stepmodelinfo model = models.get(j);
                                // The first row of a group supplies the question's prompt and
                                // media, and every following row becomes one answer.
                                if (j == 0) {
                                    // 题目
                                    data.setText(model.getModel_text());
                                    data.setAudio(model.getModel_pic());
                                    data.setVideo(model.getModel_audio());
                                    data.setImage(model.getModel_extend_text());
                                    data.setLocked(false);
                                } else {
                                    // 答案
                                    MultipleChoiceBean.AnswerBean answerBean = new MultipleChoiceBean.AnswerBean();
                                    answerBean.setImage(model.getModel_pic());
                                    answerBean.setText(model.getModel_text());
                                    answerBean.setCorrect(model.getModel_validity());
                                    answers.add(answerBean);
                                }
                            }
                            // Only the answers are shuffled, so the correct one's position changes
                            // on each load while the prompt stays fixed.
                            Collections.shuffle(answers);
                            data.setAnswers(answers);
                            questions.add(data);
                            models.clear();
                        }
                    }
                    models.add(stepmodelinfo);
                }
            }
            // The adapter is built once, after all groups have been turned into questions.
            pagerAdapter = new MultipleChoicePagerAdapter(questions, this);
            binding.pager.setAdapter(pagerAdapter);
        }
    }

    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without the "stepinfo" extra, stepInfo stays null, no request is made and the pager
            // stays empty.
            stepInfo = (Stepinfo) intent.getSerializableExtra("stepinfo");
        }
        if (stepInfo != null) {
            StepViewModel viewModel = getActivityScopeViewModel(StepViewModel.class);
            // Both observers are registered before the request, so results go to handleData and
            // failures go to showLoadError.
            viewModel.getStepModels().observe(this, (List<Stepmodelinfo> stepModels) -> handleData(stepModels));
            viewModel.getMessage().observe(this, (String msg) -> showLoadError(msg));
            changeProcessBarText("正在加载...");
            viewModel.requestStepModel(stepInfo.getStep_id(), stepInfo.getStep_type());
        }
    }

    public final void initView() {
        binding.closeImage.setOnClickListener((View v) -> onBackClick(v));
        // Keeps up to six pages on each side built.
        binding.pager.setOffscreenPageLimit(6);
        // Swiping is off; pages change only through message 2.
        binding.pager.setUserInputEnabled(false);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Shows a one-based page label, for example "3/5" at position 2 of five questions.
                binding.pageNumberText.setText((position + 1) + "/" + questions.size());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMultipleChoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handler = new MultipleChoiceHandler();
        // UTC makes zero milliseconds format as 00:00 whatever the device time zone is.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        addAudioListener(this);
        audioController = new AudioStepPresenter(this);
        initView();
        initData();
        // The clock starts at creation, before the step data has arrived.
        startTimer();
        try {
            // A failure here leaves soundPool unset or partly loaded; the play methods catch the
            // resulting errors.
            initSoundPool();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending ticks and page advances, so none of them touches views after destruction.
        handler.removeCallbacksAndMessages(null);
        if (soundPool != null) {
            soundPool.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        audioController.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioController.resume();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    public void playAudio(String sourcePath) {
        try {
            // Works as a toggle: if isAudioReady is true, the current audio is reset and the horn
            // is shown as stopped; otherwise the source starts and the horn is shown as playing.
            if (isAudioReady()) {
                resetAudio();
                showAnswerFeedback(false);
            } else {
                playAudioSource(sourcePath);
                showAnswerFeedback(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onPlayComplete(@Nullable String url) {
        showAnswerFeedback(false);
    }

    public final void showAnswerFeedback(boolean playing) {
        // Indexes the adapter's fragments by the current pager item, so it needs handleData to
        // have created pagerAdapter.
        pagerAdapter.fragments.get(binding.pager.getCurrentItem()).setHornPlaying(playing);
    }

    public void onIncorrectFeedback() {
        playWordMemNoSound();
    }

    public void scheduleNextPage() {
        // The 800 ms delay leaves time for answer feedback before the page moves on.
        handler.sendEmptyMessageDelayed(2, 800);
    }

    public class MultipleChoiceHandler extends Handler {

        // 提交结果返回结果
        private void onSubmitResult(int yesNum, String message, Response response,
                NetErrorBean netErrorBean, Object extra) {
            // On a network error only a toast is shown and the quiz stays open.
            if (netErrorBean != null) {
                AppUtils.showToast(netErrorBean.msg);
            } else {
                WordMemResultBean data = new WordMemResultBean();
                // The result carries the total number of questions and how many had no wrong
                // answer.
                data.allNum = questions.size();
                data.yesNum = yesNum;
                data.m_stepinfo = stepInfo;
                ResultCheckoutActivity.start(MultipleChoiceActivity.this, data, "32");
                // Finishing here means Back from the result screen does not return to the finished
                // quiz.
                finish();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Clearing queued ticks before reposting keeps one tick per second.
                handler.removeMessages(1);
                elapsedSeconds++;
                // Converts seconds to milliseconds; for example, 125 becomes Date(125000), which
                // formats as "02:05".
                String text = timeFormat.format(new Date(elapsedSeconds * 1000));
                binding.timeText.setText(text);
                handler.sendEmptyMessageDelayed(1, 1000);
            } else if (msg.what == 2) {
                int index = binding.pager.getCurrentItem();
                // Only the last page triggers scoring and submission.
                if (index == questions.size() - 1) {
                    // Every question without a wrong tap adds one to score.
                    for (int i = 0; i < questions.size(); i++) {
                        MultipleChoiceBean data = questions.get(i);
                        if (!data.isReviewed()) {
                            score++;
                        }
                    }
                    audioController.init();
                    Ask4submithomework homework = new Ask4submithomework();
                    homework.setCourse_id(stepInfo.getCourse_id());
                    homework.setStep_id(stepInfo.getStep_id());
                    // Sends the step properties, a colon and the score as a single string.
                    homework.setStep_properties_scores(stepInfo.getStep_properties() + ":" + score);
                    // Copies score into a final local so the callback can use it.
                    final int yesNumTemp = score;
                    AppUtils.apiClient.request(homework, (message, response, errorBean, extra) -> onSubmitResult(yesNumTemp, message, response, errorBean, extra));
                }
                // Runs for every message 2, including on the last page right after the submission
                // starts.
                binding.pager.setCurrentItem(index + 1);
            }
        }
    }
}
