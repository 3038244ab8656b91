/*
 * Builds a shareable membership poster from a cover image given in the "imageUrl" extra, the
 * user's avatar, name or masked phone, and a QR code for a referral URL that carries an encoded
 * customer id. Saving captures posterLayout to a PNG under IMAGE_DIR. Sharing captures the same
 * layout and sends it through the Umeng ShareAction to one of two platforms, with shareListener
 * reporting the outcome. onCreate calls initView before initData, since initData binds listeners
 * and images to the views found there.
 */
package com.velderel.pbook.activity.myactivity.member.memberpage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.velderel.pbook.R;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.util.IGxtConstants;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import app.graphics.BitmapUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.config.AppConfig;

import app.common.ImageLoader2;
import app.constants.PathConstants;
import app.core.UserSession;

import app.util.AppUtils;

import app.image.ImageLoadUtils;

public class MemberShareActivity extends AppCompatActivity {

    public ImageView closeButton, qrImage, coverImage;
    public TextView nameText;
    public ImageView userAvatar;
    public LinearLayout shareMomentLayout, shareWeixinLayout, saveLayout;
    public RelativeLayout posterLayout;
    public String shareUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_share);
        initView();
        initData();
    }

    @Override
    public void onPause() {
        // Passing 0,0 removes the transition animation when this screen leaves.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    /**
     * The file name is the current time in milliseconds, so each save gets a new path unless two
     * happen in the same millisecond. The toast shows the path whatever saveBitmap did.
     */
    private void savePoster(View view) {
        Bitmap bitmap = BitmapUtil.captureView(posterLayout);
        String imagePath = PathConstants.IMAGE_DIR + System.currentTimeMillis() + ".png";
        BitmapUtil.saveBitmap(this, bitmap, imagePath);
        Toast.makeText(this, "成功保存图片到" + imagePath, Toast.LENGTH_LONG).show();
    }

    public final void initData() {
        // getStringExtra gives null when the extra is absent, as happens when MemberPageActivity
        // had no VIP info yet; the loader then gets null with placeholder -1.
        String imageUrl = getIntent() != null ? getIntent().getStringExtra("imageUrl") : "";
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageLoadUtils.loadTransformedWithPlaceholder(this, imageUrl, -1, coverImage, new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.TOP));
        LoginBackVo loginBackVo = UserSession.getLoginInfo();
        // shareUrl and the QR code are set only when there is login info; without it, shareUrl
        // stays null.
        if (loginBackVo != null) {
            ImageLoader2.loadCircle(userAvatar, loginBackVo.getCustomer_photo());
            // The customer id goes through AppUtils.HashUtil.encode before it is put into the code
            // parameter.
            String id = AppUtils.HashUtil.encode(loginBackVo.getCustomer_id());
            shareUrl = AppConfig.mobileUrl + "/mobile/experience/viprecommend.do?code=" + id;
            // A 400 by 400 QR bitmap with no logo in the middle.
            Bitmap qrCodeBitmap = CodeUtils.createImage(shareUrl, 400, 400, null);
            qrImage.setImageBitmap(qrCodeBitmap);
        }
        // The name is preferred. Otherwise the phone's digits 4 to 7 are masked: 12345678901
        // becomes 123****8901. A run shorter than 11 digits is left unchanged, and with neither a
        // name nor a phone the label keeps its layout text.
        if (loginBackVo != null && AppUtils.isNotEmpty(loginBackVo.getCustomer_name())) {
            nameText.setText("我是" + loginBackVo.getCustomer_name());
        } else {
            if (loginBackVo != null && AppUtils.isNotEmpty(loginBackVo.getCustomer_phone())) {
                String newPhone = loginBackVo.getCustomer_phone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                nameText.setText("我是" + newPhone);
            }
        }
        bindSaveButton();
        bindShareButtons();
    }

    public final void initView() {
        closeButton = findViewById(R.id.iv_close);
        userAvatar = findViewById(R.id.iv_user);
        nameText = findViewById(R.id.tv_name);
        qrImage = findViewById(R.id.iv_qr);
        shareMomentLayout = findViewById(R.id.ll_share1);
        shareWeixinLayout = findViewById(R.id.ll_share2);
        saveLayout = findViewById(R.id.ll_save);
        posterLayout = findViewById(R.id.rl_home);
        coverImage = findViewById(R.id.iv);
    }

    public final void bindSaveButton() {
        saveLayout.setOnClickListener(this::savePoster);
    }

    public final void bindShareButtons() {
        shareMomentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        shareWeixinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN);
            }
        });
    }

    /**
     * Starting a share does nothing. On success it shows a toast and reports the sharescholarship
     * analytics event; an error in reporting is only logged, so the toast still appears.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppUtils.showToast("分享成功");
            try {
                AppUtils.reportEvent(IGxtConstants.UmengEvent.sharescholarship.name(), null);
            } catch (Exception e) {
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

    /**
     * Captures posterLayout at tap time, so the shared image matches what is on screen, and scales
     * it down via compressStyle SCALE. Only the captured image is passed to withMedia, and any
     * exception is logged.
     */
    public void shareTo(SHARE_MEDIA media) {
        try {
            UMImage image = new UMImage(this, R.drawable.ic_launcher);
            Bitmap bitmap = BitmapUtil.captureView(posterLayout);
            UMImage imageShareBoard = new UMImage(this, bitmap);
            imageShareBoard.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle("好友向你推荐了绘分享会员");
            web.setThumb(image);
            web.setDescription("升级做会员");

            new ShareAction(MemberShareActivity.this).setPlatform(media)
                    .withMedia(imageShareBoard)
                    .setCallback(shareListener)//取消，分享的回调
                    .share();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
