/*
 * Shows a certificate on a larger card built in code, with the customer name and award date drawn
 * over the picture, and lets the user share or save it. start passes a MycertificateIntentBean
 * under the key bean, and initLayout reads it back. initLayout builds cardLayout, which the share
 * handler and the save handler both capture. Views 1 and 3 both call clearResource.
 */
package com.velderel.pbook.activity.myactivity.mycertificate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.wordmem.EType;
import com.velderel.pbook.bean.global.UIBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import ui.ViewBuilder;

import app.graphics.BitmapUtil;

import app.constants.PathConstants;

import app.util.AppUtils;

public class MycertificateCrosscreenActivity extends BaseActivity {


    @Override
    public void initHandler(Message msg) {
    }

    public UIBean uiBean;
    public MycertificateIntentBean intentBean;
    public RelativeLayout cardLayout;

    /**
     * The context must be an Activity, since it is cast to apply the zoom transition.
     */
    public static void start(Context context, MycertificateIntentBean bean) {
        Intent starter = new Intent(context, MycertificateCrosscreenActivity.class);
        starter.putExtra("bean", bean);
        context.startActivity(starter);
        ((Activity) context).overridePendingTransition(R.anim.cardphoto_zoomin, R.anim.cardphoto_zoomout);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_mycertificate_photo_crosscreen_layout);
        uiBean = new UIBean(this);
        intentBean = (MycertificateIntentBean) getIntent().getSerializableExtra("bean");
        LinearLayout view1 = (LinearLayout) findViewById(R.id.view1);
        uiBean.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearResource();
            }
        });
        uiBean.get(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearResource();
            }
        });
        uiBean.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int height = AppUtils.getScreenHeight();
                    // The shared image uses the card's landscape size: the screen height as its
                    // height and a 509:360 ratio, so 1920 high gives 2714 wide.
                    int width = height * 509 / 360;
                    BitmapUtil.layoutView(cardLayout, width, height);
                    Bitmap bitmap = BitmapUtil.captureView(cardLayout);
                    UMImage image = new UMImage(getThis(), bitmap);
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    // Offers the captured card to WeChat chats and Moments.
                    new ShareAction(getThis()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image).open();
                } catch (Exception e) {
                    AppUtils.logError(e);
                }
            }
        });
        RelativeLayout lay1 = (RelativeLayout) findViewById(R.id.lay1);
        // Card width is the screen height, and its height follows the 360:509 ratio, so a screen
        // height of 1920 gives a 1920 x 2714 card.
        int width = AppUtils.getScreenHeight();
        int height = width * 509 / 360;
        cardLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, getThis(), lay1).centerHorizontal().size(width, height).build();
        ImageView cardImg = (ImageView) ViewBuilder.create(EType.img, getThis(), cardLayout).matchParent().scaleType(ImageView.ScaleType.FIT_XY).build();
        AppUtils.loadImage(getThis(), cardImg, intentBean.picUrl);
        uiBean.get(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A time-based name gives each save its own PNG file.
                String path = PathConstants.IMAGE_DIR + System.currentTimeMillis() + ".png";
                AppUtils.saveViewToFile(cardLayout, getThis(), path);
            }
        });

        // Text positions are scaled from a 360 x 509 reference. On the 1920 x 2714 card the name
        // sits 719 px from the left and 858 px from the top, since integer division truncates.
        int txt1Left = 135 * height / 509;
        int txt1Top = 161 * width / 360;
        TextView txt1 = (TextView) ViewBuilder.create(EType.txt, getThis(), cardLayout).wrapContent().marginTop(txt1Top).marginLeft(txt1Left).textSize(13).textColor(getResources().getColor(R.color.cff691f)).build();
        txt1.setText(intentBean.customerName);

        // The date is pinned to the bottom-right corner, so its margins count from those edges.
        // The example card gives a bottom margin of 767 and a right margin of 410.
        int txt2Top = 144 * height / 509;
        int txt2Left = 77 * width / 360;
        TextView txt2 = (TextView) ViewBuilder.create(EType.txt, getThis(), cardLayout).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1).wrapContent().marginRight(txt2Left).marginBottom(txt2Top).textSize(10).textColor(getResources().getColor(R.color.c33)).build();
        txt2.setText(intentBean.awardDate);
        cardLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onPause() {
        // The zoom-out animation is applied whenever the screen pauses, so leaving it also
        // animates.
        overridePendingTransition(R.anim.cardphoto_zoomout, R.anim.cardphoto_zoomout);
        super.onPause();
    }

}
