/*
 * Runs one course step on an Android screen: it fetches the step's data, shows items in a paged
 * view in either a read mode or a practice mode, and plays short feedback sounds. onCreate reads
 * the step from the intent, sets up the audio presenter, the sound pool and both adapters, then
 * sends the data request. A successful response clears both item lists, resets the data helper and
 * puts the read adapter on the pager. The mode field decides which list the previous/next buttons
 * check against and whether audio status changes reach a read fragment. onResume and onPause
 * record entering and leaving the step, and onDestroy releases the sound pool.
 */
package com.velderel.pbook.activity.courseactivity.pointread;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.dragpage.NoScrollViewPager;
import com.velderel.pbook.activity.courseactivity.pointread.playmode.PointPlayAdapter;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.englishpointread.PointItemBean;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.common.base.ShortAudioBaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.controller.WaitingDialoger;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.service.Program;

import pointdata.PointDataHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import step.AudioStepPresenter;
import step.DragPageHost;

import listener.AudioPlayStatusListener;

import study.StudyTimeRecorder;

import app.util.AppUtils;

/**
 * onCreate registers this activity as its own audio callback, so onPlayStatusChange hears the
 * state changes of audio handled by the base class.
 */
public class EnglishPointReadActivity extends ShortAudioBaseActivity implements DragPageHost, AudioPlayStatusListener {


    public NoScrollViewPager pager;
    public ImageView img1;
    public ImageView img2;
    public ImageView img3;
    public RelativeLayout indicator_lay;

    /**
     * Read from the "stepinfo" extra in onCreate; when it is null the screen finishes, so the
     * other methods assume it is set.
     */
    public Stepinfo stepInfo;

    public WaitingDialoger waitingDialog;
    public Ans4Stepmodel stepAnswer;
    public PointDataHelper dataHelper;
    public PointReadAdapter readAdapter;
    public PointPlayAdapter playAdapter;

    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;

    public StudyTimeRecorder reporter;
    public AudioStepPresenter audioHelper2;


    /**
     * 阅读的题目
     */
    public List<PointItemBean> pageItems = new ArrayList<>(5);

    /**
     * 练习的练习
     */
    public List<PointItemBean> playItems = new ArrayList<>(5);


    /**
     * 当前页面模式
     * 2阅读
     * 1练习
     */
    public int mode = 3;

    /**
     * 简短的音频
     */
    public SoundPool soundPool;
    /**
     * Maps firstCode, secondCode and thirdCode to the sample ids that SoundPool.load returned for
     * them.
     */
    public HashMap<Integer, Integer> soundIds = new HashMap<>();
    //最大支持的声音数
    public int maxStreams = 3;
    /**
     * Keys into soundIds: 1 is the play prompt, 2 the pass sound and 3 the fail sound.
     */
    public final int firstCode = 1;
    public final int secondCode = 2;
    public final int thirdCode = 3;
    /**
     * Stream id of the most recent sound started by a play method; stays null until the first
     * play, and stopSound relies on that.
     */
    public Integer streamId = null;


    public static void start(Context context, Stepinfo mstepinfo) {
        Intent intent = new Intent(context, EnglishPointReadActivity.class);
        // The extra is left out for a null step, which makes onCreate close the screen.
        if (mstepinfo != null) {
            intent.putExtra("stepinfo", mstepinfo);
        }
        context.startActivity(intent);
    }

    /**
     * 初始化播放器
     *
     * @throws Exception
     */
    public final void initSoundPool() throws Exception {
        SoundPool.Builder builder = new SoundPool.Builder();
        // With maxStreams at 3, up to three effects can sound at once; the legacy music stream
        // type puts them under the media volume.
        builder.setMaxStreams(maxStreams);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();

        // 加载三个音频
        boolean h = true;
        // Theme "2" picks the "_h" files, so secondCode loads pryes_h.mp3; an empty or any other
        // theme loads the plain files.
        if (AppUtils.isNotEmpty(stepInfo.getStep_theme()) && stepInfo.getStep_theme().equals("2")) {
            h = false;
        }

        soundIds.put(secondCode, loadAsset(h ? "pryes.mp3" : "pryes_h.mp3"));
        soundIds.put(thirdCode, loadAsset(h ? "prno.mp3" : "prno_h.mp3"));
        soundIds.put(firstCode, loadAsset(h ? "prplay.mp3" : "prplay_h.mp3"));
        // SoundPool loads asynchronously; this listener only logs each finished sample and does
        // not hold back playback.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                AppUtils.log("加载完毕");
            }
        });
    }

    private int loadAsset(String name) throws IOException {
        // Try-with-resources closes the descriptor once load returns; a missing asset throws
        // IOException, which reaches the catch in onCreate.
        try (AssetFileDescriptor afd = getAssets().openFd(name)) {
            return soundPool.load(afd, 1);
        }
    }

    /**
     * 请求此步骤的数据,并且加载
     */
    public final void loadStepData() {
        // The dialog is dismissed first thing in the callback, so it closes on both error and
        // success.
        waitingDialog.show();
        Ask4Stepmodel model = new Ask4Stepmodel();
        model.setStep_id(stepInfo.getStep_id());
        AppUtils.apiClient.request(model, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String tag, Response response, NetErrorBean error, Object ex) {
                waitingDialog.dismiss();
                if (error != null) {
                    AppUtils.showToast(error.msg);
                    return;
                }
                stepAnswer = (Ans4Stepmodel) response;
                // A null response or an empty rlt_data list only shows a toast, leaving the pager
                // without an adapter.
                if (stepAnswer != null && stepAnswer.getRlt_data() != null && stepAnswer.getRlt_data().size() > 0) {
                    loadPagesFromStep();
                } else {
                    AppUtils.showToast("数据不完整");
                }
            }
        });
    }


    /**
     * 停止播放当前播放的音效
     */
    public void stopSound() {
        // Only the most recent stream can be stopped, because each play call overwrites streamId.
        try {
            if (streamId != null) {
                soundPool.stop(streamId);
            }
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // soundPool is still null if onCreate failed before initSoundPool, and
            // releaseSoundPool checks for that.
            releaseSoundPool();
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }


    public final void releaseSoundPool() {
        if (soundPool != null) soundPool.release();
    }

    /**
     * 切换到下一页
     */
    public void goNextPage() {
        // There is no bounds check here, unlike the img3 handler.
        int next = pager.getCurrentItem();
        pager.setCurrentItem(next + 1);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    /**
     * Empty: messages sent to this handler are ignored.
     */
    @Override
    public void initHandler(Message msg) {

    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }


    /**
     * 切换 模式
     */
    public void showPlayMode() {
        // Mode 1 makes the next button check against playItems; the jump to item 1 opens on the
        // second page.
        this.mode = 1;
        indicator_lay.setVisibility(View.GONE);
        pager.setAdapter(playAdapter);
        playAdapter.notifyDataSetChanged();
        pager.setCurrentItem(1);
    }

    public void showReadMode() {
        // Mode 2 sends status changes of the current page's audio to read fragments.
        this.mode = 2;
        indicator_lay.setVisibility(View.GONE);
        pager.setAdapter(readAdapter);
        readAdapter.notifyDataSetChanged();
        pager.setCurrentItem(1);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_englishpointread_v2);
        pager = findViewById(R.id.pager);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        indicator_lay = findViewById(R.id.indicator_lay);
        // Any failure during setup is only logged, and the screen stays open with whatever was
        // built before the exception.
        try {
            reporter = new StudyTimeRecorder();
            waitingDialog = new WaitingDialoger(this);
            dataHelper = new PointDataHelper(this);
            // start() leaves out the extra when mstepinfo is null. Without a step there is nothing
            // to load or show, so the screen closes.
            stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
            if (stepInfo == null) {
                finish();
                return;
            }
            audioHelper2 = new AudioStepPresenter(this);
            audioHelper2.init();

            // 音频播放状态
            addAudioCallback(this);
            //初始化音效
            initSoundPool();


            // The adapters share the pageItems and playItems instances, so later changes to those
            // lists show up after notifyDataSetChanged.
            readAdapter = new PointReadAdapter(pageItems, getSupportFragmentManager());
            playAdapter = new PointPlayAdapter(playItems, getSupportFragmentManager());

            initScreenSize();
            //加载数据
            loadStepData();
            //绑定事件
            bindListeners();


        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }

    /**
     * 页面控制按钮的事件
     */
    public final void bindListeners() {
        // The back image closes the screen in every mode.
        img1.setOnClickListener(v -> onBackClick(v));
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回到上一页
                if (mode == 2 || mode == 1) {
                    // For example, from item 0 the target is -1, so a toast is shown and the page
                    // stays put; in any other mode the button does nothing.
                    int prev = pager.getCurrentItem();
                    int nextPosition = prev - 1;
                    if (nextPosition < 0) {
                        // 已经是第一页
                        AppUtils.showToast("已经是第一页");
                        return;
                    }
                    pager.setCurrentItem(nextPosition);

                }

            }
        });


        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mode == 2) {
                    int prev = pager.getCurrentItem();
                    int nextPosition = prev + 1;
                    // With 5 read items and the current item at 4, the target 5 is past the last
                    // index 4, so the user gets a toast.
                    if (nextPosition > pageItems.size() - 1) {
                        // 已经是最后页
                        AppUtils.showToast("已经是最后页");
                        return;
                    }
                    pager.setCurrentItem(nextPosition);


                }

                if (mode == 1) {
                    int prev = pager.getCurrentItem();
                    int nextPosition = prev + 1;
                    // The same bound as read mode, but measured against playItems.
                    if (nextPosition > playItems.size() - 1) {
                        // 已经是最后页
                        AppUtils.showToast("已经是最后页");
                        return;
                    }
                    pager.setCurrentItem(nextPosition);
                }

            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Code 2 records leaving; onResume records code 1, so each visit to the foreground is
        // logged as a pair.
        reportExit();
    }


    /**
     * 判断此音效是否对应当前界面显示内容
     */
    public final boolean isProgramForCurrentPage(Program program) {
        // Both checks must pass: with the pager on item 2, a program at position 2 with intent
        // type 6 matches, and any other type is rejected.
        int currentPage = getCurrentPage();
        if (currentPage != program.position) return false;
        if (program.intent.intentype == 6) return true;
        return false;
    }

    @Override
    public void onPlayStatusChange(@Nullable ShortAudioPlayStatus status) {
        // Only Program audio data is handled, and only read mode forwards it; in practice mode
        // status changes are dropped.
        if (getAudioData() instanceof Program) {
            Program program = (Program) getAudioData();
            //不满足要求
            if (!isProgramForCurrentPage(program)) return;


            if (mode == 2) {
                // Looks up the fragment shown at the current pager position, which isPageProgram
                // has already matched to this program.
                FragmentPointRead4Read fragment = readAdapter.getFragment(getCurrentPage());
                if (status == ShortAudioPlayStatus.Started) {
                    fragment.onPlayStarted(program);
                }
                if (status == ShortAudioPlayStatus.PlaybackCompleted) {
                    fragment.onPlayCompleted(program);
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            reportEnter();
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }


    /**
     * 数据加载后填充页面
     */
    private void loadPagesFromStep() {
        // Just hands over to onStepDataLoaded.
        onStepDataLoaded();


    }

    /**
     * 重置页面数据并切换到阅读模式
     */
    public final void onStepDataLoaded() {
        try {
            // Both lists and the helper are cleared before the pager is rebuilt, so old items do
            // not carry over.
            pageItems.clear();
            playItems.clear();
            dataHelper.reset();
            if (hasPlayItems()) {

            } else {
                AppUtils.log("没有");
            }
            // Same switch as showReadMode but without setCurrentItem, so the pager keeps its
            // current position.
            this.mode = 2;
            indicator_lay.setVisibility(View.GONE);
            pager.setAdapter(readAdapter);
            readAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }


    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the system status bar dimension by name and returns 0 when the platform does
        // not define it.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public final void initScreenSize() {
        statusBarHeight = getStatusBarHeight();
        DisplayMetrics dm = new DisplayMetrics();
        // Fills the metrics from the default display; width and height are in pixels.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public int getCurrentPage() {
        return pager.getCurrentItem();
    }

    public boolean hasPlayItems() {
        // False for a null list as well as an empty one.
        if (playItems != null && playItems.size() > 0) return true;
        return false;
    }

    public void playPlaySound() {
        // Full volume on both channels, priority 0, no loop and normal rate; the returned stream
        // id is kept for stopSound.
        streamId = soundPool.play(soundIds.get(firstCode), 1, 1, 0, 0, 1);
    }


    /**
     * 不通过的声音
     */
    public void playNoSound() {
        streamId = soundPool.play(soundIds.get(thirdCode), 1, 1, 0, 0, 1);
    }


    /**
     * 通过的声音
     */
    public void playYesSound() {
        streamId = soundPool.play(soundIds.get(secondCode), 1, 1, 0, 0, 1);
    }


    /**
     * 记录进入
     */
    public void reportEnter() {
        // Code 1 marks entering this step, and reportExit sends 2 for the same step.
        reporter.recordStep(stepInfo, 1);
    }

    /**
     * 记录退出
     */
    public void reportExit() {
        reporter.recordStep(stepInfo, 2);

    }
}
