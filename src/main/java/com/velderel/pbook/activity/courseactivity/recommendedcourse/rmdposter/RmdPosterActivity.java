/*
 * Builds a shareable course poster from four strings passed in the launching intent's IntentBean:
 * a cover image, a QR code for the share URL, and a greeting line using the signed-in user's name
 * or masked phone. initLayout fills the view and wires the buttons. The save and share actions
 * both snapshot posterLayout as a bitmap at the moment they run, so the output matches what is on
 * screen. Saving writes the snapshot as a PNG file. Sharing sends it as an image to WeChat or
 * Moments through the Umeng ShareAction, and shareListener logs the outcome.
 */
package com.velderel.pbook.activity.courseactivity.recommendedcourse.rmdposter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.velderel.pbook.bean.customerbean.IntentBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityRmdposterLayoutBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.util.IGxtConstants;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import app.image.ImageLoadUtils;
import app.util.AppUtils;
import app.graphics.BitmapUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.constants.PathConstants;
import app.core.UserSession;

/**
 * 分享海报
 * */
public class RmdPosterActivity extends BaseActivity {

    public ActivityRmdposterLayoutBinding binding;

    public String shareUrl;
    public String coverUrl;
    public String phone;
    public String courseName;


    /**
     * Renders posterLayout into a bitmap and writes it under the app image directory, then shows
     * the saved path in a long toast.
     */
    private void saveImage(View v){
        Bitmap bitmap= BitmapUtil.captureView(binding.posterLayout);
        // Names the file by the current epoch milliseconds, so each save creates a new file, for
        // example IMAGE_DIR + "1700000000000.png".
        String name=PathConstants.IMAGE_DIR+ System.currentTimeMillis()+".png";
        BitmapUtil.saveBitmap(getThis(),bitmap,name);
        Toast.makeText(getThis(), "成功保存图片到"+name, Toast.LENGTH_LONG).show();
    }


    public static void start(Context context, IntentBean bean){
        Intent intent=new Intent(context,RmdPosterActivity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }

    @Override
    public void initLayout() {
        binding=ActivityRmdposterLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra must be present under the key "bean", as start() puts it; bean is dereferenced
        // without a null check.
        IntentBean bean=(IntentBean)getIntent().getSerializableExtra("bean");
        shareUrl=bean.getTxt(IGxtConstants.IntentTypeName.shareimg.name());
        coverUrl=bean.getTxt(IGxtConstants.IntentTypeName.cmd_pic.name());
        phone=bean.getTxt(IGxtConstants.IntentTypeName.phone.name());
        courseName=bean.getTxt(IGxtConstants.IntentTypeName.coursename.name());
        // The cover gets a 30-pixel radius with zero margin, rounded on the top corners only.
        ImageLoadUtils.loadTransformedWithPlaceholder(getThis(),coverUrl,-1,binding.coverImage,
                new RoundedCornersTransformation(30,0, RoundedCornersTransformation.CornerType.TOP));

        // Encodes shareUrl as a 400x400 pixel QR bitmap with no centre logo.
        Bitmap bitmap= CodeUtils.createImage(shareUrl,400,400,null);
        binding.qrCodeImage.setImageBitmap(bitmap);
        binding.closeButton.setOnClickListener(this::onCloseClick);

        LoginBackVo loginBackVo = UserSession.getLoginInfo();
        // The name takes priority over the phone number; if neither is set, the text keeps its
        // layout value.
        if (loginBackVo != null && AppUtils.isNotEmpty(loginBackVo.getCustomer_name())) {
            binding.nameText.setText("我是" + loginBackVo.getCustomer_name());
        } else if (loginBackVo != null && AppUtils.isNotEmpty(loginBackVo.getCustomer_phone())) {
            // 手机号中间四位打码
            String sphone= loginBackVo.getCustomer_phone().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
            binding.nameText.setText("我是" + sphone );
        }

        initSaveButton();
        initShareButtons();
    }


    private void onCloseClick(View v) {
        finish();
    }

    private void shareToCircle(View v) {
        share2(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    private void shareToWechat(View v) {
        share2(SHARE_MEDIA.WEIXIN);
    }

    public final void initSaveButton() {
        binding.saveButton.setOnClickListener(this::saveImage);
    }

    public final void initShareButtons() {
        binding.shareCircleButton.setOnClickListener(this::shareToCircle);
        binding.shareWechatButton.setOnClickListener(this::shareToWechat);
    }

    /**
     * Takes a fresh snapshot of posterLayout and shares it as an image to the given platform; any
     * exception is logged rather than thrown.
     */
    public void share2(SHARE_MEDIA mShareMedia) {
        try {
            Activity thiz= getThis();
            UMImage img1=new UMImage(thiz,phone);
            Bitmap bitmap= BitmapUtil.captureView(binding.posterLayout);

            UMImage img2=new UMImage(getThis(),bitmap);
            // The bitmap is scaled rather than quality-reduced and encoded as PNG, so the QR code
            // stays lossless.
            img2.compressStyle=UMImage.CompressStyle.SCALE;
            img2.compressFormat=Bitmap.CompressFormat.PNG;

            String title = "好友向你推荐了《" + courseName + "》";
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(title);
            web.setThumb(img1);
            web.setDescription("我们正在绘分享学习，邀你一起当学霸，价格都帮你砍好啦！");
            new ShareAction(thiz).setPlatform(mShareMedia)
                    .withMedia(img2).setCallback(shareListener).share();
        }catch (Exception e) {
            AppUtils.logError(e);
        }
    }




    /**
     * Only a successful share reports the sharescholarship event; a failure while reporting is
     * logged and does not reach the share flow.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA mShareMedia) {
        }
        @Override
        public void onResult(SHARE_MEDIA mShareMedia) {
            AppUtils.log("分享成功");
            try {
                AppUtils.reportEvent(IGxtConstants.UmengEvent.sharescholarship.name(),null);
            } catch (Exception e) {
                AppUtils.logError(e);
            }
        }
        @Override
        public void onError(SHARE_MEDIA mShareMedia, Throwable throwable) {
            AppUtils.log("分享失败");
        }
        @Override
        public void onCancel(SHARE_MEDIA mShareMedia) {
            AppUtils.log("分享取消");
        }
    };

    @Override
    public void onPause() {
        // Passing 0, 0 disables the transition animation as the activity leaves the foreground.
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
