/*
 * Lets a user complete a class task by writing text and attaching one piece of media (an image, a
 * video or a recorded audio clip), then publishing both through the view model. Media arrives by
 * three routes: picked images are compressed and uploaded, video comes in through onNewIntent, and
 * finished recordings upload a file from the audio directory. Each route stores a type code in
 * mediaType before asking the view model to upload. When the upload result is observed,
 * showUploadedMedia reads that shared field to pick the preview and fill uploadInfo. submit then
 * sends the text plus uploadInfo as JSON, and success may open a reward screen.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.Manifest;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.common.ui.ImageViewActivity;
import com.velderel.pbook.activity.courseactivity.homeworkvideo.CameraActivity;
import com.velderel.pbook.activity.courseactivity.homeworkvideo.VideoPlayActivity;
import com.velderel.pbook.activity.homeactivity.classmanage.vm.TaskCompleteEditVM;
import com.velderel.pbook.activity.homeactivity.garden.ui.GetWaterFertilizerActivity;
import com.velderel.pbook.bean.classmanage.PlanCompletedIdEvent;
import com.velderel.pbook.bean.home.homepage.garden.WaterAndFertilizerCountInfo;
import com.velderel.pbook.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.velderel.pbook.bean.wiki.QuestionOrReplyUploadInfo;
import com.velderel.pbook.common.base.ShortAudioBaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.customer.AudioButton;
import com.velderel.pbook.databinding.ActivityTaskCompleteEditBinding;
import com.luck.picture.lib.entity.LocalMedia;

import listener.AudioPlayStatusListener;
import compress.CompressFilter;
import compress.CompressListener;
import compress.ImageCompressor;
import app.constants.PathConstants;
import app.permission.request.PermissionRequester;
import app.permission.PermissionCallback;
import app.image.PictureSelectorHelper;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import app.ui.ToastUtil;
import app.util.AppUtils;
import app.util.Platform;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaskCompleteEditActivity extends ShortAudioBaseActivity implements AddElementDialog.OnOptionSelectedListener, AudioPlayStatusListener {

   /**
    * Takes only the first picked item, works out which local file holds its final bytes, and sends
    * that file through compressAndUpload.
    */
   public class MediaSelectCallback implements OnResultCallbackListener<LocalMedia> {

      @Override
      public void onResult(List<LocalMedia> result) {
         // An empty or cancelled pick returns without showing the loading overlay, so the screen
         // stays as it was.
         if (result == null || result.size() == 0) {
            return;
         }
         LocalMedia media = result.get(0);
         if (media != null) {
            String path;
            // Path choice, traced: cut and not compressed gives the cut path; not cut and not
            // compressed gives the original path; compressed (cut or not) gives the compressed
            // path.
            if (media.isCut() && !media.isCompressed()) path = media.getCutPath();
            else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) path = media.getPath();
            else path = media.getCompressPath();
            File file = new File(path);
            compressAndUpload(file);
         }
      }

      @Override
      public void onCancel() {}
   }

   /**
    * Runs on the thread that created the activity, so its cases may touch views directly; the same
    * handler is also handed to the audio view in showUploadedMedia.
    */
   public class MessageHandler extends Handler {

      @Override
      public void handleMessage(Message msg) {
         super.handleMessage(msg);
         int what = msg.what;
         switch (what) {
            case MSG_SHOW_PROGRESS:
               binding.rlLoading.setVisibility(View.VISIBLE);
               break;
            case MSG_IMAGE_RESULT:
               String path = (String) msg.obj;
               if (TextUtils.isEmpty(path)) {
                  ToastUtil.show(TaskCompleteEditActivity.this, "图片处理失败，请重试");
               } else {
          // A non-empty path is treated as a ready image and uploaded with type "0", the same as a
          // direct compression success.
          uploadMedia(new File(path), "0");
               }
               break;
            case 60:
               // arg1 carries the view id of the audio button to update on playback changes
               audioButton = findViewById(msg.arg1);
               break;
         }
      }
   }

   /**
    * Message codes read by MessageHandler; code 60 is handled there too but has no named constant.
    */
   public static final int MSG_SHOW_PROGRESS = 1;
   public static final int MSG_IMAGE_RESULT = 2;

   public ActivityTaskCompleteEditBinding binding;

   public MessageHandler handler;

   public TaskCompleteEditVM viewModel;

   public String classId;
   public String taskId;

   /**
    * The single attachment to publish, built from the upload result; null means text only, and
    * both delete buttons reset it to null.
    */
   public QuestionOrReplyUploadInfo uploadInfo;

   /**
    * Type code of the latest upload request ("0" image, "1" audio, "2" video); only one value is
    * held, so showUploadedMedia reads whatever was set last.
    */
   public String mediaType;

   /**
    * Filled in only by message 60 in MessageHandler; onPlayStatusChange calls it without a null
    * check, so that message has to arrive before playback starts.
    */
   public AudioButton audioButton;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = ActivityTaskCompleteEditBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());

      handler = new MessageHandler();
      // Registers this activity for playback status changes, which reach onPlayStatusChange.
      addAudioCallback(this);

      // Must be created before initData, which attaches its observers.
      viewModel = getActivityScopeViewModel(TaskCompleteEditVM.class);

      initView();
      initData();
      initListeners();
   }

   public final void initView() {
      statusBarColor(R.color.pub_color_19caad);
      findViewById(R.id.iv_system_audio).setVisibility(View.GONE);
   }

   public final void initData() {
      if (getIntent() != null) {
         // Either extra may be null if the caller omitted it; classId goes to every upload and
         // taskId to the completion request and the completion event.
         classId = getIntent().getStringExtra("classId");
         taskId = getIntent().getStringExtra("taskId");
      }

      // Three observers: a completed task goes to onCompleteSuccess, an upload result to
      // showUploadedMedia, and any failure to showErrorMessage.
      viewModel.getExtendObj().observe(this, this::onCompleteSuccess);

      viewModel.getUploadResult().observe(this, this::showUploadedMedia);

      viewModel.getErrorMsg().observe(this, this::showErrorMessage);
   }

   public final void initListeners() {
      binding.ivBack.setOnClickListener(this);
      binding.tvPublish.setOnClickListener(this);
      binding.ivDeleteImage.setOnClickListener(this);
      binding.ivAdd.setOnClickListener(this);
      binding.ivDelete.setOnClickListener(this);
      binding.layoutRecord.ivHide.setOnClickListener(this);
      binding.rlLoading.setOnClickListener(this);
      binding.iv.setOnClickListener(this);
      binding.ivVideo.setOnClickListener(this);
      binding.layoutRecord.btnRecord.setAudioFinishRecorderListener(this::onAudioRecorded);
   }

   /**
    * Neither the recorded length nor the reported filePath is used; the upload always reads
    * cmt2.mp3 from the audio directory and tags it as audio.
    */
   private void onAudioRecorded(float seconds, String filePath) {
      File audioFile = new File(PathConstants.AUDIO_DIR, "cmt2.mp3");
      uploadMedia(audioFile, "1");
   }

   /**
    * Handles an incoming intent carrying videoPath: shows a frame from the video as the thumbnail,
    * then uploads the file with type "2".
    */
   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      if (intent != null) {
         String videoPath = intent.getStringExtra("videoPath");
         MediaMetadataRetriever media = new MediaMetadataRetriever();
         media.setDataSource(videoPath);
         binding.iv.setImageBitmap(media.getFrameAtTime());
         // The frame bitmap is already set on the view, so a failing release does not affect the
         // thumbnail.
         try {
            media.release();
         } catch (Exception e) {
            // nothing more to free
         }
         binding.rlLoading.setVisibility(View.VISIBLE);
    uploadMedia(new File(videoPath), "2");
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Drops pending messages so none reach the binding after the activity is gone.
      handler.removeCallbacksAndMessages(null);
      hideKeyboard();
   }

   @Override
   public void onClick(View view) {
      super.onClick(view);
      switch (view.getId()) {
         case R.id.iv:
            // Only an image attachment opens the full-screen viewer; a video thumbnail does
            // nothing here and plays through iv_video instead.
            if (uploadInfo != null && !TextUtils.isEmpty(uploadInfo.getImage())) {
               ImageViewActivity.toImageView(TaskCompleteEditActivity.this, uploadInfo.getImage());
            }
            break;
         case R.id.iv_add:
            // On Android 13 and above no permission is asked here; each option in onOptionSelected
            // asks for its own media permissions.
            if (Platform.INSTANCE.isAndroid13OrAbove()) {
               showAddElementDialog();
            } else {
        PermissionRequester.request(TaskCompleteEditActivity.this,
             new PermissionCallback() {
             @Override
             public void onPermissionsGranted(List<String> permissions) {
            showAddElementDialog();
             }

             @Override
             public void onPermissionsDenied(List<String> permissions) {}
        }, Manifest.permission.CAMERA,
             Manifest.permission.RECORD_AUDIO,
             Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            break;
         case R.id.tv_publish:
       // Publishing needs a confirmation; only the confirm button calls submit, through
       // onPublishClick.
       displayDialog("", "确认发布？", "取消", null, "确定",
                  this::onPublishClick);
            break;
         case R.id.iv_back:
            finish();
            break;
         case R.id.iv_delete:
            binding.llAudio.setVisibility(View.GONE);
            binding.ivAdd.setVisibility(View.VISIBLE);
            // Clearing uploadInfo means a later publish sends the text alone.
            uploadInfo = null;
            break;
         case R.id.iv_delete_image:
            // Video thumbnails share rlImage with images, so the play icon is hidden as well when
            // a video is removed.
            if (uploadInfo != null && !TextUtils.isEmpty(uploadInfo.getVideo())) {
               binding.ivVideo.setVisibility(View.GONE);
            }
            binding.rlImage.setVisibility(View.GONE);
            binding.ivAdd.setVisibility(View.VISIBLE);
            uploadInfo = null;
            break;
         case R.id.iv_video:
            if (uploadInfo != null && !TextUtils.isEmpty(uploadInfo.getVideo())) {
               Intent intent = new Intent(this, VideoPlayActivity.class);
               intent.putExtra("videoPath", uploadInfo.getVideo());
               intent.putExtra("onlyPlay", true);
               startActivity(intent);
            }
            break;
         case R.id.iv_hide:
       binding.layoutRecord.llRecordPanel.setVisibility(View.GONE);
            break;
         default:
            break;
      }
   }

   private void onPublishClick(View v) {
      submit();
   }

   public final void showAddElementDialog() {
       // Allows a new attachment only while neither the audio nor the image/video preview is
       // visible, keeping at most one attachment.
       if(binding.llAudio.getVisibility() == View.GONE && binding.rlImage.getVisibility() == View.GONE) {
      hideKeyboard();
      binding.layoutRecord.llRecordPanel.setVisibility(View.GONE);
      AddElementDialog dialog = new AddElementDialog();
      dialog.setListener(this);
      dialog.show(getSupportFragmentManager(), dialog.getName());
       } else {
          ToastUtil.show(TaskCompleteEditActivity.this,"图片和语音只能上传其中一项哦~");
       }
   }

   /**
    * Option indexes: 0 opens the simple image picker, 1 the full picker, 2 the video camera, 3 the
    * recording panel. Below Android 13, options 2 and 3 skip asking because iv_add already
    * requested camera, audio and storage before the dialog opened. Options 0 and 1 still ask for
    * camera and storage.
    */
   @Override
   public void onOptionSelected(int which) {
      switch (which) {
         case 0:
            if (Platform.INSTANCE.isAndroid13OrAbove()) {
        PermissionRequester.request(this, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> permissions) {
           PictureSelectorHelper.openSimplePicker(TaskCompleteEditActivity.this, new MediaSelectCallback());
            }

            @Override
            public void onPermissionsDenied(List<String> permissions) {}
        }, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
            } else {
        PermissionRequester.request(this, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> permissions) {
           PictureSelectorHelper.openSimplePicker(TaskCompleteEditActivity.this, new MediaSelectCallback());
            }

            @Override
            public void onPermissionsDenied(List<String> permissions) {}
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            break;
         case 1:
            if (Platform.INSTANCE.isAndroid13OrAbove()) {
        PermissionRequester.request(this, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> permissions) {
           PictureSelectorHelper.openPicker(TaskCompleteEditActivity.this, new MediaSelectCallback());
            }
            @Override
            public void onPermissionsDenied(List<String> permissions) {}
        }, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
            } else {
        PermissionRequester.request(this, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> permissions) {
           PictureSelectorHelper.openPicker(TaskCompleteEditActivity.this, new MediaSelectCallback());
            }

            @Override
            public void onPermissionsDenied(List<String> permissions) {}
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            break;
         case 2:
            if (Platform.INSTANCE.isAndroid13OrAbove()) {
        PermissionRequester.request(this, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> permissions) {
           openCamera();
            }
            @Override
            public void onPermissionsDenied(List<String> permissions) {}
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
            } else {
          openCamera();
            }
            break;
         case 3:
            if (Platform.INSTANCE.isAndroid13OrAbove()) {
        PermissionRequester.request(this, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> permissions) {
           binding.layoutRecord.llRecordPanel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPermissionsDenied(List<String> permissions) {}
        }, Manifest.permission.RECORD_AUDIO);
            } else {
          binding.layoutRecord.llRecordPanel.setVisibility(View.VISIBLE);
            }
            break;
      }
   }

   public final void openCamera() {
      Intent intent = new Intent(this, CameraActivity.class);
      intent.putExtra("CAMERA_SOURCE", "002");
      startActivity(intent);
   }

   /**
    * Rejects only when both text and attachment are missing. The text entry always comes first,
    * even when empty. Example: empty text with an image gives a list of [txt "", image url].
    */
   public final void submit() {
      String content = binding.etContent.getText().toString();
      if (TextUtils.isEmpty(content) && uploadInfo == null) {
         showToast("发布内容不能为空");
         return;
      }
      CreateQuestionOrReplyUploadBean params = new CreateQuestionOrReplyUploadBean();
      List<QuestionOrReplyUploadInfo> uploadInfoList = new ArrayList<>();
      QuestionOrReplyUploadInfo info = new QuestionOrReplyUploadInfo();
      info.setTxt(content);
      uploadInfoList.add(info);
      if (uploadInfo != null) {
         uploadInfoList.add(uploadInfo);
      }
      params.setData(uploadInfoList);
      viewModel.completeTask(taskId, new Gson().toJson(params));
   }

   /**
    * Announces completion to other screens, closes this one, and may show a reward screen.
    */
   public void onCompleteSuccess(WaterAndFertilizerCountInfo info) {
      postEvent("CompletedPlan");
      postEvent(new PlanCompletedIdEvent(taskId));
      showToast("发布成功");
      // finish() does not stop this method, so the reward activity below still starts.
      finish();
      if (info != null) {
         String waterNum = info.getThis_time_water_num();
         String fertilizerNum = info.getThis_time_fertilizer_num();
         // Opens the reward screen unless both counts are exactly "0". Example: water "0" and
         // fertilizer "2" opens it, and a null count also opens it, since "0".equals(null) is
         // false.
         if (!"0".equals(waterNum) || !"0".equals(fertilizerNum)) {
        Intent intent = new Intent(this, GetWaterFertilizerActivity.class);
        intent.putExtra("waterNum", waterNum);
        intent.putExtra("fertilizerNum", fertilizerNum);
        startActivity(intent);
         }
      }
   }

   /**
    * Compresses one image and uploads the result as type "0"; the loading overlay shows when
    * compression starts and is hidden on failure here or later by the upload observers.
    */
   public final void compressAndUpload(File file) {
      ImageCompressor.with(this)
              .load(file)
              .ignoreBy(100)
              .filter(new CompressFilter() {
                 @Override
                 public boolean accept(String path) {
                    // Accepts any non-empty path, so every named file is handed to compression.
                    return !TextUtils.isEmpty(path);
                 }
              })
              .setCompressListener(new CompressListener() {
                 @Override
                 public void onStart() {
                    binding.rlLoading.setVisibility(View.VISIBLE);
                 }

                 @Override
                 public void onSuccess(File file) {
                    uploadMedia(file, "0");
                 }

                 @Override
                 public void onError(Throwable e) {
                    if (binding.rlLoading.getVisibility() == View.VISIBLE) {
                       binding.rlLoading.setVisibility(View.GONE);
                    }
                    ToastUtil.show(TaskCompleteEditActivity.this, "图片处理失败，请重试");
                 }
              }).launch();
   }

   /**
    * Sets mediaType before the request, because showUploadedMedia reads it when the result comes
    * back.
    */
   public final void uploadMedia(File file, String type) {
      mediaType = type;
      viewModel.uploadFile(classId, file);
   }

   /**
    * Builds the preview and uploadInfo from the returned value, using mediaType to tell image,
    * audio and video apart. The add button and recording panel are hidden first for every type.
    */
   public final void showUploadedMedia(String data) {
      if (binding.rlLoading.getVisibility() == View.VISIBLE) {
         binding.rlLoading.setVisibility(View.GONE);
      }
      binding.ivAdd.setVisibility(View.GONE);
      binding.layoutRecord.llRecordPanel.setVisibility(View.GONE);
      if ("0".equals(mediaType)) {
         binding.rlImage.setVisibility(View.VISIBLE);
         // An empty result still creates an image attachment, shown with the default placeholder.
         if (!TextUtils.isEmpty(data)) {
            AppUtils.loadImage(this, binding.iv, data, -1);
         } else {
            binding.iv.setImageResource(R.drawable.default_glide_load3);
         }
         uploadInfo = new QuestionOrReplyUploadInfo();
         uploadInfo.setImage(data);
      } else if ("1".equals(mediaType)) {
         binding.llAudio.setVisibility(View.VISIBLE);
            // Passes the handler so the audio view can report its button, and the base activity's
            // audioHelper that plays it.
            binding.audioView.setAudioSource(data,handler,audioHelper);
         uploadInfo = new QuestionOrReplyUploadInfo();
         uploadInfo.setAudio(data);
      } else if ("2".equals(mediaType)) {
         // No thumbnail is loaded for video; the frame set in onNewIntent stays on iv.
         binding.rlImage.setVisibility(View.VISIBLE);
         binding.ivVideo.setVisibility(View.VISIBLE);
         uploadInfo = new QuestionOrReplyUploadInfo();
         uploadInfo.setVideo(data);
      }
   }

   /**
    * Hides any loading overlay and shows the server's message, or the generic network error text
    * when the message is empty.
    */
   public final void showErrorMessage(String message) {
      if (binding.rlLoading.getVisibility() == View.VISIBLE) {
         binding.rlLoading.setVisibility(View.GONE);
      }
      if (TextUtils.isEmpty(message)) {
         showToast(getString(R.string.net_error));
      } else {
         showToast(message);
      }
   }

   /**
    * Only Started and PlaybackCompleted drive the button; null and other statuses are ignored. On
    * Started the duration is read from audioHelper before playback animation begins.
    */
   @Override public void onPlayStatusChange(@Nullable ShortAudioPlayStatus status) {
      if (status == ShortAudioPlayStatus.Started) {
         audioButton.setDuration(audioHelper.getDuration());
         audioButton.startPlay();
      }else if(status == ShortAudioPlayStatus.PlaybackCompleted) {
         audioButton.stopPlay();
      }
   }
}
