package image;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.image.GlideImageLoader;

/**
 * 头像取图：拍照或从相册选一张，裁成正方形并压缩，结果交给 callback
 */
public final class ImagePicker {

    private ImagePicker() {
    }

    /**
     * 拍照
     */
    public static void openCamera(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .isCompress(true)
                .minimumCompressSize(80)
                .forResult(callback);
    }

    /**
     * 从相册选一张
     */
    public static void openAlbum(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .selectionMode(1)
                .isCamera(false)
                .isSingleDirectReturn(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .isCompress(true)
                .minimumCompressSize(80)
                .forResult(callback);
    }
}
