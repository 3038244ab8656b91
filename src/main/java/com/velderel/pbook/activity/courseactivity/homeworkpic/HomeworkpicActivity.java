/*
 * Shows a course step's picture homework, lets the student pick images and submit them, and plays
 * audio through a bound radio service. onCreate reads the Stepinfo extra, sets up the grid and
 * asks the presenter for the teacher model and the homework, which showStepModel and showHomework
 * store in stepModel and the static homework. Three lists work together: selectedMedia holds
 * images already on record, pickedMedia holds the latest picker result, and homeworkIds holds the
 * ids of recorded images to keep. uploadHomework sends those ids joined by commas plus the picked
 * local files, while the receiver and service binding live from onResume to onPause and
 * ProgressHandler runs the duration refresh loop and progress UI.
 */
package com.velderel.pbook.activity.courseactivity.homeworkpic;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import action.ActionHelper;
import action.ActionView;

import app.permission.PermissionCallback;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.homeworkpic.adapter.HomeworkImageAdapter;
import com.velderel.pbook.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.velderel.pbook.activity.dictionary.adapter.GridItemDecoration;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.GethomeworkRltData;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.common.base.MvpBaseActivity;
import com.velderel.pbook.databinding.HomeworkpicLayoutBinding;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.service.RadioPlaybackService;
import com.velderel.pbook.service.RadioService;
import com.velderel.pbook.widget.TwolevercmtRadioBtn;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import courseview.CourseStepView;

import app.image.GlideImageLoader;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.log.Logger;

import com.luck.picture.lib.config.PictureMimeType;

import courseview.BaseDao;

import app.permission.request.PermissionRequester;

import player.PlaybackHelper;

import record.HomeworkRecordChecker;

import status.StatusHelper;

import step.AudioStepPresenter;
import step.DragPageHost;
import step.StepInfoLoader;

import app.file.FileUtil;
import app.constants.PathConstants;

import app.ui.ToastUtil;

import app.util.AppUtils;
import app.util.Platform;
import app.util.StringUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 图文传作业类
 */
public class HomeworkpicActivity extends MvpBaseActivity<BaseDao, CourseStepView> implements ActionView, HomeworkRecordChecker.Callback, DragPageHost, CourseStepView, HomeworkImageAdapter.ItemListener {

    /** 页面布局 */
    public HomeworkpicLayoutBinding binding;

    /** 作业数据 */
    public static Ans4Gethomework homework;

    /** 老师模板返回数据 */
    public Ans4Stepmodel stepModel;

    /** 标识返回 */
    public boolean exitRequested = false;

    /** 本节课的步骤数据 */
    public Stepinfo stepInfo;

    /** 课程id */
    public String courseId;

    /** 步骤id */
    public String stepId;

    /**音频服务*/
    public RadioService radioService;

    /**接收音频消息*/
    public RadioReceiver receiver;
    /**播放中的控件*/
    public TwolevercmtRadioBtn playButton;

    /**显示进度*/
    public static final int SHOW_PROGRESS_WHAT = 11;
    /**隐藏进度*/
    public static final int HIDE_PROGRESS_WHAT = 12;
    /**提交状态*/
    public String submitState;
    /**刷新进度*/
    public static final int CHANGE_PROGRESS_TEXT_WHAT = 14;

    /**
     * Created first in onCreate; its isBusy and isReadOnly answers gate submitting, picking and
     * leaving the page.
     */
    public ActionHelper actionHelper;
    /**
     * Drives the header, status and action views and starts playback for a status "4" homework; it
     * is built after the binding because it takes those views.
     */
    public StatusHelper statusHelper;
    public HomeworkImageAdapter adapter;
    /**
     * Images already on record for this homework, rebuilt in showHomework with each entry's file
     * name set to its homework id, so removeMedia can match by that id.
     */
    public final List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * The most recent picker result, replaced as a whole in MediaSelectCallback.onResult; its
     * local files are what uploadHomework sends.
     */
    public final List<LocalMedia> pickedMedia = new ArrayList<>();
    /**
     * Ids of recorded images to keep on submit: filled in showHomework, narrowed by removeMedia
     * and rebuilt from each picker result.
     */
    public final List<String> homeworkIds = new ArrayList<>();
    /**
     * Copied from stepInfo in initStepInfo; when true, submitting and picking only show a toast.
     */
    public boolean isTry;

    /**
     * radioService stays null until this connection is made, and the current play button is given
     * the service only if one is already set.
     */
    public final ServiceConnection connection=new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppUtils.log("GXT", "服务建立连接");
            // Uses the Stub.asInterface pattern to turn the binder into a RadioService proxy that
            // playButton and the duration loop call.
            radioService = RadioService.Stub.asInterface(service);
            if(playButton!=null)playButton.setRadioService(radioService);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppUtils.log("GXT", "服务连接关闭");
            // With the reference cleared, the next program broadcast posts message 322, which
            // binds again.
            radioService=null;
        }

    };

    /**
     * Built during field initialisation with the no-argument Handler constructor, so messages run
     * on the looper of the thread that creates the activity; StatusHelper.startPlayback is also
     * given it.
     */
    public final ProgressHandler handler=new ProgressHandler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionHelper=new ActionHelper(this);

        binding = HomeworkpicLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        padUi(binding.getRoot());

        statusHelper = new StatusHelper(this, binding.headerLayout, binding.headerText);
        statusHelper.bindStatusViews(binding.statusLayout, binding.statusText);
        statusHelper.bindActionViews(binding.actionLayout, binding.actionButton, binding.actionTitle, binding.actionDetail);
        statusHelper.progressView = binding.progressView;

        // The receiver is only created here; it is registered in onResume.
        receiver = new RadioReceiver();

        // initRecycler must precede initClickListeners, which attaches listeners to the adapter it
        // creates, and initStepInfo must precede the loads below because it sets stepId and
        // courseId.
        initRecycler();
        initStepInfo();
        initClickListeners();

        // Clears the static field so a value left by an earlier instance is not used before this
        // step's homework arrives.
        homework = null;
        presenter.loadStepModel(stepId,"");
        presenter.loadHomework(stepId,courseId);

        // The checker answers through onRecordChecked, which shows or hides the record button.
        new HomeworkRecordChecker(this).check(courseId, stepId);
    }

    public final void initRecycler() {
        // INVISIBLE hides the button but keeps its space in the layout.
        binding.recordButton.setVisibility(View.INVISIBLE);
        RecyclerView recycler = findViewById(R.id.recycler);
        // Three columns; the decoration adds spacing between items and along the edges.
        GridLayoutManager gm = new GridLayoutManager(this, 3);
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(this).setSpace(R.dimen.dp_5).setEdgeSpace(R.dimen.dp_9).setColorResource(R.color.transparent2).setIncludeEdge(true).build();
        recycler.addItemDecoration(itemDecoration);
        recycler.setLayoutManager(gm);
        adapter = new HomeworkImageAdapter(this, this);
        recycler.setAdapter(adapter);
    }

    public final void initClickListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.recordButton.setOnClickListener(this::openHomeworkRecord);
        binding.submitButton.setOnClickListener(this::submitHomework);
        adapter.setOnItemClickListener(this::previewMedia);
        adapter.setOnRemoveListener(this::removeMedia);
    }

    /**
     * Removes every image whose file name equals id from both lists and drops id from homeworkIds,
     * so a recorded image deleted here is left out of the next submit's id list. The picked list
     * is walked backwards so removing by index does not skip the entry after a removed one.
     */
    private void removeMedia(String id) {
        List<LocalMedia> remaining = new ArrayList<>();
        for (LocalMedia item : selectedMedia) {
            if (!item.getFileName().equals(id)) {
                remaining.add(item);
            }
        }
        selectedMedia.clear();
        selectedMedia.addAll(remaining);
        homeworkIds.remove(id);
        for (int i = pickedMedia.size() - 1; i >= 0; i--) {
            if (id.equals(pickedMedia.get(i).getFileName())) {
                pickedMedia.remove(i);
            }
        }
        adapter.setItems(selectedMedia);
    }

    /**
     * Both extras come from stepInfo through getStep().
     */
    private void openHomeworkRecord(View view) {
        Intent intent = new Intent(this, MyHomeworkRecordActivity.class);
        intent.putExtra("courseid", getStep().getCourse_id());
        intent.putExtra("stepid", getStep().getStep_id());
        startActivity(intent);
    }

    /**
     * Checks run in order: trial course, helper busy, no images, homework not loaded, nothing
     * changed; only then is a submit started.
     */
    private void submitHomework(View view) {
        if (isTry) {
            ToastUtil.show(this, "当前为试用课程，此功能暂未开放，请您购买正式课程");
            return;
        }
        if (actionHelper.isBusy()) return;
        if (selectedMedia.size() < 1 && pickedMedia.size() < 1) {
            ToastUtil.show(this, "请至少上传一张图片");
            return;
        }
        if (homework == null || homework.getRlt_data() == null) {
            showError(null);
            return;
        }
        // Nothing changed means the lists match the server list. Example: 2 recorded images, 2 in
        // selectedMedia and none picked gives true and the discard dialog opens; after removing
        // one, 1 versus 2 gives false and the homework is submitted.
        boolean showDiscard = (selectedMedia.size() == 0 && homework.getRlt_data().getList().size() == 0
                && pickedMedia.size() <= 0)
                || (selectedMedia.size() > 0 && selectedMedia.size() == homework.getRlt_data().getList().size()
                && pickedMedia.size() <= 0);
        if (showDiscard) {
            actionHelper.showDiscardDialog();
            return;
        }
        // Marks a submit from the button; showEmptyView reads "0" to show the discard dialog,
        // while the back path uses "1".
        submitState = "0";
        uploadHomework();
    }

    /**
     * Previews the adapter's current items starting at the tapped position; nothing opens when the
     * list is empty.
     */
    private void previewMedia(View view, int position) {
        List<LocalMedia> images = adapter.getData();
        if (images.size() > 0) {
            PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                    .imageEngine(GlideImageLoader.getInstance())
                    .openExternalPreview(position, images);
        }
    }

    @Override
    public BaseDao createPresenter() {
        return new BaseDao();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PAGE-Found");
        unregisterRadio();
        actionHelper.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        bindRadioService();
        actionHelper.resume();
        // homework is static, so it is shared across instances. It is cleared in onCreate and
        // stays null until showHomework sets it.
        actionHelper.bindHomeworkButton(findViewById(R.id.subhomeworklay), homework);
    }

    /**
     * Flags 0 omit BIND_AUTO_CREATE, so the connection only completes once the playback service
     * has been created elsewhere; message 322 retries the bind later.
     */
    public final void bindRadioService() {
        bindService(new Intent(this, RadioPlaybackService.class), connection, 0);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.velderel.pbook.intent.action.PROGRAM_CHANGED");
        filter.addAction("com.velderel.pbook.intent.action.PLAYING_STATUS_CHANGED");
        filter.addAction("com.velderel.pbook.intent.action.COMPLETE");
        filter.addAction("com.velderel.pbook.intent.HOMEWORKPIC_TYPE_COMPRESSIMG");
        AppUtils.registerPrivateReceiver(this, receiver, filter);
    }

    /**
     * Chooses by submitState: "0" (button submit) shows the discard dialog, a read-only helper
     * just finishes, and otherwise the exit confirmation shows.
     */
    @Override
    public void showEmptyView() {
        if ("0".equals(submitState)) {
            actionHelper.showDiscardDialog();
        } else if (actionHelper.isReadOnly()) {
            finish();
        } else {
            actionHelper.showConfirmExit();
        }
    }

    /**
     * Called for program-changed and playing-status broadcasts. With no service yet it posts 322
     * to bind; for intentype 5 it restarts the duration loop, removing any pending 323 first so
     * only one loop runs, with the first refresh 500 ms later.
     */
    public final void handleRadioProgram(Program program) {
        if(program==null)return;
        try{
            if(this.radioService==null){
                this.handler.sendEmptyMessage(322);
            }

            if(program.intent.intentype==5){
                this.handler.removeMessages(323);
                this.handler.sendEmptyMessageDelayed(323, 500);
            }

        }catch (Exception e){
            Logger.logException(e);
        }
    }

    public final void unregisterRadio() {
        unregisterReceiver(receiver);
        unbindService(connection);
    }

    /**
     * Joins homeworkIds with commas, for example [a, b, c] gives "a,b,c" and an empty list gives
     * "", then collects the picked files and submits with the first step model's model_id.
     */
    public final void uploadHomework() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < homeworkIds.size(); i++) {
            if (i == homeworkIds.size() - 1) {
                sb.append(homeworkIds.get(i));
            } else {
                sb.append(homeworkIds.get(i)).append(",");
            }
        }

        List<File> files = new ArrayList<>();
        for (LocalMedia media : pickedMedia) {
            // Entries whose getPath() value starts with "http" are not sent as files. Entries whose file
            // does not exist are dropped silently, so files can be empty while ids are still sent.
            if (!TextUtils.isEmpty(media.getPath()) && media.getPath().startsWith("http")) {
                continue;
            }
            // From Android 10 (Q) on, the file comes from getAndroidQToPath(), and before that from getPath().
            File file = new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? media.getAndroidQToPath() : media.getPath());
            if (file.exists()) {
                files.add(file);
            }
        }
        // The ids and files are built before this check, so a missing step model only shows the
        // network error and nothing is sent.
        if (stepModel == null || stepModel.getRlt_data() == null || stepModel.getRlt_data().isEmpty()) {
            showError(null);
            return;
        }
        presenter.submitHomework(stepInfo,
                ((Stepmodelinfo) stepModel.getRlt_data().get(0)).getModel_id(), sb.toString(), files);
    }

    /**
     * Stores the model even when its data is null, so uploadHomework later sees that and shows an
     * error instead of submitting.
     */
    @Override
    public void showStepModel(Ans4Stepmodel data) {
        stepModel = data;
        if (data.getRlt_data() != null) {
            actionHelper.bindStepModel(binding.modelLayout, data);
        }
    }

    /**
     * Picking is refused for trial courses and for homework with status "3" (being marked).
     * Android 13 and later ask for camera plus READ_MEDIA_IMAGES, older versions for camera plus
     * WRITE_EXTERNAL_STORAGE; the picker opens only on grant, and a denial does nothing.
     */
    @Override
    public void requestPermissionsAndPick() {
        if (isTry) {
            ToastUtil.show(this, "当前是试用课程");
        } else {
            if (homework != null && homework.getRlt_data() != null
                    && homework.getRlt_data().getStatus() != null
                    && homework.getRlt_data().getStatus().equals("3")) {
                AppUtils.showToast("老师正在批阅中哦，等老师批完再来修改吧");
            } else {
                // The busy check comes after the status checks, so a tap while busy is ignored
                // without a message.
                if (actionHelper.isBusy()) return;

                if (Platform.INSTANCE.isAndroid13OrAbove()) {
                    PermissionRequester.request(this, new PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(List<String> permissions) {
                            openPicker();
                        }

                        @Override
                        public void onPermissionsDenied(List<String> permissions) {
                        }

                    }, "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
                } else {
                    PermissionRequester.request(this, new PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(List<String> permissions) {
                            openPicker();
                        }

                        @Override
                        public void onPermissionsDenied(List<String> permissions) {
                        }

                    }, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
                }
            }
        }
    }

    /**
     * 显示作业信息
     */
    @Override
    public void showHomework(Ans4Gethomework data) {
        // The static field is set before the null check, so even data without rlt_data replaces
        // the old homework.
        homework = data;
        GethomeworkRltData rltData = data.getRlt_data();
        if (rltData == null) return;

        String status = rltData.getStatus();
        if (AppUtils.isEmpty(status)) {
            AppUtils.showToast("不能成功获取作业状态");
            return;
        }

        // An unknown status shows no text here but still goes through the background and list
        // steps below.
        switch (status) {
            case "0":
                statusHelper.showStatus("赶紧去提交作业哦");
                break;
            case "4":
                statusHelper.startPlayback(getThis(), homework, handler, radioService);
                break;
            case "1":
            case "2":
                statusHelper.showStatus("你的作业已经提交给老师");
                break;
            case "3":
                statusHelper.showStatus("老师正在批阅哦");
                break;
        }

        // Statuses "4" and "3" get the unsubmittable shape; otherwise it depends on attempts, e.g.
        // submit_times 1 and max_times 3 gives the selectable shape, 3 and 3 the unsubmittable
        // one. The next check sets the unsubmittable shape again whenever the limit is reached,
        // whatever the status.
        if (status.equals("4") || status.equals("3")) {
            findViewById(R.id.subhomeworklay).setBackgroundResource(R.drawable.repeatread_homework_unsub_style_shape);
        } else if (Integer.parseInt(rltData.getSubmit_times()) < Integer.parseInt(rltData.getMax_times())) {
            findViewById(R.id.subhomeworklay).setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
        } else {
            findViewById(R.id.subhomeworklay).setBackgroundResource(R.drawable.repeatread_homework_unsub_style_shape);
        }

        if (Integer.parseInt(rltData.getSubmit_times()) >= Integer.parseInt(rltData.getMax_times())) {
            findViewById(R.id.subhomeworklay).setBackgroundResource(R.drawable.repeatread_homework_unsub_style_shape);
        }

        // All three lists are rebuilt from the server list, and entries with an empty path are
        // skipped; submitHomework and handleBackPressed compare selectedMedia's size with
        // getList().size().
        selectedMedia.clear();
        pickedMedia.clear();
        homeworkIds.clear();
        for (Gethomeworkinfo info : rltData.getList()) {
            if (StringUtils.isNotEmpty(info.getPath())) {
                LocalMedia media = new LocalMedia();
                media.setPath(info.getPath());
                media.setFileName(info.getHomework_id());
                homeworkIds.add(info.getHomework_id());
                selectedMedia.add(media);
            }
        }
        adapter.setItems(selectedMedia);

        // Read-only mode hides the header, status, action and footer areas, leaving the grid.
        if (actionHelper.isReadOnly()) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.statusLayout.setVisibility(View.GONE);
            binding.actionLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String errorMsg) {
        // A null or empty message falls back to the generic network error string; submitHomework
        // and uploadHomework pass null.
        if (TextUtils.isEmpty(errorMsg)) {
            showToast(getString(R.string.net_error));
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public void onRecordChecked(boolean show) {
        if (show) {
            binding.recordButton.setVisibility(View.VISIBLE);
        } else {
            binding.recordButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens an image-only gallery allowing 1 to 15 images with compression on and the adapter's
     * current items preselected; the result goes to MediaSelectCallback, which holds the adapter
     * weakly.
     */
    public final void openPicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .maxSelectNum(15)
                .minSelectNum(1)
                .selectionMode(2)
                .isPreviewImage(true)
                .previewEggs(true)
                .isZoomAnim(true)
                .isCompress(true)
                .minimumCompressSize(80)
                .isSingleDirectReturn(false)
                .selectionData(adapter.getData())
                .isAndroidQTransform(true)
                .cutOutQuality(90)
                .compressQuality(100)
                .forResult(new MediaSelectCallback(adapter));
    }

    /**
     * Decides between finishing, confirming and auto-submitting. After onCancelClick sets
     * exitRequested the next back press finishes at once, and trial steps always finish. When
     * nothing changed (the same test as submitHomework), a read-only helper finishes and others
     * confirm exit; when something changed and ids or picked images remain, it submits with
     * submitState "1" instead of leaving.
     */
    public void handleBackPressed() {
        if (exitRequested) {
            finish();
            return;
        }
        if (stepInfo.istry()) {
            finish();
            return;
        }
        if (homework == null || homework.getRlt_data() == null) {
            if (actionHelper.isReadOnly()) {
                finish();
            } else {
                actionHelper.showConfirmExit();
            }
            return;
        }

        boolean canFinish = (selectedMedia.size() == 0 && homework.getRlt_data().getList().size() == 0
                && pickedMedia.size() <= 0)
                || (selectedMedia.size() > 0 && selectedMedia.size() == homework.getRlt_data().getList().size()
                && pickedMedia.size() <= 0);
        if (canFinish) {
            if (actionHelper.isReadOnly()) {
                finish();
            } else {
                actionHelper.showConfirmExit();
            }
        } else {
            // Reached, for example, when every recorded image was removed and nothing was picked;
            // users who are not read-only are told to keep at least one image.
            if (homeworkIds.size() != 0 || pickedMedia.size() > 0) {
                submitState = "1";
                uploadHomework();
            } else {
                if (actionHelper.isReadOnly()) {
                    finish();
                } else {
                    ToastUtil.show(this, "请至少上传一张图片");
                }
            }
        }
    }

    private void onBackClick(View view) {
        handleBackPressed();
    }

    /**
     * 获取步骤详情页面
     */
    public final void initStepInfo() {
        // The Stepinfo extra is required: later lines dereference it, and stepId and courseId feed
        // the loads in onCreate.
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        new StepInfoLoader(getThis(), stepInfo).load();

        stepId = stepInfo.getStep_id();
        courseId = stepInfo.getCourse_id();
        isTry = stepInfo.istry();

        String stepName = stepInfo.getStep_name();
        if (StringUtils.isNotEmpty(stepName)) {
            binding.titleText.setText(stepName);
        }
        // actionHelper.init runs once stepInfo is set; the audio presenter is only initialised in
        // read-only mode.
        actionHelper.init();
        AudioStepPresenter audioStepPresenter=new AudioStepPresenter(this);
        if(actionHelper.isReadOnly()){
            audioStepPresenter.init();
        }

    }



    @Override
    public Stepinfo getStep() {
        return stepInfo;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    /**
     * Sets exitRequested so the following back press finishes at once, and asks the presenter to
     * load the homework again.
     */
    @Override
    public void onCancelClick() {
        exitRequested=true;
        presenter.loadHomework(stepInfo.getStep_id(),stepInfo.getCourse_id());
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public View onFindViewById(int res) {
        return findViewById(res);
    }

    /**
     * Back is routed through handleBackPressed so the same checks run as for the on-screen back
     * button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode== KeyEvent.KEYCODE_BACK){
            handleBackPressed();
            return true;
        }
        // Only back is consumed here; other keys reach the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public Ans4Stepmodel getStepModel() {
        return stepModel;
    }

    @Override
    public Ans4Gethomework getHomework() {
        return homework;
    }

    @Override
    public void closeActivity() {
        finish();
    }

    /**
     * Handles broadcasts only while registered, from onResume to onPause. The program extra is
     * read for every action, and on COMPLETE PlaybackHelper reacts first, then the current button
     * is completed for intentype 5.
     */
    public class RadioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Program program=(Program)intent.getSerializableExtra("program");
            if(intent.getAction().equals("com.velderel.pbook.intent.action.PROGRAM_CHANGED")
                    ||intent.getAction().equals("com.velderel.pbook.intent.action.PLAYING_STATUS_CHANGED")){
                handleRadioProgram(program);
            }
            if(intent.getAction().equals("com.velderel.pbook.intent.action.COMPLETE")){
                PlaybackHelper.onComplete(HomeworkpicActivity.this);
                if(program.intent.intentype==5){
                    if(playButton!=null)playButton.onComplete();
                }
            }

        }
    }

    /**
     * Message 60 carries the view id of the newly active play button in arg1 and resets the
     * previous button if it differs; message 14 carries the new progress text in obj.
     */
    public class ProgressHandler extends Handler{
        @Override
        public void handleMessage(@NonNull final Message msg) {
            super.handleMessage(msg);

            switch(msg.what){
                // 切换当前播放控件
                case 60:
                    int btnId=msg.arg1;
                    if(playButton!=null&&playButton.getId()!=btnId){
                        playButton.reset();
                    }
                    playButton=findViewById(btnId);
                    break;
                // 绑定音频服务
                case 322:
                    if(radioService==null){
                        Intent it = new Intent(HomeworkpicActivity.this, RadioPlaybackService.class);
                        bindService(it, connection, 0);
                    }
                    break;
                // 刷新播放时长
                case 323:
                    try{
                        if(playButton!=null&&radioService!=null){
                            long duration=radioService.getDuration();
                            playButton.setDuration(duration);
                        }
                        // The refresh re-posts itself every 800 ms even when playButton or
                        // radioService is null. An exception thrown before this line ends the
                        // loop. The removeMessages calls in handleRadioProgram and onDestroy
                        // cancel it.
                        handler.sendEmptyMessageDelayed(323, 800);
                    }catch (Exception e){
                        AppUtils.logError(e);
                    }
                    break;
                case SHOW_PROGRESS_WHAT:
                    showProgressBar();
                    break;
                case HIDE_PROGRESS_WHAT:
                    hideProgressBar();
                    break;
                case CHANGE_PROGRESS_TEXT_WHAT:
                    String text = (String) msg.obj;
                    changeProcessBarText(text);
                    break;
                default:
                    super.handleMessage(msg);
                    }
            }
    }

    /**
     * Stops playback through PlaybackHelper only when the service reports current index 5; any
     * exception from the remote call is logged, not thrown.
     */
    public final void releaseRadio(){

        try {
            if (radioService != null) {
                if(radioService.getCurrentIndex()==5){
                    PlaybackHelper.stop(this);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

    }
    /**
     * Removing pending 323 ends the self-reposting duration loop so no refresh runs after
     * destruction; the receiver and binding were already released in onPause.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtil.delete(PathConstants.CACHE_DIR);
        handler.removeMessages(323);
        releaseRadio();
    }

    public class MediaSelectCallback implements OnResultCallbackListener<LocalMedia> {
        public final WeakReference<HomeworkImageAdapter> adapterRef;

        public MediaSelectCallback(HomeworkImageAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        /**
         * homeworkIds is rebuilt from the recorded images still in the result, matched by path.
         * For example, recorded A and B plus a result of A and new C gives homeworkIds [id of A]
         * and pickedMedia [A, C], and uploadHomework skips A as a file if its path starts with
         * "http".
         */
        @Override
        public void onResult(List<LocalMedia> result) {
            // pickedMedia is replaced by each picker result, and the adapter is given the same
            // result list.
            pickedMedia.clear();
            pickedMedia.addAll(result);
            homeworkIds.clear();
            for (LocalMedia media : selectedMedia) {
                for (LocalMedia item : result) {
                    if (TextUtils.equals(item.getPath(), media.getPath())) {
                        homeworkIds.add(media.getFileName());
                        break;
                    }
                }
            }
            // The adapter is updated only while it is still reachable through the weak reference.
            if (adapterRef.get() != null) {
                adapterRef.get().setItems(result);
            }
        }

        @Override
        public void onCancel() {
        }
    }

}
