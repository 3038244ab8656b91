/*
 * Shows one image, whose URL arrives in the IMAGE_URL extra written by toImageView, in a zoomable
 * PhotoView. Tapping the image closes the screen. The save icon downloads the image and registers
 * it with the media store. The share text opens a share panel limited to the SHARE_MEDIA targets
 * WEIXIN and WEIXIN_CIRCLE. The single imageUrl field feeds loading, sharing and downloading
 * alike.
 */
package com.velderel.pbook.activity.homeactivity.study.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import callback.DownloadListener;

import com.bm.library.PhotoView;
import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.lzy.okgo.model.Progress;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.constants.PathConstants;

import download.FileDownloader;

import app.image.ImageLoadUtils;

import java.io.File;
import java.io.OutputStream;

import app.ui.ToastUtil;

public class WeeklyShareActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read once in onCreate; it stays null when the extra is absent.
     */
    public String imageUrl;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_share);
        PhotoView imageView = (PhotoView) findViewById(R.id.iv);
        imageView.enable();
        ImageView iv_save = (ImageView) findViewById(R.id.iv_save);
        if (getIntent() != null) {
            imageUrl = getIntent().getStringExtra("IMAGE_URL");
        }
        ImageLoadUtils.loadSimple(this, imageUrl, imageView);
        iv_save.setOnClickListener(this);
        imageView.setOnClickListener(this);
        // The share text gets its own lambda, so onClick only has to route the image and the save
        // icon.
        findViewById(R.id.tv_share).setOnClickListener(v -> shareImage(v));
    }
    
    /**
     * Static launcher; the extra key must match the one onCreate reads, and
     * overridePendingTransition must follow startActivity to replace the default animation.
     */
    public static void toImageView(Activity activity, String imageUrl) {
        Intent intent = new Intent(activity, WeeklyShareActivity.class);
        intent.putExtra("IMAGE_URL", imageUrl);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.secondalpha, R.anim.firstalpha);
    }
    
    private void shareImage(View v) {
        // The share payload is built from the URL itself rather than from the bitmap already
        // shown, and it is scaled and sent as PNG.
        UMImage image = new UMImage(this, imageUrl);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .open();
    }
    
    @Override
    public void onClick(View v) {
        // Any other view id falls through with no action.
        switch (v.getId()) {
            case R.id.iv:
                finish();
                break;
            case R.id.iv_save:
                downloadImage();
                break;
        }
    }
    
    private void downloadImage() {
        // Naming the file by the current millisecond gives each save a fresh name; for example, a
        // clock value of 12345 yields "12345.png" in PathConstants.DOWNLOAD_DIR.
        FileDownloader.download(imageUrl, PathConstants.DOWNLOAD_DIR, System.currentTimeMillis() + ".png", new DownloadListener() {
            @Override
            public void onStart(Progress progress) {
            
            }
            
            @Override
            public void onProgress(Progress progress) {
            
            }
            
            @Override
            public void onFinish(File file, Progress progress) {
                // On Q and later, the downloaded file is copied into the shared image collection:
                // insert with empty ContentValues creates a new MediaStore row and returns its
                // Uri, and the decoded bitmap is re-encoded into it as JPEG at quality 100.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                        // try-with-resources closes the stream, and any exception from the insert,
                        // open or decode is caught and printed, not rethrown.
                        try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                            Bitmap mBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            if (mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                                Intent intent = new Intent();
                                intent.setData(uri);
                                // Both broadcasts are sent only when compress reports success.
                                sendBroadcast(intent);
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    // Below Q, the downloaded file is handed to the media scanner in place, with
                    // no copy.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
                // Runs after either branch and shows the path of the downloaded file, not the
                // MediaStore Uri.
                ToastUtil.show(WeeklyShareActivity.this, "成功保存图片到" + file.getAbsolutePath());
            }
    
            @Override
            public void onError(Progress progress) {
        
            }
    
            @Override
            public void onRemove(Progress progress) {
        
            }
        });
    }
}
