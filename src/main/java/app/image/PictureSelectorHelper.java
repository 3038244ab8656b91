package app.image;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;

import listener.ResultCallback;

/**
 * Every picker uses the shared GlideImageLoader and returns its result through callback. Apart
 * from that, they differ only in the flags they set.
 */
public class PictureSelectorHelper {

    /**
     * 打开图片选择器
     */
    public static void openPicker(Activity activity, ResultCallback<LocalMedia> callback) {
        // l is called twice here, first with the mime types and then with 80.
        com.luck.picture.lib.c_2.a(activity)
                .l(config.MimeTypes.v())
                .B(GlideImageLoader.getInstance())
                .i0(false)
                .M0(1)
                .f0(false)
                .H(false)
                .o0(true)
                .M(false)
                .K(true)
                .l(80)
                .k1(true)
                .R(true)
                .v0(100)
                .x(callback);
    }

    /**
     * 打开图片选择器
     */
    public static void openPickerWithCrop(Activity activity, ResultCallback<LocalMedia> callback) {
        // Same as openPicker except M(true), plus p1(1, 1), y, h1, i1, L and J0.
        com.luck.picture.lib.c_2.a(activity)
                .l(config.MimeTypes.v())
                .B(GlideImageLoader.getInstance())
                .i0(false)
                .M0(1)
                .f0(false)
                .H(false)
                .o0(true)
                .M(true)
                .K(true)
                .l(80)
                .k1(true)
                .p1(1, 1)
                .R(true)
                .y(true)
                .h1(true)
                .i1(true)
                .L(true)
                .v0(100)
                .J0(true)
                .x(callback);
    }

    /**
     * 打开简单图片选择器
     */
    public static void openSimplePicker(Activity activity, ResultCallback<LocalMedia> callback) {
        // Uses k rather than l for the mime types and sets only K, so every other option keeps its
        // library default.
        com.luck.picture.lib.c_2.a(activity)
                .k(config.MimeTypes.v())
                .B(GlideImageLoader.getInstance())
                .K(true)
                .x(callback);
    }

    /**
     * 打开图片选择器
     */
    public static void openPickerWithOptions(Activity activity, ResultCallback<LocalMedia> callback) {
        // Matches openPickerWithCrop except that it uses k for the mime types and adds k0(false).
        com.luck.picture.lib.c_2.a(activity)
                .k(config.MimeTypes.v())
                .B(GlideImageLoader.getInstance())
                .i0(false)
                .k0(false)
                .M0(1)
                .f0(false)
                .H(false)
                .o0(true)
                .M(true)
                .K(true)
                .l(80)
                .k1(true)
                .p1(1, 1)
                .R(true)
                .y(true)
                .h1(true)
                .i1(true)
                .L(true)
                .v0(100)
                .J0(true)
                .x(callback);
    }

}
