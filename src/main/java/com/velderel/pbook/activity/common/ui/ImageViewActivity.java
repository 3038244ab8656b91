package com.velderel.pbook.activity.common.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityImageViewBinding;

import app.constants.PathConstants;
import app.ui.ToastUtil;
import app.util.AppUtils;
import app.util.BitmapSaver;

/**
 * 查看一张图片：可缩放，单击关闭；canDownload 为 true 时显示保存按钮，把图片存到本地图片目录。
 */
public class ImageViewActivity extends BaseActivity {
    public ActivityImageViewBinding binding;

    public static void start(Context context, String url, boolean canDownload) {
        Intent intent = new Intent(context, ImageViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("canDownload", canDownload);
        context.startActivity(intent);
    }

    public static void toImageView(Context context, String url) {
        start(context, url, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("url");
        binding.iv.enable();
        AppUtils.loadImage(this, binding.iv, url);
        binding.iv.setOnClickListener(v -> finish());
        binding.ivDownload.setVisibility(getIntent().getBooleanExtra("canDownload", false) ? View.VISIBLE : View.GONE);
        binding.ivDownload.setOnClickListener(v -> save());
    }

    /**
     * 保存当前显示的图片；图片还没加载出来时提示失败
     */
    public void save() {
        Drawable d = binding.iv.getDrawable();
        if (!(d instanceof BitmapDrawable) || ((BitmapDrawable) d).getBitmap() == null) {
            ToastUtil.show(this, "图片保存失败");
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
        String path = PathConstants.IMAGE_DIR + "img_" + System.currentTimeMillis() + ".jpg";
        BitmapSaver.saveJpeg(bitmap, path);
        ToastUtil.show(this, "图片已保存");
    }
}
