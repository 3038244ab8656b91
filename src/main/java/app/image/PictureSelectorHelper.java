/*
 * Opens PictureSelector from the gallery or the camera, with images loaded through the shared
 * GlideImageLoader, and hands the chosen LocalMedia to the caller's callback through forResult.
 * The entry points differ only in the builder options they set, such as square cropping and the
 * compression size and quality.
 */
package app.image;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * Every method is static and calls forResult last, after all options are set, so the picker opens
 * with the full configuration and the result comes back in the callback rather than as a return
 * value. openPicker and openPickerWithCrop start in the gallery, while openSimplePicker and
 * openPickerWithOptions start with the camera. Each passes GlideImageLoader.getInstance(), so all
 * of them share one engine instance.
 */
public class PictureSelectorHelper {

    /**
     * 打开图片选择器
     */
    public static void openPicker(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        // The mime type goes to openGallery, and 80 to minimumCompressSize.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .isCamera(false)
                .selectionMode(1)
                .isPreviewImage(false)
                .previewEggs(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(80)
                .isSingleDirectReturn(true)
                .synOrAsy(true)
                .compressQuality(100)
                .forResult(callback);
    }

    /**
     * 打开图片选择器
     */
    public static void openPickerWithCrop(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        // Same as openPicker except isEnableCrop(true), plus withAspectRatio(1, 1) and the crop-screen options.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .isCamera(false)
                .selectionMode(1)
                .isPreviewImage(false)
                .previewEggs(false)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .minimumCompressSize(80)
                .isSingleDirectReturn(true)
                .withAspectRatio(1, 1)
                .synOrAsy(true)
                .showCropFrame(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .hideBottomControls(true)
                .compressQuality(100)
                .isDragFrame(true)
                .forResult(callback);
    }

    /**
     * 打开简单图片选择器
     */
    public static void openSimplePicker(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        // Uses openCamera rather than openGallery and sets only isCompress, so every other option keeps its
        // library default.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .isCompress(true)
                .forResult(callback);
    }

    /**
     * 打开图片选择器
     */
    public static void openPickerWithOptions(Activity activity, OnResultCallbackListener<LocalMedia> callback) {
        // Matches openPickerWithCrop except that it uses openCamera and adds isGif(false).
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .isCamera(false)
                .isGif(false)
                .selectionMode(1)
                .isPreviewImage(false)
                .previewEggs(false)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .minimumCompressSize(80)
                .isSingleDirectReturn(true)
                .withAspectRatio(1, 1)
                .synOrAsy(true)
                .showCropFrame(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .hideBottomControls(true)
                .compressQuality(100)
                .isDragFrame(true)
                .forResult(callback);
    }

}
