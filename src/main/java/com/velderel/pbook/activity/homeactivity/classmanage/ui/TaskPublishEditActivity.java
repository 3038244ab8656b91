/*
 * Runs the screen for composing a class task or message, which starts blank, is filled from a task
 * the view model loads, or is filled from a copied task passed in the intent. The body is a
 * rich-edit container of child views. Images, recordings, system audio and camera videos become
 * children only after their file is uploaded (system audio is added directly from the picker's
 * URL). Every upload goes through uploadFile, which stores its type in the shared uploadType
 * field, and onUploadResult reads that field to decide what each returned URL is. A video
 * therefore takes two rounds: the file as "3-0", then a frame grabbed from it as "3". On publish,
 * submitTask walks the children in order, turns them into JSON with Gson and sends them with the
 * title, description, reply flag and trial flag.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.homeworkvideo.CameraActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.customer.EditAudioView;
import com.velderel.pbook.activity.homeactivity.classmanage.customer.EditImageView;
import com.velderel.pbook.activity.homeactivity.classmanage.customer.EditVideoView;
import com.velderel.pbook.activity.homeactivity.classmanage.customer.IEditView;
import com.velderel.pbook.activity.homeactivity.classmanage.customer.RichEditTextView;
import com.velderel.pbook.activity.homeactivity.classmanage.vm.TaskPublishEditVM;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultInfo;
import com.velderel.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.velderel.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.velderel.pbook.common.base.ShortAudioBaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.customer.AudioButton;
import com.velderel.pbook.customer.LoadingView;
import com.velderel.pbook.customer.RecordButton;
import com.velderel.pbook.databinding.ActivityTaskPublishBinding;
import com.velderel.pbook.databinding.LayoutCreateQuestionFootviewBinding;
import com.velderel.pbook.databinding.LayoutTaskPublishHeaderBinding;
import com.luck.picture.lib.entity.LocalMedia;

import app.permission.PermissionCallback;

import compress.CompressListener;
import compress.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.MediaPickerHelper;
import app.constants.PathConstants;

import app.permission.request.PermissionRequester;

import app.image.PictureSelectorHelper;

import listener.AudioPlayStatusListener;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.ui.ToastUtil;

import app.util.BitmapSaver;
import app.util.Platform;
import app.util.SingleClickListener;

/**
 * 班级任务或留言编辑页面-通用
 */
public class TaskPublishEditActivity extends ShortAudioBaseActivity implements MediaPickerHelper.MediaPickerListener, View.OnClickListener, AudioPlayStatusListener {

    public ActivityTaskPublishBinding binding;
    /**
     * Activity-scoped view model that loads the task detail, uploads files and publishes the task.
     * Its results reach this screen only through the LiveData observers registered in
     * bindListeners.
     */
    public TaskPublishEditVM viewModel;

    /**
     * Upload type codes. Concatenating with an empty string gives "1" for images and "2" for
     * recordings, the same strings onUploadResult compares.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    /**
     * Type of the most recent uploadFile call. onUploadResult reads it to interpret the returned
     * URL, so it must be set before viewModel.uploadFile is called.
     */
    public String uploadType;
    public String leaderId;
    public String classId;
    public String taskId;
    public String modifyMode = "0";//任务操作类型：1-修改，2-复制，其他-添加
    /**
     * Reply flag sent on publish. Only "0" shows the unselected icon; any other value shows it as
     * allowed, and the toggle in onClick switches between "0" and "1".
     */
    public String canReply = "0";
    /**
     * Holds the video URL between the two upload rounds of a recorded video. It is set on the
     * "3-0" result and paired with the thumbnail URL when the "3" result arrives.
     */
    public String uploadedVideoUrl;

    /**
     * Only a trial_status of "1" or "0" from a loaded or copied task changes this value. Any other
     * status keeps the current value.
     */
    public boolean trialEnabled = false;//是否支持试听：true-是，false-否

    public TextView titleText;
    public EditText titleEdit;
    public EditText descEdit;
    public ImageView replyToggle;
    public RichEditTextView contentContainer;
    public ImageView imageSelectButton;
    public TextView videoSelectButton;
    public ImageView recordIcon;
    public ImageView systemAudioButton;
    public ImageView hideButton;
    public RecordButton recordButton;
    public LinearLayout bottomPanel;
    public LoadingView loadingView;
    /**
     * Handler created on the thread that runs onCreate. It is passed to the container with every
     * added item, and its messages are handled in UiHandler.
     */
    public UiHandler uiHandler;

    /**
     * Fixed path where the frame grabbed from a recorded video is written and later read back for
     * the thumbnail upload. Each new recording overwrites it.
     */
    public final String videoThumbPath = PathConstants.IMAGE_DIR + "task_video_pic.png";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskPublishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = getActivityScopeViewModel(TaskPublishEditVM.class);
        uiHandler = new UiHandler();
        // initView must run first, because bindListeners and initData both use the view fields it
        // assigns. In copy mode, initData fills those views straight away.
        initView();
        bindListeners();
        initData();
    }

    public final void initView() {
        mImmersionBar.statusBarColor(R.color.yhq_green)
                .statusBarDarkFont(true, .2f)
                .init();
        titleText = binding.tvTitle;

        contentContainer = binding.richEditView;
        imageSelectButton = binding.ivImageSelect;
        videoSelectButton = binding.tvVideoSelect;
        LayoutCreateQuestionFootviewBinding footer = binding.layoutFooter;
        recordIcon = footer.ivRecord;
        systemAudioButton = footer.ivSystemAudio;
        hideButton = footer.ivHide;
        recordButton = footer.recordButton;
        bottomPanel = footer.llBottomPanel;
        loadingView = binding.loadingView;
        LayoutTaskPublishHeaderBinding header = binding.layoutHeader;
        titleEdit = header.etTitle;
        descEdit = header.etDesc;
        replyToggle = header.ivReply;

        //设置录音最大时间为2分钟
        recordButton.setMaxTime(2 * 60);

        //打开系统音频选择入口
        binding.layoutFooter.systemAudioLayout.setVisibility(View.VISIBLE);
    }

    public final void bindListeners() {
        // Registers this activity for playback status changes, which onPlayStatusChange uses to
        // drive the tracked AudioButton.
        addAudioCallback(this);
        imageSelectButton.setOnClickListener(this);
        videoSelectButton.setOnClickListener(this);
        recordIcon.setOnClickListener(this);
        systemAudioButton.setOnClickListener(this);
        hideButton.setOnClickListener(this);
        replyToggle.setOnClickListener(this);
        binding.layoutHeader.ivTrial.setOnClickListener(this);

        //录音完成的回调
        recordButton.setAudioFinishRecorderListener((float seconds, String filePath) -> {
            // Uploads the file at a fixed name in the audio directory, tagged "2" so
            // onUploadResult adds it as an audio item.
            File audioFile = new File(PathConstants.AUDIO_DIR, "cmt2.mp3");
            // 上传录音文件
            uploadFile(audioFile, TYPE_TWO + "");
        });

        //选择系统音频
        binding.layoutFooter.selectSystemAudio.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Request code 100 is matched in onActivityResult, which adds the chosen system
                // audio to the content.
                Intent intent = new Intent(TaskPublishEditActivity.this, SelectSystemAudioActivity.class);
                intent.putExtra("classId", classId);
                startActivityForResult(intent, 100);
            }
        });

        //监听布置任务详情
        viewModel.getTaskDetailResult().observe(this, this::fillTaskDetail);
        //监听图片、音频、视频上传
        viewModel.getUploadFileUrl().observe(this, this::onUploadResult);
        //监听布置任务或留言
        viewModel.getPublishResult().observe(this, this::onPublishResult);
        //监听错误信息
        viewModel.getError().observe(this, this::showErrorMessage);
    }

    public final void initData() {
        LearnTaskDetailResultInfo copyInfo = null;
        if (getIntent() != null) {
            leaderId = getIntent().getStringExtra("leaderId");
            classId = getIntent().getStringExtra("classId");
            taskId = getIntent().getStringExtra("taskId");
            // If the intent has no isModify extra, modifyMode becomes null and the chain below
            // falls through to the add-task branch, because "1".equals(null) is false.
            modifyMode = getIntent().getStringExtra("isModify");
            //当前为复制作业
            copyInfo = (LearnTaskDetailResultInfo) getIntent().getSerializableExtra("copyContent");
        }

        //1-修改任务，2-复制任务，其他-添加任务
        if ("1".equals(modifyMode)) {
            titleText.setText("修改任务");
            // The form stays empty here and is filled later, when the detail result reaches
            // fillTaskDetail through the observer.
            viewModel.loadTaskDetail(classId, taskId);
        } else if ("2".equals(modifyMode)) {
            titleText.setText("复制任务");
            // Copy mode without a copyContent extra leaves the form empty, although the title
            // still reads as a copy.
            if (copyInfo != null) {
                //填充编辑任务内容数据
                appendFromJson(copyInfo.getTask_info());
                //填充标题和描述
                titleEdit.setText(copyInfo.getTask_name());
                descEdit.setText(copyInfo.getTask_desc());
                // A null can_reply shows the selected icon, since only "0" counts as replies off.
                canReply = copyInfo.getCan_reply();
                //是否允许回复
                if ("0".equals(canReply)) {
                    replyToggle.setImageResource(R.drawable.icon_no_select_green);
                } else {
                    replyToggle.setImageResource(R.drawable.icon_selected_green);
                }

                //是否支持试听
                if ("1".equals(copyInfo.getTrial_status())) {
                    // A trial_status outside "1" and "0" leaves trialEnabled unchanged, which is
                    // false unless set earlier.
                    trialEnabled = true;
                } else if ("0".equals(copyInfo.getTrial_status())) {
                    trialEnabled = false;
                }
                //是否支持添加为试听
                if (trialEnabled) {
                    binding.layoutHeader.ivTrial.setImageResource(R.drawable.icon_selected_green);
                } else {
                    binding.layoutHeader.ivTrial.setImageResource(R.drawable.icon_no_select_green);
                }
            }
        } else {
            titleText.setText("添加任务");
        }
    }

    /**
     * 设置任务详情数据
     *
     * @param response 返回任务详情信息
     */
    public final void fillTaskDetail(LearnTaskDetailResultBean response) {
        // Runs the same filling steps as copy mode in initData, using the loaded detail instead. A
        // missing rlt_data counts as a failure and is reported with the server message, or with
        // the generic network error when that message is empty.
        LearnTaskDetailResultInfo info = response.getRlt_data();
        if (info != null) {
            //填充编辑任务内容数据
            appendFromJson(info.getTask_info());
            //填充标题和描述
            titleEdit.setText(info.getTask_name());
            descEdit.setText(info.getTask_desc());
            canReply = info.getCan_reply();
            //是否允许回复
            if ("0".equals(canReply)) {
                replyToggle.setImageResource(R.drawable.icon_no_select_green);
            } else {
                replyToggle.setImageResource(R.drawable.icon_selected_green);
            }
            //是否支持试听
            if ("1".equals(info.getTrial_status())) {
                trialEnabled = true;
            } else if ("0".equals(info.getTrial_status())) {
                trialEnabled = false;
            }
            //是否支持添加为试听
            if (trialEnabled) {
                binding.layoutHeader.ivTrial.setImageResource(R.drawable.icon_selected_green);
            } else {
                binding.layoutHeader.ivTrial.setImageResource(R.drawable.icon_no_select_green);
            }
        } else {
            if (TextUtils.isEmpty(response.getRlt_msg())) {
                showToast(getString(R.string.net_error));
            } else {
                showToast(response.getRlt_msg());
            }
        }
    }

    /**
     * 展示错误信息
     *
     * @param message 返回的错误信息
     */
    public final void showErrorMessage(String message) {
        // Hides the loading overlay and the recording panel so that a failed upload, load or
        // publish does not leave either on screen.
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
        bottomPanel.setVisibility(View.GONE);//隐藏底部录制界面
        // An empty or null message falls back to the generic network error string.
        if (TextUtils.isEmpty(message)) {
            showToast(getString(R.string.net_error));
        } else {
            showToast(message);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 belongs to the system audio picker started from selectSystemAudio, and only an
        // OK result adds an item.
        if (requestCode == 100) {
            //选择系统音频回调
            if (resultCode == RESULT_OK) {
                String url = data.getStringExtra("url");
                String audioName = data.getStringExtra("audioName");
                QuestionOrReplyUploadInfo uploadInfo = new QuestionOrReplyUploadInfo();
                uploadInfo.setAudio(url);
                uploadInfo.setResource_name(audioName);
                // The item is added with type "201", which is separate from the "2" used for
                // recordings. Its URL and name come straight from the result extras.
                contentContainer.addItem(uploadInfo, "201", uiHandler, audioHelper);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_select) {
            //是否允许回复
            if ("0".equals(canReply)) {
                // Reply toggle: "0" becomes "1" and any other value becomes "0", with the icon
                // updated to match.
                canReply = "1";
                replyToggle.setImageResource(R.drawable.icon_selected_green);
            } else {
                canReply = "0";
                replyToggle.setImageResource(R.drawable.icon_no_select_green);
            }

        } else if (id == R.id.iv_select_try) {
            //是否支持添加为试听
            trialEnabled = !trialEnabled;
            if (trialEnabled) {
                binding.layoutHeader.ivTrial.setImageResource(R.drawable.icon_selected_green);
            } else {
                binding.layoutHeader.ivTrial.setImageResource(R.drawable.icon_no_select_green);
            }

        } else if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.tv_publish) {
            // Publishing happens only through the confirm button of this dialog. The cancel button
            // has a null listener.
            displayDialog("", "确认发布？", "取消", null, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitTask();
                }
            });

        } else if (id == R.id.iv_select_image) {
            // On Android 13 and above the option sheet opens without a request here, and
            // onOptionSelected asks for permissions per option. Older versions ask for camera,
            // microphone and storage first.
            if (Platform.INSTANCE.isAndroid13OrAbove()) {
                MediaPickerHelper.show(this, this);

            } else {
                PermissionRequester.request(this, new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> permission) {
                        MediaPickerHelper.show(TaskPublishEditActivity.this, TaskPublishEditActivity.this);
                    }

                    @Override
                    public void onPermissionsDenied(List<String> permission) {
                        // A denial also opens the sheet, so the permission request never blocks
                        // the flow.
                        MediaPickerHelper.show(TaskPublishEditActivity.this, TaskPublishEditActivity.this);
                    }

                }, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
            }

        } else if (id == R.id.iv_record) {
            // Both branches ask for microphone access, and older versions also ask for storage.
            // The recorder opens whether or not permission is granted.
            if (Platform.INSTANCE.isAndroid13OrAbove()) {
                PermissionRequester.request(this, new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> permission) {
                        openAudioRecorder();
                    }

                    @Override
                    public void onPermissionsDenied(List<String> permission) {
                        openAudioRecorder();
                    }

                }, "android.permission.RECORD_AUDIO");

            } else {
                PermissionRequester.request(this, new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> permission) {
                        openAudioRecorder();
                    }

                    @Override
                    public void onPermissionsDenied(List<String> permission) {
                        openAudioRecorder();
                    }

                }, "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
            }

        } else if (id == R.id.iv_hide) {
            // Hides only the recording panel; the content is left unchanged.
            bottomPanel.setVisibility(View.GONE);
        }
    }

    /**
     * 打开录音选择
     */
    public final void openAudioRecorder() {
        // 最多只能录制一次,获取当前已选的 列表
        int audioCount = 0;
        // Counts the EditAudioView children. With audioCount 0 the panel opens; with audioCount 1
        // or more a toast is shown and the panel stays hidden.
        for (int j = 0; j < contentContainer.getChildCount(); j++) {
            View view = contentContainer.getChildAt(j);
            if (view instanceof EditAudioView) {
                audioCount++;
            }
        }
        if (audioCount < 1) {
            hideKeyboard();
            bottomPanel.setVisibility(View.VISIBLE);//显示底部录制界面
        } else {
            ToastUtil.show(this, "录音最多只能录制一次哦~");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued messages so UiHandler does not touch views or start uploads after the
        // activity is destroyed.
        uiHandler.removeCallbacksAndMessages(null);
        hideKeyboard();
    }

    @Override
    public void onOptionSelected(int resultCode) {
        // Option codes from MediaPickerHelper are 0 for a camera photo, 1 for the album and 2 for
        // a video. On Android 13 and above each option asks for its media permissions and
        // continues even on denial. Older versions continue directly, because onClick already
        // asked for storage before the sheet opened.
        switch (resultCode) {
            case 0://选择照片
                if (Platform.INSTANCE.isAndroid13OrAbove()) {
                    PermissionRequester.request(this, new PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(List<String> permission) {
                            openImagePicker("0");
                        }

                        @Override
                        public void onPermissionsDenied(List<String> permission) {
                            openImagePicker("0");
                        }

                    }, "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");

                } else {
                    openImagePicker("0");
                }
                break;

            case 1://选择相册
                if (Platform.INSTANCE.isAndroid13OrAbove()) {
                    PermissionRequester.request(this, new PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(List<String> permission) {
                            openImagePicker("1");
                        }

                        @Override
                        public void onPermissionsDenied(List<String> permission) {
                            openImagePicker("1");
                        }

                    }, "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");

                } else {
                    openImagePicker("1");
                }
                break;

            case 2://选择视频
                if (Platform.INSTANCE.isAndroid13OrAbove()) {
                    PermissionRequester.request(this, new PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(List<String> permission) {
                            openVideoPicker();
                        }

                        @Override
                        public void onPermissionsDenied(List<String> permission) {
                            openVideoPicker();
                        }

                    }, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_VIDEO");

                } else {
                    openVideoPicker();
                }
        }
    }

    /**
     * 打开图片选择器
     */
    public final void openImagePicker(String isCamera) {
        // 最多只能传10张,获取当前已选的 列表
        int imageCount = 0;
        // Counts EditImageView children only. For example, 9 images give imageCount 9 and the
        // picker still opens, while 10 images show the limit toast.
        for (int j = 0; j < contentContainer.getChildCount(); j++) {
            View view = contentContainer.getChildAt(j);
            if (view instanceof EditImageView) {
                imageCount++;
            }
        }
        if (imageCount < 10) {
            hideKeyboard();
            bottomPanel.setVisibility(View.GONE);
            // "0" opens the full picker and any other value opens the simple picker. Both report
            // to MediaSelectCallback, which sends the chosen file on to compression.
            if ("0".equals(isCamera)) {//照片
                PictureSelectorHelper.openPicker(this, new MediaSelectCallback());

            } else {//相册
                PictureSelectorHelper.openSimplePicker(this, new MediaSelectCallback());
            }

        } else {
            ToastUtil.show(this, "最多只能上传10张图片哦~");
        }
    }

    /**
     * 打开视频选择器
     */
    public final void openVideoPicker() {
        // 最多只能上传一次,获取当前已选的 列表
        int videoCount = 0;
        // Only one EditVideoView child is allowed. An existing one shows a toast instead of
        // opening the camera.
        for (int j = 0; j < contentContainer.getChildCount(); j++) {
            View view = contentContainer.getChildAt(j);
            if (view instanceof EditVideoView) {
                videoCount++;
            }
        }
        if (videoCount < 1) {
            hideKeyboard();
            bottomPanel.setVisibility(View.GONE);
            openCamera();
        } else {
            ToastUtil.show(this, "视频最多只能上传一次哦~");
        }
    }

    /**
     * 打开相机录制视频，录制完成后通过onNewIntent返回视频路径
     */
    public final void openCamera() {
        // Starts CameraActivity with a plain startActivity call, so the recorded path comes back
        // through onNewIntent rather than onActivityResult.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("CAMERA_SOURCE", "004");
        intent.putExtra("VIDEO_DURATION", 10 * 60);//录制视频时间上限：10分钟
        startActivity(intent);
    }

    /**
     * 根据jsonData 添加视图组件
     *
     * @param jsonData 编辑内容的Json数据
     */
    public final void appendFromJson(String jsonData) {
        Gson gson = new Gson();
        try {
            // A parse failure is caught and only printed, which leaves the container unchanged. A
            // null bean, which Gson returns for null input, also adds nothing.
            CreateQuestionOrReplyUploadBean bean = gson.fromJson(jsonData, CreateQuestionOrReplyUploadBean.class);
            if (bean != null) {
                List<QuestionOrReplyUploadInfo> contents = bean.getData();
                contentContainer.addItems(contents, uiHandler, audioHelper);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 压缩图片并上传
     *
     * @param file 待处理的图片文件
     */
    public final void compressAndUpload(File file) {
        // Compression runs once launch is called. onStart shows the loading view and onSuccess
        // uploads the result as type "1". The loading view stays up until onUploadResult or
        // showErrorMessage hides it. onError hides it and shows a toast. The filter passes only
        // non-empty paths.
        ImageCompressor.with(this).load(file).ignoreBy(100).filter((String path) -> NotEmpty(path)).setCompressListener(new CompressListener() {
            @Override
            public void onError(Throwable e) {
                // 异常处理
                if (loadingView.getVisibility() == View.VISIBLE) {
                    loadingView.setVisibility(View.GONE);
                }
                ToastUtil.show(TaskPublishEditActivity.this, "图片处理失败，请重试");
            }

            @Override
            public void onSuccess(File file) {
                uploadFile(file, TYPE_ONE + "");
            }

            @Override
            public void onStart() {
                loadingView.setVisibility(View.VISIBLE);
            }

        }).launch();
    }

    /**
     * 上传图片、音频或者视频
     *
     * @param file 上传的图片、音频或视频文件
     * @param type 标识上传的文件类型，1：图片，2：音频，3-0：视频，3：视频照片
     */
    public final void uploadFile(File file, String type) {
        // Set before the request so onUploadResult can read it. Calling uploadFile again before
        // the first result arrives replaces the stored type.
        uploadType = type;
        viewModel.uploadFile(classId, leaderId, file);
    }

    public final void onUploadResult(String url) {
        // Whatever the type, a result hides the loading view and the recording panel before the
        // item is handled.
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
        bottomPanel.setVisibility(View.GONE);
        // First video round: stores the video URL and uploads the saved frame as type "3". No item
        // is added yet.
        if ("3-0".equals(uploadType)) {
            uploadedVideoUrl = url;
            // 上传视频截图
            File file = new File(videoThumbPath);
            uploadFile(file, "3");
        } else if ("1".equals(uploadType)) {
            QuestionOrReplyUploadInfo uploadInfo = new QuestionOrReplyUploadInfo();
            uploadInfo.setImage(url);
            // The image URL alone makes an image item.
            contentContainer.addItem(uploadInfo, uploadType + "", uiHandler, audioHelper);//类型1,表示图片
        } else if ("2".equals(uploadType)) {
            QuestionOrReplyUploadInfo uploadInfo = new QuestionOrReplyUploadInfo();
            uploadInfo.setAudio(url);
            contentContainer.addItem(uploadInfo, uploadType + "", uiHandler, audioHelper);//类型2,表示录音
        } else if ("3".equals(uploadType)) {
            // Second video round: pairs the stored video URL with the thumbnail URL just returned,
            // so a video item appears only after both uploads succeed. A type outside these four
            // adds nothing.
            QuestionOrReplyUploadInfo uploadInfo = new QuestionOrReplyUploadInfo();
            uploadInfo.setVideo(uploadedVideoUrl);
            uploadInfo.setImage(url);//视频的截图
            contentContainer.addItem(uploadInfo, uploadType + "", uiHandler, audioHelper);//类型3,表示视频
        }
    }

    /**
     * 判断字符串是否不为空
     */
    public static boolean NotEmpty(String str) {
        // Used as the path filter in compressAndUpload.
        return !TextUtils.isEmpty(str);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Delivered by CameraActivity after recording. A frame is grabbed with
            // MediaMetadataRetriever and written to videoThumbPath for the second upload round,
            // and then the video itself is uploaded as "3-0".
            String videoPath = intent.getStringExtra("videoPath");//录制的视频路径地址
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            Bitmap bit = mmr.getFrameAtTime();
            //生成并保存视频截图
            BitmapSaver.saveJpeg(bit, videoThumbPath);
            // Shown before the video upload and hidden again in onUploadResult or
            // showErrorMessage.
            loadingView.setVisibility(View.VISIBLE);
            // 上传视频
            File file = new File(videoPath);
            uploadFile(file, "3-0");
        }
    }

    /**
     * 判断点击位置是否触摸到编辑框
     *
     * @param v         触摸的view
     * @param ev        按下事件
     * @return true表示触摸的是编辑框外的位置，false表示触摸到编辑框
     */
    public final boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        // Only a focused EditText counts. For a null focus or any other view the method returns
        // false, and dispatchTouchEvent keeps the keyboard open.
        if ((v != null) && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // The comparisons are strict. For an EditText at window position (0, 200) sized 300 by
            // 100, y = 250 is inside, while y = 300 and y = 350 are outside, so a tap exactly on
            // an edge counts as outside.
            return !((ev.getX() > left)
                    && (ev.getX() < right)
                    && (ev.getY() > top)
                    && (ev.getY() < bottom));
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so a gesture hides the keyboard once. The event is always
        // passed on, so the tap still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOutsideEditText(getCurrentFocus(), ev)) {
                hideKeyboard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPlayStatusChange(@Nullable ShortAudioPlayStatus status) {
        // Nothing happens until a message 60 on UiHandler has set currentAudioButton.
        if (currentAudioButton == null) {
            return;
        }
        if (status == ShortAudioPlayStatus.Started) {
            // The duration is read from audioHelper when playback starts and given to the button.
            // Completion only stops the button, and other statuses are ignored.
            currentAudioButton.setDuration(audioHelper.getDuration());
            currentAudioButton.startPlay();
        } else if (status == ShortAudioPlayStatus.PlaybackCompleted) {
            currentAudioButton.stopPlay();
        }
    }

    /**
     * Button of the audio item last reported through message 60. onPlayStatusChange animates only
     * this button.
     */
    public AudioButton currentAudioButton;

    /**
     * Handles three message codes: 1 shows the loading view, 60 looks up the AudioButton whose
     * view id is in arg1, and 2 uploads the image path in obj as type "1", or shows a toast when
     * the path is empty.
     */
    public class UiHandler extends Handler {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int what = message.what;
            switch (what) {
                case 1://显示加载页面
                    loadingView.setVisibility(View.VISIBLE);
                    break;

                case 60:
                    int viewId = message.arg1;
                    // findViewById searches the whole view tree of this activity, so arg1 must be
                    // the id of an AudioButton for the assignment to hold.
                    currentAudioButton = findViewById(viewId);
                    break;

                case 2://图片上传
                    String path = (String) message.obj;
                    if (TextUtils.isEmpty(path)) {
                        ToastUtil.show(TaskPublishEditActivity.this, "图片处理失败，请重试");
                    } else {
                        File file = new File(path);
                        uploadFile(file, TYPE_ONE + "");
                    }
                    break;
            }
        }
    }

    /**
     * 提交任务
     */
    public final void submitTask() {
        // Reads the children in screen order so the saved body keeps the layout. Media children
        // are copied with their uploaded URLs, and audio also keeps its type and name.
        CreateQuestionOrReplyUploadBean uploadBean = new CreateQuestionOrReplyUploadBean();
        List<QuestionOrReplyUploadInfo> contents = new ArrayList<>();
        for (int i = 0; i < contentContainer.getChildCount(); i++) {
            View view = contentContainer.getChildAt(i);
            QuestionOrReplyUploadInfo uploadInfo = new QuestionOrReplyUploadInfo();
            if (view instanceof IEditView) {
                // 文字
                String content = ((IEditView) view).getContent();
                if (TextUtils.isEmpty(content)) {
                    // Text with empty content is skipped. For example, children [empty text,
                    // image, text "hi"] give two entries: the image, then the text.
                    continue;
                }
                uploadInfo.setTxt(content);

            } else if (view instanceof EditImageView) {
                // 图片
                EditImageView img = (EditImageView) view;
                String url = img.getImageUrl();
                uploadInfo.setImage(url);

            } else if (view instanceof EditAudioView) {
                // 音频
                EditAudioView audio = (EditAudioView) view;
                String url = audio.getAudioUrl();
                String audioType = audio.getAudioType();
                String audioName = audio.getAudioName();
                uploadInfo.setAudio(url);
                uploadInfo.setAudioType(audioType);
                uploadInfo.setResource_name(audioName);

            } else if (view instanceof EditVideoView) {
                // 视频
                EditVideoView video = (EditVideoView) view;
                String url = video.getVideoUrl();
                String imageUrl = video.getPicUrl();
                uploadInfo.setVideo(url);
                uploadInfo.setImage(imageUrl);
            }
            contents.add(uploadInfo);
        }

        // Checks run in the order content, title, description, and stop at the first failure.
        // Title and description are trimmed, so whitespace alone fails.
        if (contents.size() == 0) {
            ToastUtil.show(this, "内容不可为空");
            return;
        }
        uploadBean.setData(contents);
        String title = titleEdit.getText().toString().trim();
        String detail = descEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show(this, "标题不可为空");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtil.show(this, "描述不可为空");
            return;
        }
        Gson gson = new Gson();
        // The list is sent as one JSON string of the same bean type that appendFromJson reads back
        // when a task is edited or copied.
        String taskInfo = gson.toJson(uploadBean);
        //上传修改的作业信息--同时支持添加任务和修改任务
        viewModel.publishTask(modifyMode, taskId, classId, canReply, leaderId, title, detail, taskInfo, trialEnabled);
    }

    /**
     * 发布成功后需要做的操作
     */
    public final void onPublishSuccess() {
        //刷新班级任务或者留言
        postEvent("TeacherTaskOrMessageListRefresh");
        // The refresh event is posted first in every mode. Copy mode then opens the class task
        // list with curSource "0" and keeps this screen open, while add and edit modes finish it.
        if ("2".equals(modifyMode)) {
            showToast("复制成功");
            Intent intent = new Intent(this, TeacherTaskOrMessageListActivity.class);
            intent.putExtra("curSource", "0");
            intent.putExtra("leaderId", leaderId);
            intent.putExtra("classId", classId);
            startActivity(intent);
        } else {
            showToast("发布成功");
            finish();
        }
    }

    private void onPublishResult(String message) {
        // Any result delivered here counts as success; the message is not read.
        onPublishSuccess();
    }

    //媒体选择回调
    public class MediaSelectCallback implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(List<LocalMedia> medias) {
            // A null or empty list does nothing, and only the first selected item is used.
            if (medias == null || medias.size() == 0) {
                return;
            }
            LocalMedia media = medias.get(0);
            if (media != null) {
                String path = null;
                // Uses the cropped file when the item is cropped but not compressed, the picker's
                // compressed file whenever it is compressed, and the original path otherwise. The
                // chosen file still goes through compressAndUpload.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
                File file = new File(path);
                compressAndUpload(file);
            }
        }

        /**
         * Cancelling leaves the content and the loading state unchanged.
         */
        @Override
        public void onCancel() {

        }
    }
}
