/*
 * Shows a "recommend to a friend" card built from the server's customer-recommend answer and lets
 * the user share the card or save it as an image. initLayout binds the views, wires the four
 * buttons and sends an Ask4CustomerRecommendBean request. The response callback stores the answer
 * in answerBean and calls bindData, which fills the name, month and display labels, draws a QR
 * code and sizes up the highlighted part of the share text. Sharing and saving both capture
 * shareLayout as a bitmap, so they include whatever bindData has written into the card by then.
 */
package com.velderel.pbook.fragment.fragmentmy.recommendfriend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.recommendfriend.Ans4CustomerRecommendBean;
import com.velderel.pbook.bean.activity.recommendfriend.Ask4CustomerRecommendBean;
import com.velderel.pbook.bean.activity.recommendfriend.CustomerRecommendRltDataBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityRecommendfriendLayoutBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import app.graphics.BitmapUtil;

import app.config.AppConfig;

import app.constants.PathConstants;

import app.util.AppUtils;

public class RecommendFriendActivity extends BaseActivity {
    /**
     * Static launcher that needs only a Context; the activity gets no extras and builds everything
     * from its own request.
     */
    public static void start(Context context){
        Intent myIntent = new Intent(context, RecommendFriendActivity.class);
        context.startActivity(myIntent);
    }

    // 推荐给朋友活动背景
    public RelativeLayout shareLayout;

    // 标题
    public TextView nameTextTop;
    public TextView monthTextTop;
    // 展示主要内容
    public TextView displayText;
    // 图片
    public ImageView qrCodeImage;

    // 标题
    public TextView nameTextBottom;
    public TextView monthTextBottom;

    // 分享的显示内容
     public TextView highlightText;

    @Override
    public void initLayout() {
        // The binding is inflated and set as content before any field is assigned, because
        // bindData later writes into these fields from the response callback.
        ActivityRecommendfriendLayoutBinding layoutBinding = ActivityRecommendfriendLayoutBinding.inflate(getLayoutInflater());
        setContentView(layoutBinding.getRoot());

        nameTextTop = layoutBinding.textTwo;
        monthTextTop = layoutBinding.textThree;
        displayText = layoutBinding.textSix;
        shareLayout = layoutBinding.shareLayout;
        qrCodeImage = layoutBinding.shareImage;

        nameTextBottom = layoutBinding.textThirtyTwo;
        monthTextBottom = layoutBinding.textThirtyThree;
        highlightText = layoutBinding.textShare;

        // The two share rows, the close text and the save row are wired here; all four handlers
        // are private method references on this activity.
        layoutBinding.layoutEight.setOnClickListener(this::onShareCircleClick);
        layoutBinding.layoutNine.setOnClickListener(this::onShareWeixinClick);
        layoutBinding.textEleven.setOnClickListener(this::onCloseClick);
        layoutBinding.layoutTen.setOnClickListener(this::onSaveClick);

        Ask4CustomerRecommendBean ask = new Ask4CustomerRecommendBean();
        // onRecommendResponse is passed as the callback, so the views above must already be
        // assigned when the request is sent.
        AppUtils.apiClient.requestOnlySuccess(ask, this::onRecommendResponse);
    }

    public Ans4CustomerRecommendBean answerBean;
    private void onRecommendResponse(Response response, Object requestExtra) {
        try{
            // Casting and binding share one try, so a response of another type or a null rlt_data
            // is only logged and the card keeps its layout defaults.
            answerBean = (Ans4CustomerRecommendBean)response;
            bindData();
        }catch (Exception ex){
            AppUtils.logError(ex);
        }
    }

    public final void bindData() {
        // Each field is checked on its own with isNotEmpty, so one missing value leaves only its
        // own label untouched.
        CustomerRecommendRltDataBean bean = answerBean.getRlt_data();
        if(AppUtils.isNotEmpty(bean.getCustomer_name())){
            nameTextTop.setText("我是"+bean.getCustomer_name());
            nameTextBottom.setText("我是"+bean.getCustomer_name());
        }
        if(AppUtils.isNotEmpty(bean.getMonth())){
            monthTextTop.setText("已经在乐学园学习"+bean.getMonth());
            monthTextBottom.setText("已经在乐学园学习"+bean.getMonth());
        }
        if(AppUtils.isNotEmpty(bean.getApp_display())){
            displayText.setText(bean.getApp_display());
        }
        // 展示二维码
        if(AppUtils.isNotEmpty(bean.getShare_url())){
            // Example: a share URL ending in "?course_id=12&package_id=7" splits into two parts on
            // "course_id=", then "12&package_id=7" splits into "12" and "7". Any other shape
            // leaves both ids as empty strings, and they are passed to generateSign as they are.
            String[] params = bean.getShare_url().trim().split("course_id=");
            String course_id = "";
            String package_id = "";
            if(params != null && params.length == 2){
                String[] params2 = params[1].split("&package_id=");
                if(params2 != null && params2.length == 2){
                    course_id = params2[0];
                    package_id = params2[1];
                }
            }

            // A new nonce is made on every bindData call, so the signed code and the QR image
            // change with each load.
            String nounce = AppUtils.hashUtil.generateNonce();
            String sign = AppUtils.hashUtil.generateSign(course_id,package_id,nounce);

            // Only the sign goes into the QR URL; the two ids reach it only through generateSign.
            // The URL is then drawn as a 400×400 QR bitmap with no logo.
            String recommenUrl = String.format("%s/mobile/experience/customerrecommend.do?code=%s", AppConfig.mobileUrl, sign);
            //生成二维码图片
            Bitmap qrcodeBitmap = CodeUtils.createImage(recommenUrl, 400, 400,
                    null);
            qrCodeImage.setImageBitmap(qrcodeBitmap);
        }

        // 分享的内容
        if(AppUtils.isNotEmpty(bean.getDisplay())){
            // 需要放大显示的部分
            String shouldHighlight = AppUtils.extractHighlight(bean.getDisplay());
            if(AppUtils.isNotEmpty(shouldHighlight)){
                // The span starts at the first occurrence of the highlight. Example: display
                // "学习了30天" with highlight "30" gives start 3 and stop 5, and that range is drawn
                // at 1.4 times the normal size.
                int start = bean.getDisplay().indexOf(shouldHighlight);
                int stop = start + shouldHighlight.length();

                SpannableString spannableString = new SpannableString(bean.getDisplay());
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.4f);
                spannableString.setSpan(sizeSpan, start, stop, 0);
                highlightText.setText(spannableString);
            }else {
                highlightText.setText(bean.getDisplay());
            }
        }
    }

    // 保存分享的图片
    public final void saveShareImage() {
        // The layout is captured as it is drawn now, and the file is named after the current time
        // in milliseconds so repeated saves do not collide. The toast is shown after saveBitmap
        // returns.
        Bitmap bitmap  = BitmapUtil.captureView(shareLayout);
        String path = PathConstants.IMAGE_DIR + System.currentTimeMillis()+".png";
        BitmapUtil.saveBitmap(getThis(),bitmap,path);
        Toast.makeText(getThis(),"成功保存图片到"+path, Toast.LENGTH_LONG).show();
    }

    public void shareToPlatform(SHARE_MEDIA media){
        try{
            // The capture is the same one used for saving. UMImage is set to shrink by scaling,
            // and any failure in capture or sharing is only logged.
            Bitmap bitmap = BitmapUtil.captureView(shareLayout);
            UMImage image = new UMImage(this, bitmap);
            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            new ShareAction(this).setPlatform(media)
                    .withMedia(image)
                    .share();
        }catch (Exception ex){
            AppUtils.logError(ex);
        }
    }

    // 分享到朋友圈
    private void onShareCircleClick(View view) {
        shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    // 分享到微信好友
    private void onShareWeixinClick(View view) {
        shareToPlatform(SHARE_MEDIA.WEIXIN);
    }

    private void onCloseClick(View view) {
        // Closing is delegated to BaseActivity's clearResource.
        this.clearResource();
    }
    // 保存图片
    private void onSaveClick(View view) {
        this.saveShareImage();
    }

}
