/*
 * Lets a user clock in a reading task by entering a book's details, a cover image and an optional
 * scanned code, then posting them as a form. The task id and completed flag come from the
 * launching intent and decide which layout section is shown. Choosing a cover goes through a
 * bottom menu, a permission request, a picker callback and a compression step, and only the
 * compressed result is kept for upload. Scanning opens a second screen whose result fills the code
 * field. A successful response posts completion events, opens the task detail screen and, when the
 * reward counts are not both zero, a reward screen.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.permission.PermissionCallback;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.garden.ui.GetWaterFertilizerActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.PlanCompletedIdEvent;
import com.velderel.pbook.bean.classmanage.TaskCompleteResultBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityAddBookBinding;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import compress.CompressListener;
import compress.ImageCompressor;

import com.kongzue.dialogx.style.MaterialStyle;

import app.image.PictureSelectorHelper;

import java.io.File;
import java.util.List;

import app.common.ApiClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.permission.request.PermissionRequester;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import kotlin.text.StringsKt;

import app.ui.ToastUtil;

import app.util.AppUtils;
import app.util.HashUtil;
import app.util.Platform;
import app.util.SingleClickListener;
import app.util.ViewExtKt;

/**
 * Holds the view binding and the state that init, the picker callbacks and submitBook share;
 * binding is set in onCreate before any other method here reads it.
 */
public final class AutonomouslyClockInActivity extends BaseActivity {
    public ActivityAddBookBinding binding;

    /**
     * Read once from the intent in init; false when the extra is absent.
     */
    public boolean isCompleted;

    /**
     * Null when the launching intent has no taskId extra; it is sent as task_id and put into the
     * completion event as it is.
     */
    @Nullable
    public String taskId;

    /**
     * Set only when compression succeeds. If compression fails, the previous value stays, which
     * may be null, and submitBook then asks for a cover again.
     */
    @Nullable
    public File coverFile;

    /**
     * Reuses the add-book layout for clock-in by hiding the star mark and changing the submit text
     * and the code hint; it must run after binding is set.
     */
    public final void init() {
        isCompleted = getIntent().getBooleanExtra("isCompleted", false);
        taskId = getIntent().getStringExtra("taskId");
        ViewExtKt.setGone(binding.tvStar);
        binding.tvSubmit.setText("确认打卡");
        binding.tvBookCode.setHint("点击扫码获取(选填)");
        // A completed task hides the entry section slAdd and shows llCompletedStatus, and the
        // other case does the reverse, so both views are set on either path.
        if (isCompleted) {
            ViewExtKt.setGone(binding.slAdd);
            ViewExtKt.setVisible(binding.llCompletedStatus);
            return;
        }
        ViewExtKt.setVisible(binding.slAdd);
        ViewExtKt.setGone(binding.llCompletedStatus);
    }

    // Index 0 takes a photo, index 1 picks from the album
    public static final boolean onPhotoChoiceSelected(final AutonomouslyClockInActivity autonomouslyClockInActivity, BottomMenu bottomMenu, CharSequence charSequence, int index) {
        // Both pickers get a new MediaPickCallback: index 0 uses openSimplePicker and index 1 uses
        // openPicker, and any other index, such as 2, opens nothing.
        if (index != 0) {
            if (index == 1) {
                // Android 13 and above ask for READ_MEDIA_IMAGES and older releases ask for
                // WRITE_EXTERNAL_STORAGE, with CAMERA requested in both cases; on denial nothing
                // opens.
                if (Platform.INSTANCE.isAndroid13OrAbove()) {
                    PermissionRequester.request(autonomouslyClockInActivity, new PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(@NotNull List<String> list) {
                            PictureSelectorHelper.openPicker(autonomouslyClockInActivity, autonomouslyClockInActivity.new MediaPickCallback());
                        }

                        @Override
                        public void onPermissionsDenied(@NotNull List<String> list) {
                        }
                    }, "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
                } else {
                    PermissionRequester.request(autonomouslyClockInActivity, new PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(@NotNull List<String> list) {
                            PictureSelectorHelper.openPicker(autonomouslyClockInActivity, autonomouslyClockInActivity.new MediaPickCallback());
                        }

                        @Override
                        public void onPermissionsDenied(@NotNull List<String> list) {
                        }
                    }, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
                }
            }
            // Every branch returns false, so the menu gets the same value whichever item was
            // chosen.
            return false;
        } else if (Platform.INSTANCE.isAndroid13OrAbove()) {
            PermissionRequester.request(autonomouslyClockInActivity, new PermissionCallback() {
                @Override
                public void onPermissionsGranted(@NotNull List<String> list) {
                    PictureSelectorHelper.openSimplePicker(autonomouslyClockInActivity, autonomouslyClockInActivity.new MediaPickCallback());
                }

                @Override
                public void onPermissionsDenied(@NotNull List<String> list) {
                }
            }, "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
            return false;
        } else {
            PermissionRequester.request(autonomouslyClockInActivity, new PermissionCallback() {
                @Override
                public void onPermissionsGranted(@NotNull List<String> list) {
                    PictureSelectorHelper.openSimplePicker(autonomouslyClockInActivity, autonomouslyClockInActivity.new MediaPickCallback());
                }

                @Override
                public void onPermissionsDenied(@NotNull List<String> list) {
                }
            }, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
            return false;
        }
    }

    /**
     * Shows a wait dialog while the picked file is compressed, and the filter skips empty paths.
     * The dialog is dismissed on both success and error, and coverFile changes only on success.
     */
    public final void compressCover(File file) {
        ImageCompressor.with(this).load(file).ignoreBy(100).filter(path -> isNotEmptyPath(path)).setCompressListener(new CompressListener() {
            @Override
            public void onStart() {
                WaitDialog.show("请稍后...");
            }

            @Override
            public void onSuccess(@NotNull File file) {
                WaitDialog.dismiss();
                AutonomouslyClockInActivity.this.coverFile = file;
            }

            @Override
            public void onError(@NotNull Throwable th) {
                WaitDialog.dismiss();
                ToastUtil.show(AutonomouslyClockInActivity.this, "图片处理失败，请重试");
            }
        }).launch();
    }

    /**
     * Serves as the compressor's path filter; null and empty strings both count as empty.
     */
    public static final boolean isNotEmptyPath(String path) {
        return !TextUtils.isEmpty(path);
    }

    /**
     * isAdd is passed through as is_add: tvSubmit and btnClockIn send an empty string and
     * btnAddBook sends "1". All text fields are trimmed before they are used.
     */
    public final void submitBook(String isAdd) {
        String bookName = StringsKt.trim(binding.etBookName.getText().toString()).toString();
        String author = StringsKt.trim(binding.etAuthor.getText().toString()).toString();
        String publisher = StringsKt.trim(binding.etPublisher.getText().toString()).toString();
        String bookCode = StringsKt.trim(binding.tvBookCode.getText().toString()).toString();
        File file = coverFile;
        // The cover is checked before the name, so with neither set only the cover prompt appears;
        // author, publisher and the scanned code may be empty.
        if (file == null || !file.exists()) {
            showToast("请选择封面图");
        } else if (bookName.length() == 0) {
            showToast("请输入书名");
        } else {
            ApiClient httpClient = AppUtils.apiClient;
            HttpParams httpParams = new HttpParams();
            httpParams.put("customer_id", HashUtil.instance.getCustomerId(), new boolean[0]);
            httpParams.put("book_name", bookName, new boolean[0]);
            httpParams.put("book_code", bookCode, new boolean[0]);
            httpParams.put("book_author", author, new boolean[0]);
            httpParams.put("book_publisher", publisher, new boolean[0]);
            httpParams.put("task_id", taskId, new boolean[0]);
            httpParams.put("is_add", isAdd, new boolean[0]);
            // Reads coverFile again and attaches it as the uploadpic file part only if it still
            // exists.
            File cover = coverFile;
            if (cover != null) {
                if (cover.exists()) {
                    httpParams.put("uploadpic", coverFile);
                }
            }
            // The callback passes this activity to the static onSubmitResult, which handles every
            // response.
            httpClient.postForm("org/readinglevel/addnewbookandtask.json", httpParams, TaskCompleteResultBean.class,
                    (url, response, netErrorBean, extra) -> onSubmitResult(this, url, response, netErrorBean, extra));
        }
    }

    /**
     * Picker result handler; cancelling leaves the preview and coverFile unchanged.
     */
    public final class MediaPickCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onCancel() {
        }

        @Override
        public void onResult(@Nullable List<LocalMedia> list) {
            // Only the first selected item is used, and a null or empty list changes nothing.
            if (list != null && list.size() != 0) {
                LocalMedia localMedia = list.get(0);
                if (localMedia != null) {
                    // Uses the cropped path when the item is cropped but not compressed, otherwise
                    // the compressed path when compressed, otherwise the original path; for
                    // example, an item that is both cropped and compressed gives the compressed
                    // path.
                    String path = (localMedia.isCut() && !localMedia.isCompressed()) ? localMedia.getCutPath() : (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) ? localMedia.getCompressPath() : localMedia.getPath();
                    File file = new File(path);
                    // The preview loads the picked path at once, before compressCover finishes, so
                    // if compression fails the preview shows an image that submitBook will not
                    // upload.
                    ViewExtKt.loadImage(binding.ivCover, AutonomouslyClockInActivity.this, path, R.drawable.default_glide_load3);
                    compressCover(file);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The request code is not checked. A null intent sets the text to null, which clears any
        // earlier scan.
        if (resultCode == RESULT_OK) {
            String code = null;
            if (intent != null) {
                code = intent.getStringExtra("codeContent");
            }
            binding.tvBookCode.setText(code);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before init and initListeners run, because both read it.
        ActivityAddBookBinding inflated = ActivityAddBookBinding.inflate(getLayoutInflater());
        binding = inflated;
        setContentView(inflated.getRoot());
        statusBarView(binding.statusBar);
        init();
        initListeners();
    }

    /**
     * Each listener forwards to a static handler or to submitBook and passes this activity
     * explicitly.
     */
    public final void initListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@Nullable View view) {
                AutonomouslyClockInActivity.onBackClick(AutonomouslyClockInActivity.this, view);
            }
        });
        binding.tvBookCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@Nullable View view) {
                AutonomouslyClockInActivity.onScanClick(AutonomouslyClockInActivity.this, view);
            }
        });
        binding.tvSubmit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                AutonomouslyClockInActivity.this.submitBook("");
            }
        });
        binding.btnClockIn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                AutonomouslyClockInActivity.this.submitBook("");
            }
        });
        binding.btnAddBook.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                AutonomouslyClockInActivity.this.submitBook("1");
            }
        });
        binding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@Nullable View view) {
                AutonomouslyClockInActivity.onCoverClick(AutonomouslyClockInActivity.this, view);
            }
        });
    }

    public static final void onBackClick(AutonomouslyClockInActivity autonomouslyClockInActivity, View view) {
        autonomouslyClockInActivity.finish();
    }

    /**
     * Asks only for CAMERA, then starts ScanClockInActivity with pageType "0" and request code
     * 100; its codeContent result arrives in onActivityResult.
     */
    public static final void onScanClick(final AutonomouslyClockInActivity autonomouslyClockInActivity, View view) {
        PermissionRequester.request(autonomouslyClockInActivity, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(@Nullable List<String> list) {
                autonomouslyClockInActivity.startActivityForResult(new Intent(autonomouslyClockInActivity, ScanClockInActivity.class).putExtra("pageType", "0"), 100);
            }

            @Override
            public void onPermissionsDenied(@Nullable List<String> list) {
            }
        }, "android.permission.CAMERA");
    }

    /**
     * Item indexes follow the array order, 0, 1 and 2, and onPhotoChoiceSelected branches on them.
     */
    public static final void onCoverClick(final AutonomouslyClockInActivity autonomouslyClockInActivity, View view) {
        BottomMenu.show(new String[]{"拍照", "相册", "取消"},
                (bottomMenu, charSequence, index) -> onPhotoChoiceSelected(autonomouslyClockInActivity, bottomMenu, charSequence, index))
                .setStyle(MaterialStyle.style());
    }

    /**
     * Success means a non-null response whose rlt_code is "00". Otherwise the toast shows the
     * error bean's msg, or the generic network error string when no bean came back.
     */
    public static final void onSubmitResult(AutonomouslyClockInActivity autonomouslyClockInActivity, String str, Response response, NetErrorBean netErrorBean, Object extra) {
        boolean bothZero;
        if (response == null || !TextUtils.equals("00", response.getRlt_code())) {
            if (netErrorBean == null) {
                str = autonomouslyClockInActivity.getString(R.string.net_error);
            } else {
                str = netErrorBean.msg;
            }
            autonomouslyClockInActivity.showToast(str);
            return;
        }
        // Posts a string event and a PlanCompletedIdEvent carrying taskId, which may be null, then
        // opens TaskDetailActivity with no extras; this activity is not finished here.
        autonomouslyClockInActivity.postEvent("CompletedPlan");
        autonomouslyClockInActivity.postEvent(new PlanCompletedIdEvent(autonomouslyClockInActivity.taskId));
        autonomouslyClockInActivity.showToast("打卡成功");
        Intent intent = new Intent(autonomouslyClockInActivity, TaskDetailActivity.class);
        autonomouslyClockInActivity.startActivity(intent);
        // Reward counts are read only from a TaskCompleteResultBean with a non-null extend_obj.
        if (response instanceof TaskCompleteResultBean) {
            TaskCompleteResultBean taskCompleteResultBean = (TaskCompleteResultBean) response;
            if (taskCompleteResultBean.getExtend_obj() != null) {
                String waterNum = taskCompleteResultBean.getExtend_obj().getThis_time_water_num();
                String fertilizerNum = taskCompleteResultBean.getExtend_obj().getThis_time_fertilizer_num();
                // The reward screen is skipped only when both counts are exactly "0": water "0"
                // with fertilizer "0" skips it, while "2" with "0" opens it. A null count never
                // equals "0", so it also opens the screen and the null is passed along as an
                // extra.
                if (TextUtils.equals(waterNum, "0") && TextUtils.equals(fertilizerNum, "0")) {
                    bothZero = true;
                } else {
                    bothZero = false;
                }
                if (!bothZero) {
                    Intent rewardIntent = new Intent(autonomouslyClockInActivity, GetWaterFertilizerActivity.class);
                    rewardIntent.putExtra("waterNum", waterNum);
                    rewardIntent.putExtra("fertilizerNum", fertilizerNum);
                    autonomouslyClockInActivity.startActivity(rewardIntent);
                }
            }
        }
    }
}
