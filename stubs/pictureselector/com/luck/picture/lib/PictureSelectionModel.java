// Stand-in for PictureSelector 2.x (not served here), written from the app's callers.
// There is no picker screen: forResult starts the system's gallery (or camera) and hands the
// picture back as the library would, copied into the app's cache, cropped and compressed when asked.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import compress.ImageCompressor;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final boolean camera;
    private ImageEngine imageEngine;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private final List<LocalMedia> selectionData = new ArrayList<>();
    private boolean compress;
    private int minimumCompressSize = 100;
    private boolean enableCrop;
    private int aspectRatioX;
    private int aspectRatioY;
    private int cutOutQuality = 90;
    private boolean androidQTransform;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) { this.imageEngine = engine; return this; }
    public PictureSelectionModel selectionMode(int mode) { this.selectionMode = mode; return this; }
    public PictureSelectionModel maxSelectNum(int max) { this.maxSelectNum = max; return this; }
    public PictureSelectionModel isCompress(boolean compress) { this.compress = compress; return this; }
    public PictureSelectionModel minimumCompressSize(int sizeKb) { this.minimumCompressSize = sizeKb; return this; }
    public PictureSelectionModel isEnableCrop(boolean enableCrop) { this.enableCrop = enableCrop; return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { this.aspectRatioX = x; this.aspectRatioY = y; return this; }
    public PictureSelectionModel cutOutQuality(int quality) { this.cutOutQuality = quality; return this; }
    public PictureSelectionModel isAndroidQTransform(boolean transform) { this.androidQTransform = transform; return this; }

    /** Pictures picked before: the result holds them, followed by the new pick. */
    public PictureSelectionModel selectionData(List<LocalMedia> data) {
        selectionData.clear();
        if (data != null) {
            selectionData.addAll(data);
        }
        return this;
    }

    // Options of the picker's own screens, which this stand-in doesn't have: they change nothing.
    PictureSelectionModel theme(int themeStyleId) { return this; }
    public PictureSelectionModel minSelectNum(int min) { return this; }
    public PictureSelectionModel compressQuality(int quality) { return this; }
    public PictureSelectionModel isCamera(boolean showCamera) { return this; }
    public PictureSelectionModel isGif(boolean gif) { return this; }
    public PictureSelectionModel isPreviewImage(boolean preview) { return this; }
    public PictureSelectionModel previewEggs(boolean eggs) { return this; }
    public PictureSelectionModel isZoomAnim(boolean zoomAnim) { return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean direct) { return this; }
    public PictureSelectionModel synOrAsy(boolean sync) { return this; }
    public PictureSelectionModel showCropFrame(boolean show) { return this; }
    public PictureSelectionModel rotateEnabled(boolean enabled) { return this; }
    public PictureSelectionModel scaleEnabled(boolean enabled) { return this; }
    public PictureSelectionModel hideBottomControls(boolean hide) { return this; }
    public PictureSelectionModel isDragFrame(boolean drag) { return this; }

    /** Starts the pick; the listener gets the pictures, or onCancel when none was picked. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = selector.getActivity();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            listener.onCancel();
            return;
        }
        PickFragment fragment = new PickFragment();
        fragment.model = this;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "PictureSelector").commitNowAllowingStateLoss();
    }

    /** Shows the picked pictures full screen from the given one on; a tap shows the next. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        final Activity activity = selector.getActivity();
        if (activity == null || medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        final List<LocalMedia> list = new ArrayList<>(medias);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ImageView imageView = new ImageView(activity);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final int[] index = {position};
        show(activity, imageView, list.get(position));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (++index[0] < list.size()) {
                    show(activity, imageView, list.get(index[0]));
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    private void show(Context context, ImageView imageView, LocalMedia media) {
        String path = media.isCut() ? media.getCutPath() : media.isCompressed() ? media.getCompressPath() : media.getPath();
        if (imageEngine != null) {
            imageEngine.loadImage(context, path, imageView);
        } else {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    Intent pickIntent() {
        if (camera) {
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    /** The pictures the system picker handed back, made into the library's result. */
    List<LocalMedia> result(Context context, Intent data) throws IOException {
        List<File> files = new ArrayList<>();
        if (camera) {
            Bitmap bitmap = data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
            if (bitmap != null) {
                files.add(save(context, bitmap, 95));
            }
        } else if (data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                files.add(copy(context, clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            files.add(copy(context, data.getData()));
        }
        List<LocalMedia> result = new ArrayList<>();
        if (selectionMode == PictureConfig.MULTIPLE) {
            result.addAll(selectionData);
        }
        int max = selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        for (File file : files) {
            if (result.size() >= max) {
                break;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setFileName(file.getName());
            if (androidQTransform) {
                media.setAndroidQToPath(file.getAbsolutePath());
            }
            File source = file;
            if (enableCrop) {
                source = crop(context, file);
                media.setCut(true);
                media.setCutPath(source.getAbsolutePath());
            }
            if (compress) {
                File compressed = ImageCompressor.with(context).load(source).ignoreBy(minimumCompressSize).get().get(0);
                media.setCompressed(true);
                media.setCompressPath(compressed.getAbsolutePath());
            }
            result.add(media);
        }
        return result;
    }

    private File crop(Context context, File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("Can't decode " + file);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            if ((long) w * aspectRatioY > (long) h * aspectRatioX) {
                w = h * aspectRatioX / aspectRatioY;
            } else {
                h = w * aspectRatioY / aspectRatioX;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        return save(context, cropped, cutOutQuality);
    }

    private static File dir(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "PictureSelector");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't make " + dir);
        }
        return dir;
    }

    private static File save(Context context, Bitmap bitmap, int quality) throws IOException {
        File out = new File(dir(context), "IMG_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
        return out;
    }

    private static File copy(Context context, Uri uri) throws IOException {
        File out = new File(dir(context), "IMG_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("Can't read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        }
        return out;
    }

    /** Starts the system picker and hears its answer for the model. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST = 188;
        PictureSelectionModel model;
        OnResultCallbackListener<LocalMedia> listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (model == null) {
                // Recreated by the system after the process was lost: the listener is gone.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            try {
                startActivityForResult(model.pickIntent(), REQUEST);
            } catch (android.content.ActivityNotFoundException e) {
                finish(null);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST) {
                return;
            }
            List<LocalMedia> result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    result = model.result(requireContext(), data);
                } catch (IOException e) {
                    result = null;
                }
            }
            finish(result);
        }

        private void finish(List<LocalMedia> result) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (result == null || result.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(result);
            }
        }
    }
}
