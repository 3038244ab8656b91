/*
 * Runs one video homework step: it loads the step from the launching intent, asks the server for
 * the step's model text and the user's homework record, and lets the user shoot, play and submit a
 * video. Server replies come back through onAfterNet, keyed by endpoint path, and fill the shared
 * fields (homeworkAnswer, status, videoPath) that the submit and exit paths later read. A
 * main-thread Handler is the hub for background threads and playback events: thumbnail display,
 * duration polling, service binding and dismissing the upload dialog. The playback service and its
 * broadcast receiver are bound and registered in onResume and released in onPause, and each call
 * in that pair depends on the other.
 */
package com.velderel.pbook.activity.courseactivity.homeworkpic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.velderel.pbook.activity.courseactivity.homeworkvideo.CameraActivity;
import com.velderel.pbook.activity.courseactivity.homeworkvideo.VideoPlayActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Ask4gethomework;
import com.velderel.pbook.bean.course.GethomeworkRltData;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.databinding.ActivityHomeworkVideoBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.service.RadioPlaybackService;
import com.velderel.pbook.service.RadioService;
import com.velderel.pbook.common.base.CustomDialog;
import com.velderel.pbook.widget.TwolevercmtRadioBtn;
import com.umeng.analytics.MobclickAgent;

import app.config.AppConfig;

import java.io.File;
import java.util.List;

import app.permission.PermissionCallback;

import app.log.Logger;

import app.permission.request.PermissionRequester;

import player.PlaybackHelper;

import record.HomeworkRecordChecker;

import status.HomeworkStatusPanel;

import step.AudioStepPresenter;
import step.DragPageHost;
import step.StepInfoLoader;

import app.file.FileUtil;
import app.constants.PathConstants;
import app.core.UserSession;

import app.ui.ToastUtil;

import app.util.AppUtils;
import app.util.BitmapSaver;
import app.util.DeviceInfo2;
import app.util.Platform;
import app.util.StringUtils;

import videohomework.VideoHomeworkHelper;
import videohomework.VideoHomeworkView;

public class HomeworkVideoActivity extends BaseActivity implements VideoHomeworkView, HomeworkRecordChecker.Callback, DragPageHost, INetinfo2Listener{
   /**
    * Created in initLayout before loadStepInfo runs, because loadStepInfo calls helper.setup() and
    * isAutoSubmit().
    */
   public VideoHomeworkHelper helper;
   public ActivityHomeworkVideoBinding binding;
    /**
     * Static, so the latest homework reply is shared by every instance of this activity and
     * outlives any one of them. The submit and reload paths read the copy from the most recent
     * reply.
     */
    public static Ans4Gethomework homeworkAnswer;
    /**
     * Static like homeworkAnswer. loadStepInfo sets it from the intent's step before loadStepModel
     * reads it for the request.
     */
    public static String stepId;
    /**
     * Status string from the homework reply, "0" through "4". submitHomework may change it locally
     * to "2" after a redo tap, so it can differ from the server value.
     */
    public String status;
    public HomeworkStatusPanel controlBar;
    public HomeworkRecordChecker homeworkLoader;
    public Stepinfo stepInfo;
    public String courseId;
    public String videoPath;
    public Ans4Stepmodel stepModelAnswer;
    /**
     * Written by a background thread in onAfterNet and read on the main thread when message 102
     * arrives.
     */
    public Bitmap thumbnail;
    /**
     * Must equal the case value 102 in the handler, because the thumbnail thread posts this code
     * to trigger the image update.
     */
    public final int thumbnailWhat = 102;
    public boolean isTrial;
    public LoginBackVo loginInfo;
    public AudioStepPresenter audioPresenter;
    public ProgressDialog progressDialog;

    public RadioService radioService;
    public RadioReceiver radioReceiver;
    /**
     * Built with the no-argument constructor during field initialisation, so it uses the main
     * thread's Looper. Every case below therefore runs on the UI thread, even when a background
     * thread sent the message.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    // Message 10 carries its toast text in obj, and the toast is shown briefly
                    // (500).
                    String hint = (String) msg.obj;
                    ToastUtil.showTimed(getApplicationContext(), hint, 500);
                    break;
                case 60:

                    // For message 60, arg1 holds a view id. The previously tracked button is reset
                    // only when a different id arrives, then the new button becomes
                    // currentRadioBtn.
                    int id = msg.arg1;
                    if (currentRadioBtn != null && currentRadioBtn.getId() != id) {
                        currentRadioBtn.reset();
                    }
                    currentRadioBtn = (TwolevercmtRadioBtn) findViewById(id);
                    break;
                case 102:
                    // The thumbnail is applied only if a path is still set, so a null result from
                    // the thumbnail call leaves the current image in place.
                    if (!TextUtils.isEmpty(videoPath) && thumbnail != null) {
                        binding.videoImage.setImageBitmap(thumbnail);
                    }
                    break;
                case 323:
                    // 刷新播放时长
                    try {
                        // Polls the playback duration into the current button and reposts itself
                        // every 800 ms. If getDuration throws, the catch block skips the repost
                        // and polling stops until handleProgramChange starts it again. onDestroy
                        // removes any pending 323.
                        if (currentRadioBtn != null && radioService != null) {
                            long duration = radioService.getDuration();
                            currentRadioBtn.setDuration(duration);
                        }
                        handler.sendEmptyMessageDelayed(323, 800);
                    } catch (final Exception ex) {
                        AppUtils.logError(ex);
                    }
                    break;
                case 322:
                    // 绑定播放服务
                    if (radioService == null) {
                        Intent intent = new Intent(HomeworkVideoActivity.this, RadioPlaybackService.class);
                        bindService(intent, serviceConnection, 0);
                    }
                    break;
                case 110:
                    // Message 110 closes the upload progress dialog opened by confirmUpload.
                    dismissProgressDialog();
                    break;
            }

            super.handleMessage(msg);
        }
    };


    @Override
    public void initLayout() {
        // Order matters here. The binding must exist before loadStepInfo writes the title, and
        // loadStepInfo must set stepId and courseId before loadStepModel and loadHomework send
        // requests with them.
        binding = ActivityHomeworkVideoBinding.inflate(getLayoutInflater());
        helper = new VideoHomeworkHelper(this);
        setContentView(binding.getRoot());
        padUi(findViewById(R.id.root_view));
        controlBar = new HomeworkStatusPanel(this, binding.statusLayout, binding.statusText);
        controlBar.setCommentViews(binding.commentLayout, binding.commentText);
        controlBar.setReviewViews(binding.reviewLayout, binding.reviewText, binding.reviewScore, binding.reviewVoice);
        controlBar.reviewDetailView = binding.reviewDetail;

        radioReceiver = new RadioReceiver();

        loadStepInfo();

        loadStepModel();

        loadHomework(stepId, courseId);

        binding.tipsButton.setOnClickListener(this::onTipsClicked);
        binding.submitButton.setOnClickListener(this::submitHomework);
        binding.backButton.setOnClickListener(this::onExitClicked);
        binding.recordButton.setVisibility(View.INVISIBLE);
        binding.recordButton.setOnClickListener(this::openHomeworkRecord);
        homeworkLoader = new HomeworkRecordChecker(this);
        // The checker answers through onRecordChecked, which shows or hides the record button. The
        // button stays invisible until that answer arrives.
        homeworkLoader.check(getStepInfo().getCourse_id(), getStepInfo().getStep_id());
        binding.videoImage.setOnClickListener(this::openCamera);
        binding.playButton.setOnClickListener(this::playVideo);
    }

    @Override
    public Stepinfo getCurrentStep() {
        return stepInfo;
    }

    @Override
    public Ans4Stepmodel getStepModel() {
        return stepModelAnswer;
    }

    @Override
    public View onFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void initHandler(Message msg) {

    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public Ans4Gethomework getHomework() {
        return homeworkAnswer;
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void onRecordChecked(boolean allowNext) {
        if (allowNext) {
            binding.recordButton.setVisibility(View.VISIBLE);
        } else {
            binding.recordButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void reloadHomework() {

        // Uses the ids from stepInfo rather than the static stepId, so it always reloads this
        // instance's step.
        loadHomework(stepInfo.getStep_id(), stepInfo.getCourse_id());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the player started by playVideo. When it returns result 101 the recorded
        // video is dropped: the path is cleared, the placeholder image comes back and the play
        // button is hidden.
        if (requestCode == 100 && resultCode == 101) {
            videoPath = null;
            binding.videoImage.setImageResource(R.drawable.icon_pai_video);
            updatePlayButton();
        }
    }

    @Override
    public void onAfterNet(String method, Response ans, NetErrorBean error, Object param) {

        // Dispatches on the endpoint path of the request that finished. A reply of the wrong type
        // is ignored without touching state.
        switch (method) {
            case "/course/gethomework.json":
                if (!(ans instanceof Ans4Gethomework))
                    return;
                homeworkAnswer = (Ans4Gethomework) ans;
                GethomeworkRltData homeworkRlt = homeworkAnswer.getRlt_data();
                if (homeworkRlt != null) {
                    if (homeworkRlt.getList() != null && homeworkRlt.getList().size() > 0) {
                        // Only the first list entry is used. Its path becomes videoPath, and the
                        // thumbnail is decoded at 160x160 on a separate thread so the UI thread is
                        // never blocked.
                        Gethomeworkinfo info = (Gethomeworkinfo) homeworkRlt.getList().get(0);
                        if (info != null) {
                            videoPath = info.getPath();
                            if (!TextUtils.isEmpty(videoPath)) {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        thumbnail = BitmapSaver.getVideoThumbnail(videoPath, 160, 160);
                                        handler.sendEmptyMessage(thumbnailWhat);
                                    }
                                }.start();
                            }
                            updatePlayButton();
                        }
                    }
                }
                if (homeworkAnswer != null && homeworkAnswer.getRlt_data() != null) {
                    status = homeworkAnswer.getRlt_data().getStatus();
                    // An empty status shows a toast and returns early, so none of the
                    // submit-button styling below is applied for that reply.
                    if (AppUtils.isEmpty(status)) {
                        AppUtils.showToast("获取作业状态失败");
                        return;
                    }
                    switch (status) {
                        case "0":
                            controlBar.showHint("赶紧去提交作业哦");
                            break;
                        case "1":
                            controlBar.showHint("你的作业已经提交给老师");
                            break;
                        case "2":
                            controlBar.showHint("你的作业已经提交给老师");
                            break;
                        case "3":
                            controlBar.showHint("老师正在批阅哦");
                            break;
                        case "4":
                            // Status "4" shows the review panel. It receives the current
                            // radioService, which may still be null if the service has not
                            // connected yet.
                            controlBar.showReview(getThis(), homeworkAnswer, handler, radioService);

                            break;
                    }
                    // Submit counts arrive as strings and must parse as integers. For example,
                    // status "0" with submit_times "1" and max_times "3" gives 1 < 3, so the
                    // button gets the active style. Statuses "3" and "4" always get the inactive
                    // style at this step.
                    if (!status.equals("4") && !status.equals("3") && Integer.valueOf(homeworkAnswer.getRlt_data().getSubmit_times()) < Integer.valueOf(homeworkAnswer.getRlt_data().getMax_times())) {
                        //可以继续提交作业
                        binding.submitText.setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
                    } else {
                        //不可以继续提交作业
                        binding.submitText.setBackgroundResource(R.drawable.repeatread_homework_unsub_style_shape);
                    }

                    // Applied after the block above, so it overrides it for status "4". With
                    // submit_times "1" and max_times "3", the button becomes active again and its
                    // label switches to the redo text.
                    if (status.equals("4") && (Integer.valueOf(homeworkAnswer.getRlt_data().getSubmit_times()) < Integer.valueOf(homeworkAnswer.getRlt_data().getMax_times()))) {
                        //可以继续提交作业
                        binding.submitText.setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
                        binding.submitText.setText("重做");
                    }

                    // In auto-submit mode the status, comment and review sections are hidden after
                    // every reply, whatever the status.
                    if(helper.isAutoSubmit()) {
                        binding.statusLayout.setVisibility(View.GONE);
                        binding.commentLayout.setVisibility(View.GONE);
                        binding.reviewLayout.setVisibility(View.GONE);
                        binding.statusDivider.setVisibility(View.GONE);
                    }
                }
                break;
            case "/course/stepmodel.json":
                if (!(ans instanceof Ans4Stepmodel))
                    return;
                stepModelAnswer = (Ans4Stepmodel) ans;
                List<Stepmodelinfo> stepmodelinfoList = stepModelAnswer.getRlt_data();
                // Only the first step-model entry is shown. An empty or null list leaves the model
                // text unchanged.
                if (stepmodelinfoList != null && stepmodelinfoList.size() > 0) {
                    Stepmodelinfo stepmodelinfo = stepmodelinfoList.get(0);
                    if (stepmodelinfo != null) {
                        String model_text = stepmodelinfo.getModel_text();
                        binding.modelText.setText(model_text);
                    }
                }
                break;

        }
    }


    private void openHomeworkRecord(View v) {
        Intent intent = new Intent(this, MyHomeworkRecordActivity.class);
        intent.putExtra("courseid", getStepInfo().getCourse_id());
        intent.putExtra("stepid", getStepInfo().getStep_id());
        intent.putExtra("isVideo", true);
        startActivity(intent);
    }

    private void openCamera(View v) {
        // Both branches start the camera in the same way once permissions are granted. The only
        // difference is the third permission: READ_MEDIA_VIDEO on Android 13 and above,
        // WRITE_EXTERNAL_STORAGE below. A denial does nothing.
        if (Platform.INSTANCE.isAndroid13OrAbove()) {
            PermissionRequester.request(this, new PermissionCallback() {
                @Override
                public void onPermissionsGranted(List<String> permissions) {
                    Intent intent = new Intent(HomeworkVideoActivity.this, CameraActivity.class);
                    intent.putExtra("CAMERA_SOURCE", "001");
                    startActivity(intent);
                }

                @Override
                public void onPermissionsDenied(List<String> permissions) {

                }
            }, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_VIDEO");

        } else {
            PermissionRequester.request(this, new PermissionCallback() {
                @Override
                public void onPermissionsGranted(List<String> permissions) {
                    Intent intent = new Intent(HomeworkVideoActivity.this, CameraActivity.class);
                    intent.putExtra("CAMERA_SOURCE", "001");
                    startActivity(intent);
                }

                @Override
                public void onPermissionsDenied(List<String> permissions) {

                }
            }, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    private void playVideo(View v) {
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra("videoPath", videoPath);
        // Started for result with request code 100, so onActivityResult can react when the player
        // asks to discard the video.
        startActivityForResult(intent, 100);
    }

    /**
     * Called from onResume and paired with unregisterRadioService in onPause. unregisterReceiver
     * and unbindService expect a matching registration and binding, so the two must stay balanced.
     */
    public final void registerRadioService() {
        bindService(new Intent(this, RadioPlaybackService.class), serviceConnection, 0);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.velderel.pbook.intent.action.PROGRAM_CHANGED");
        filter.addAction("com.velderel.pbook.intent.action.PLAYING_STATUS_CHANGED");
        filter.addAction("com.velderel.pbook.intent.action.COMPLETE");
        filter.addAction("com.velderel.pbook.intent.HOMEWORKPIC_TYPE_COMPRESSIMG");
        AppUtils.registerPrivateReceiver(this, radioReceiver, filter);
    }

    public final void unregisterRadioService() {
        unregisterReceiver(radioReceiver);
        unbindService(serviceConnection);
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppUtils.log("GXT", "服务建立连接");
            // Once connected, the service is also handed to the tracked radio button so that it
            // can control playback.
            radioService = RadioService.Stub.asInterface(service);
            if (currentRadioBtn != null) {
                currentRadioBtn.setRadioService(radioService);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppUtils.log("GXT", "服务连接关闭");
            // Clearing the field lets the 322 message and handleProgramChange bind again later.
            radioService = null;
        }
    };

    public class RadioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppUtils.log("GXT", "接收到音乐广播信息: %s" + intent.getAction());
            Program program = (Program) intent.getSerializableExtra("program");
            // Program-changed and status-changed broadcasts share one path into
            // handleProgramChange. A completion broadcast is handled separately.
            if (intent.getAction().equals("com.velderel.pbook.intent.action.PROGRAM_CHANGED") ||
                    intent.getAction().equals("com.velderel.pbook.intent.action.PLAYING_STATUS_CHANGED")) {
                handleProgramChange(program);
            }

            if (intent.getAction().equals("com.velderel.pbook.intent.action.COMPLETE")) {
                PlaybackHelper.onComplete(HomeworkVideoActivity.this);
                // On completion, the current button is told only when the program's intentype is
                // 5.
                if (program.intent.intentype == 5) {
                    if (currentRadioBtn != null) {
                        currentRadioBtn.onComplete();
                    }
                }
            }
        }

    }

    public final void handleProgramChange(Program program) {
        if (program == null) {
            return;
        }
        try {
            // If the service is not yet connected, message 322 is posted so that binding happens
            // on the UI thread.
            if (radioService == null) {
                handler.sendEmptyMessage(322);
            }
            if (program.intent.intentype == 5) {
                // Pending 323 messages are removed first, so repeated broadcasts restart a single
                // polling loop instead of starting several. The first poll comes 500 ms later.
                handler.removeMessages(323);
                handler.sendEmptyMessageDelayed(323, 500);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public TwolevercmtRadioBtn currentRadioBtn;

    public final void releaseRadioIfPlaying() {

        if (radioService != null) {
            try {
                // Playback is stopped only when the service's current index is 5. Remote-call
                // failures are logged instead of being thrown.
                if (radioService.getCurrentIndex() == 5) {
                    PlaybackHelper.stop(this);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key, so only Back does anything here: it goes through
        // exitActivity and its auto-upload instead of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
        }
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Reads the new video path and shows its first frame, via MediaMetadataRetriever, as
            // the preview. The retriever is released right after the frame is taken, before the
            // bitmap is set.
            videoPath = intent.getStringExtra("videoPath");
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(videoPath);
            Bitmap bitmap = media.getFrameAtTime();
            try {
                media.release();
            } catch (Exception e) {
                Logger.logException(e);
            }
            binding.videoImage.setImageBitmap(bitmap);
            updatePlayButton();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PAGE-Found");
        // Keeps the bind and receiver pair balanced with registerRadioService in onResume.
        unregisterRadioService();

        helper.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PAGE-Found");

        registerRadioService();
        helper.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the temp directory, stops type-5 playback and ends the duration polling loop, so
        // no 323 message runs after the activity is gone.
        FileUtil.delete(PathConstants.TEMP_DIR);
        releaseRadioIfPlaying();
        handler.removeMessages(323);
    }

    public void exitActivity() {

        // The upload starts on its own thread, so finish() does not wait for it to complete.
        uploadIfNeeded();
        finish();
    }

    public final void loadStepInfo() {
        // Requires a non-null "stepinfo" extra, since the following lines dereference it directly.
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        new StepInfoLoader(getThis(), stepInfo).load();
        stepId = stepInfo.getStep_id();
        courseId = stepInfo.getCourse_id();
        isTrial = stepInfo.istry();
        String stepName = stepInfo.getStep_name();
        if (StringUtils.isNotEmpty(stepName)) {
            binding.titleText.setText(stepName);
        }
        // helper.setup() runs before isAutoSubmit() is read. In auto-submit mode the audio
        // presenter starts and the manual submit button is hidden.
        helper.setup();

        audioPresenter = new AudioStepPresenter(this);
        if (helper.isAutoSubmit()) {
            audioPresenter.init();
            binding.submitButton.setVisibility(View.GONE);
        }
    }

    public final void loadStepModel() {
        loginInfo = UserSession.getLoginInfo();
        Ask4Stepmodel stepmodel = new Ask4Stepmodel();
        stepmodel.setStep_id(stepId);
        stepmodel.setOs_type(DeviceInfo2.getDeviceType());
        stepmodel.setVersion(AppConfig.getVersionName());
        // The customer id is attached only when both the phone number and the id are non-empty.
        // Otherwise the request goes out without it. The reply comes back through onAfterNet.
        if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone()) && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
            stepmodel.setCustomer_id(loginInfo.getCustomer_id());
        }
        AppUtils.apiClient.request(stepmodel, this);

    }

    public final void loadHomework(String stepid, String courseid) {
        loginInfo = UserSession.getLoginInfo();
        Ask4gethomework ask4gethomework = new Ask4gethomework();
        ask4gethomework.setOs_type(DeviceInfo2.getDeviceType());
        ask4gethomework.setVersion(AppConfig.getVersionName());
        // Uses the same login rule as loadStepModel. The reply arrives in onAfterNet under
        // "/course/gethomework.json".
        if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone()) && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
            ask4gethomework.setCustomer_id(loginInfo.getCustomer_id());
        }
        ask4gethomework.setCourse_id(courseid);
        ask4gethomework.setStep_id(stepid);
        AppUtils.apiClient.request(ask4gethomework, this);
    }

    private void onTipsClicked(View v) {
        helper.showTips();
    }

    private void submitHomework(View v) {
        // The guards run in order: trial courses are blocked, taps during a busy helper are
        // ignored, and nothing happens until a homework reply has set status and its data.
        if (isTrial) {
            ToastUtil.show(this, "当前为试用课程，此功能暂未开放，请您购买正式课程");
            return;
        }
        if (helper.isBusy()) {
            return;
        }
        if (status == null || homeworkAnswer == null || homeworkAnswer.getRlt_data() == null) {
            return;
        }
        // A redo tap after a review (status "4" with attempts left) does not upload. It resets the
        // page and sets status to "2", so the next tap falls through to the upload branch. For
        // example, with 1 of 3 attempts used, the first tap resets and the second tap opens the
        // confirm dialog.
        if (status.equals("4") && Integer.valueOf(homeworkAnswer.getRlt_data().getSubmit_times()) < Integer.valueOf(homeworkAnswer.getRlt_data().getMax_times())) {
            controlBar.showHint("赶紧去提交作业哦");
            binding.playButton.setVisibility(View.GONE);
            binding.videoImage.setImageResource(R.drawable.icon_pai_video);
            binding.submitText.setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
            binding.submitText.setText("提交作业");
            status = "2";
        } else if (Integer.valueOf(homeworkAnswer.getRlt_data().getSubmit_times()) >= Integer.valueOf(homeworkAnswer.getRlt_data().getMax_times())) {
            ToastUtil.show(HomeworkVideoActivity.this, getString(R.string.homework_submit_hint));
        } else {
            if (TextUtils.isEmpty(videoPath)) {
                ToastUtil.show(HomeworkVideoActivity.this, "请先拍摄再上传哦~");
                return;
            }
            File video = new File(videoPath);
            if (video.exists()) {
                // Remaining attempts for the dialog text, for example max_times 3 minus
                // submit_times 1 gives 2.
                int count = Integer.valueOf(homeworkAnswer.getRlt_data().getMax_times()) - Integer.valueOf(homeworkAnswer.getRlt_data().getSubmit_times());
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setTitle(R.string.prompt);
                String text = "当前还剩" + count + "次提交机会\n你可以在下方的历史作业记录中查看你所有的作业记录";
                text.replace("\\n", "\n");
                builder.setMessage(text);
                builder.setPositiveButton(R.string.confirm, (dlg, id) -> confirmUpload(video, dlg, id));
                builder.setNegativeButton(R.string.cancel, (dlg, id) -> dismissDialog(dlg, id));
                builder.setCancelable2(true);
                CustomDialog dialog = builder.create();
                dialog.show();
            } else {
                ToastUtil.show(HomeworkVideoActivity.this, "请先拍摄再上传哦~");
            }
        }
    }

    /**
     * The progress dialog is shown on the UI thread before the upload thread starts. Message 110
     * dismisses it later.
     */
    private void confirmUpload(File video, DialogInterface dlg, int v) {

        showUploadProgress();
        new Thread(() -> uploadVideo(video)).start();
        dlg.dismiss();
    }

    public static void dismissDialog(DialogInterface dlg, int v) {
        dlg.dismiss();
    }

    private void uploadVideo(File video) {

        // The confirmed upload passes true, while the silent exit-time upload passes false.
        helper.upload(video, true);
    }

    public final void uploadIfNeeded() {
        // Runs only in auto-submit mode, and only when a recorded file still exists. Otherwise
        // exiting uploads nothing.
        if (helper.isAutoSubmit()) {
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }
            File video = new File(videoPath);
            if (video.exists()) {
                new Thread(() -> uploadVideoSilently(video)).start();
            }
        }
    }

    private void onExitClicked(View v) {
        exitActivity();
    }

    private void uploadVideoSilently(File video) {
        helper.upload(video, false);
    }

    public final void showUploadProgress() {
        showProgressDialog("正在上传视频,请稍后...").show();
    }

    /**
     * Reuses one dialog. The first call creates it through ProgressDialog.show, which already
     * displays it, and later calls only change the message. The caller's show() redisplays a
     * dialog that was dismissed earlier.
     */
    public final ProgressDialog showProgressDialog(String text) {
        if(progressDialog==null) {
            progressDialog = ProgressDialog.show(this, "", text);
        }
        progressDialog.setMessage(text);
        return progressDialog;
    }
    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void updatePlayButton() {
        // The play button is visible exactly when a video path is set.
        if (TextUtils.isEmpty(videoPath)) {
            binding.playButton.setVisibility(View.GONE);
        } else {
            binding.playButton.setVisibility(View.VISIBLE);
        }
    }
}
