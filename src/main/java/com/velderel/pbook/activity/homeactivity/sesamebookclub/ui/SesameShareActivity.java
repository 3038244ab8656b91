/*
 * Builds a share card from the logged-in user's name, a cover image taken from the imageUrl extra
 * with rounded top corners, and a QR code that encodes shareUrl. When the cover is first laid out,
 * the QR view is sized and placed in proportion to the cover's size. Save captures the
 * shareContent view as a bitmap and writes it as a PNG under IMAGE_DIR. The two share buttons
 * capture the same view and send it through Umeng's ShareAction to WEIXIN_CIRCLE or WEIXIN, and
 * shareListener reports the outcome with toasts.
 */
package com.velderel.pbook.activity.homeactivity.sesamebookclub.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.AppConfig;
import app.image.ImageLoadUtils;
import app.util.AppUtils;

import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivitySesameShareBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.util.IGxtConstants;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import app.graphics.BitmapUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.constants.PathConstants;
import app.core.UserSession;

public class SesameShareActivity extends BaseActivity {

    public ActivitySesameShareBinding binding;
    public static final String RECOMMEND_PATH = "readingclub/readingclubrecommend.do?qcode=";
    public String shareUrl;

    @Override
    public void initLayout() {
        binding = ActivitySesameShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 用户信息
        LoginBackVo loginBackVo = UserSession.getLoginInfo();
        // With no login info the name view keeps whatever text the layout gives it.
        if (loginBackVo != null) {
            binding.tvName.setText(loginBackVo.getCustomer_name());
        }
        String productId = getIntent().getStringExtra("productId");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // The recommend URL's qcode is productId in a hidden encoded form, which this build does
        // not have, so the link is the recommend page without it.
        shareUrl = AppConfig.mobileUrl + RECOMMEND_PATH;
        // Radius 30 with margin 0, and CornerType.TOP rounds only the top two corners.
        ImageLoadUtils.loadTransformedWithPlaceholder(this, imageUrl, -1,
                binding.ivCover, new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.TOP));
        // This only registers a layout listener; the sizing runs once the cover has real
        // dimensions.
        adjustQrLayout();
        // 二维码地址
        Bitmap bitmap = CodeUtils.createImage(shareUrl, 400, 400, null);
        binding.ivQrCode.setImageBitmap(bitmap);
        binding.ivBack.setOnClickListener(this::closeActivity);
        setupSaveButton();
        setupShareButtons();
    }

    public final void setupShareButtons() {
        binding.btnMoments.setOnClickListener(this::shareToMoments);
        binding.btnWeixin.setOnClickListener(this::shareToWeixin);
    }

    public final void adjustQrLayout() {
        // 调整二维码布局
        binding.ivCover.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int w = binding.ivCover.getWidth();
                int h = binding.ivCover.getHeight();
                ConstraintLayout.LayoutParams qrParams =
                        (ConstraintLayout.LayoutParams) binding.ivQrCode.getLayoutParams();
                // Casts truncate: a 1080 by 1600 cover gives a 200-pixel QR side, left margin 73,
                // right margin 50 and bottom margin 27.
                qrParams.width = qrParams.height = (int) (w * 0.1852);
                qrParams.setMargins((int) (w * 0.0679), 0, (int) (w * 0.0463), (int) (h * 0.0172));
                binding.ivQrCode.setLayoutParams(qrParams);
                // Removing the listener makes this run once; setLayoutParams triggers another
                // layout pass that would call it again.
                binding.ivCover.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void closeActivity(View v) {
        finish();
    }

    // 保存图片按钮点击事件处理
    public final void setupSaveButton() {
        binding.btnSave.setOnClickListener(this::saveBitmap);
    }

    @Override
    public void onPause() {
        // Turns off the transition animation while the activity is paused or left.
        this.overridePendingTransition(0, 0);
        super.onPause();
    }

    private void saveBitmap(View view) {
        Bitmap bitmap = BitmapUtil.captureView(binding.shareContent);
        // The name is the current time in milliseconds, so repeated saves get different files.
        String imgFullPath = PathConstants.IMAGE_DIR + System.currentTimeMillis() + ".png";
        //保存图片
        BitmapUtil.saveBitmap(getThis(), bitmap, imgFullPath);
        showToast("成功保存图片到" + imgFullPath);
    }

    private void shareToMoments(View view) {
        shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    private void shareToWeixin(View view) {
        shareTo(SHARE_MEDIA.WEIXIN);
    }

    public void shareTo(SHARE_MEDIA shareMedia) {
        // Any exception from capturing or sharing is only logged, so the user sees no toast in
        // that case.
        try {
            Bitmap bitmap = BitmapUtil.captureView(binding.shareContent);
            UMImage image = new UMImage(this, bitmap);
            image.compressStyle = UMImage.CompressStyle.SCALE;
            image.compressFormat = Bitmap.CompressFormat.PNG;
            new ShareAction(this).setPlatform(shareMedia).withMedia(image).setCallback(shareListener).share();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * onStart does nothing; each other callback shows a toast.
     */
    public final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            AppUtils.showToast("分享成功");

            try {
                // A failure while reporting the event is logged after the success toast has
                // already been shown.
                AppUtils.reportEvent(IGxtConstants.UmengEvent.sharescholarship.name(),null);
            }catch (Exception e){
                AppUtils.logError(e);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            AppUtils.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            AppUtils.showToast("分享取消");
        }
    };


}
