/*
 * Edits a playlist's name and optional cover picture and submits both as a form post. onCreate
 * inflates the layout, reads the playlist id from the launching intent and wires clicks. Tapping
 * the cover area asks for camera and image permissions, then opens a media option chooser. The
 * chosen option launches an image picker whose callback stores the picked file in coverFile and
 * shows a preview. Save trims the typed name and sends it with the id and any cover file; a
 * success code posts two events and closes the screen. Touching outside a focused text field hides
 * the keyboard.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.musiclibrary.ModifySongListEventMessage;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityEditSongListBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import app.image.PictureSelectorHelper;
import app.permission.PermissionCallback;
import app.util.AppUtils;
import app.util.Platform;
import app.util.SingleClickListener;

import java.io.File;
import java.util.List;

import app.permission.request.PermissionRequester;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import kotlin.text.StringsKt;

import media.MediaPickerHelper;

public final class EditSongListActivity extends BaseActivity implements MediaPickerHelper.MediaPickerListener {

    public ActivityEditSongListBinding binding;
    /**
     * Overwritten in init by getStringExtra, which yields null when the extra is absent; that
     * value is then sent to the server unchanged.
     */
    @Nullable
    public String playlistId = "";
    /**
     * Stays null until an image is picked, so a save without picking sends no cover part and the
     * posted event carries a null cover path.
     */
    @Nullable
    public File coverFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditSongListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarView(binding.statusBar);
        // init runs before the listeners are wired, so playlistId is already read from the intent
        // by the time Save can be tapped.
        init();
        initListeners();
    }

    public final void init() {
        playlistId = getIntent().getStringExtra("playlist_id");
    }

    public final void initListeners() {
        // The back button, the empty cover placeholder and the cover image all use the activity as
        // their listener; their ids are the ones bindClickView branches on.
        binding.llLeft.setOnClickListener(this);
        binding.tvSave.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                submitSongList();
            }
        });
        binding.clAddPic.setOnClickListener(this);
        binding.ivPic.setOnClickListener(this);
    }

    @Override
    public void bindClickView(int id) {
        super.bindClickView(id);
        if (id == R.id.ll_left) {
            finish();
        } else if (id == R.id.cl_add_pic || id == R.id.iv_pic) {
            // Android 13 and later ask for READ_MEDIA_IMAGES, while older versions ask for
            // WRITE_EXTERNAL_STORAGE; both also ask for CAMERA.
            if (Platform.INSTANCE.isAndroid13OrAbove()) {
                PermissionRequester.request(this, new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(@NotNull List<String> perms) {
                        // The activity is passed as the MediaPickerListener, so the option picked
                        // in the chooser comes back through onOptionSelected.
                        MediaPickerHelper.show(EditSongListActivity.this, EditSongListActivity.this);
                    }

                    // On denial the tap is dropped with no message, and the user can tap again to
                    // retry.
                    @Override
                    public void onPermissionsDenied(@NotNull List<String> perms) {
                    }
                },  "android.permission.CAMERA",  "android.permission.READ_MEDIA_IMAGES");
            } else {
                PermissionRequester.request(this, new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(@NotNull List<String> perms) {
                        MediaPickerHelper.show(EditSongListActivity.this, EditSongListActivity.this);
                    }

                    @Override
                    public void onPermissionsDenied(@NotNull List<String> perms) {
                    }
                },  "android.permission.CAMERA",
                         "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
        // Hide the keyboard when a touch lands outside the focused text field
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // getCurrentFocus may be null or a non-text view; isTouchOutsideEditText returns false
            // for both cases.
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v,
                                       ev)) {
                hideKeyboard();
            }
        }
        // The event is always passed on, so the touch still reaches its target even after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch point with the field's bounds in window coordinates and returns true only
     * for a focused EditText touched outside those bounds. The inequalities are strict, so a point
     * on an edge counts as outside. For a field at (40, 200) that is 600 by 100, a touch at (40,
     * 250) returns true because x is not greater than 40.
     */
    public final boolean isTouchOutsideEditText(View v,
                                           MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] location = new int[2];
            EditText editText = (EditText) v;
            editText.getLocationInWindow(location);
            int top = location[1];
            int bottom = (location[1]) + (editText.getHeight());
            int left = location[0];
            int right = (location[0]) + (editText.getWidth());
            boolean inside = ((((event.getX() > left) && (event.getX() < right)) && (event.getY() > top)) && (event.getY() < bottom));
            if (!inside) {
                return true;
            }
        }
        return false;
    }

    public final void submitSongList() {
        String inputName = StringsKt.trim((CharSequence) binding.etName.getText().toString()).toString();
        // A name that is empty after trimming, such as one typed as only spaces, stops the save
        // here and sends no request.
        if (inputName.length() == 0) {
            showToast("请输入歌单名");
            return;
        } else {
            HttpParams params = new HttpParams();
            params.put("customer_id",
                       AppUtils.HashUtil.getCustomerId(),
                       new boolean[0]);
            params.put("playlist_id",
                       playlistId,
                       new boolean[0]);
            params.put("playlist_name",
                       inputName,
                       new boolean[0]);
            // The cover is sent only when one was picked, so the server keeps the existing cover
            // when none is supplied.
            if (coverFile != null) {
                params.put("custom_cover_pic",
                           coverFile);
            }
            // The response is handed to onEditResult along with the trimmed name, which is needed
            // for the change event.
            AppUtils.apiClient.postForm("coursemusic/edittoaddplaylist.json",
                         params,
                         CommonResultBean.class,
                         (tag, response, error, extra) -> onEditResult(inputName, tag, response, error, extra));
        }
    }

    private void onEditResult(String inputName,
                              String tag,
                              Response response,
                              NetErrorBean error,
                              Object extra) {
        // Only the result code "00" counts as success; any other code or a null response goes to
        // the error branch.
        if ((response != null) && "00".equals(response.getRlt_code())) {
            EditSongListActivity.this.showToast("操作成功");
            // Two events are posted: a plain refresh signal and a message holding the new name and
            // local cover path, so other screens can update without reloading.
            EditSongListActivity.this.postEvent("CustomSongListRefresh");
            EditSongListActivity.this.postEvent(new ModifySongListEventMessage(inputName,
                                                                               coverFile != null ? coverFile.getAbsolutePath() : null));
            EditSongListActivity.this.finish();
        } else {
            // The server's own message is shown when it is present and non-empty; otherwise a
            // generic failure toast is shown. In both cases the screen stays open so the user can
            // retry.
            if (!(response != null) || !(response.getRlt_msg().length() > 0)) {
                EditSongListActivity.this.showToast("操作失败");
                return;
            } else {
                EditSongListActivity.this.showToast(response.getRlt_msg());
            }
        }
    }

    @Override
    public void onOptionSelected(int choice) {
        // Option 0 opens the picker with cropping and option 1 opens it with the other helper's
        // options; any other value does nothing.
        switch(choice) {
            case 0:
                PictureSelectorHelper.openPickerWithCrop(this,
                                                           new ImagePickCallback());
                break;
            case 1:
                PictureSelectorHelper.openPickerWithOptions(this,
                                                              new ImagePickCallback());
                break;
        }
    }

    /**
     * Receives the picker's result, keeps only the first item, sets coverFile and swaps the
     * placeholder for a preview of the image.
     */
    public final class ImagePickCallback implements OnResultCallbackListener {

        @Override
        public void onResult(@Nullable List images) {
            if (images != null) {
            if (!images.isEmpty()) {
            LocalMedia media = (LocalMedia) images.get(0);
            if (media != null) {
            // Choose which of the media's paths to use as the cover
            String imagePath = media.isCut() && !media.isCompressed()
                                 ? media.getCutPath()
                                 : !media.isCompressed() && (!media.isCut() || !media.isCompressed())
                                     ? media.getPath()
                                     : media.getCompressPath();
            // The nested ternary resolves as follows: a compressed item uses its compress path
            // whether cut or not, a cut but uncompressed item uses its cut path, and an item that
            // is neither uses its original path.
            coverFile = new File(imagePath);
            if (coverFile != null) {
            AppUtils.loadImage(EditSongListActivity.this,
                          binding.ivPic,
                          coverFile.getAbsolutePath(),
                          -1);
            // Showing the image and hiding the add placeholder means later taps land on ivPic,
            // which leads to the same picker flow.
            binding.ivPic.setVisibility(View.VISIBLE);
            binding.clAddPic.setVisibility(View.GONE);
        }
        }
        }
        }
        }

        @Override
        public void onCancel() {
        }
    }


}
