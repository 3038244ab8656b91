/*
 * Shows a certificate as a zoomable image. A card with the customer name and award date laid over
 * the picture is built off screen; once the picture loads, it is captured, saved to a cache file
 * and shown in a PhotoView. The save button copies that cache file, the share button captures the
 * card again, and view 3 opens MycertificateCrosscreenActivity with the same bean. cardRendered
 * links these steps and keeps the save button doing nothing until the cache file has been written.
 * Tapping the photo calls clearResource.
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
import android.widget.Toast;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.wordmem.EType;
import com.velderel.pbook.bean.global.UIBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ui.ViewBuilder;

import app.graphics.BitmapUtil;

import java.io.File;

import app.file.FileUtil;
import app.constants.PathConstants;

import app.image.ImageLoadUtils;
import app.util.AppUtils;

public class MycertificatePhotoActivity extends BaseActivity {


    @Override
    public void initHandler(Message msg) {
    }

    public UIBean uiBean;
    public MycertificateIntentBean intentBean;

    public PhotoView photoView;
    public RelativeLayout cardLayout;
    /**
     * Set only after renderCard writes the cache file.
     */
    private boolean cardRendered;

    /**
     * Casts the context to Activity to apply the zoom transition, so it must be one.
     */
    public static void start(Context context, MycertificateIntentBean bean) {
        Intent starter = new Intent(context, MycertificatePhotoActivity.class);
        starter.putExtra("bean", bean);
        context.startActivity(starter);
        ((Activity) context).overridePendingTransition(R.anim.cardphoto_zoomin, R.anim.cardphoto_zoomout);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_mycertificate_photo_layout);
        uiBean = new UIBean(this);
        intentBean = (MycertificateIntentBean) getIntent().getSerializableExtra("bean");

        photoView = (PhotoView) findViewById(R.id.photoview);
        photoView.enable();
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearResource();
            }
        });
        LinearLayout view1 = (LinearLayout) findViewById(R.id.view1);
        uiBean.get(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the picture has loaded and the card has been rendered, the tap does
                // nothing.
                if (!cardRendered) {
                    return;
                }
                String path = PathConstants.IMAGE_DIR + System.currentTimeMillis() + ".png";
                // Copies the cached render to a new time-named file in the image folder and shows
                // the user its path.
                FileUtil.copy(new File(PathConstants.CACHE_DIR + "cc.png"), new File(path));
                Toast.makeText(getThis(), "成功保存图片到" + path, Toast.LENGTH_LONG).show();
            }
        });
        uiBean.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The card is laid out at the screen width and 254/360 of that height before
                    // capture, so 1080 wide gives 762 high. The image is offered to WeChat chats
                    // and Moments.
                    int width = AppUtils.getScreenWidth();
                    int height = width * 254 / 360;
                    BitmapUtil.layoutView(cardLayout, width, height);
                    Bitmap bitmap = BitmapUtil.captureView(cardLayout);
                    UMImage image = new UMImage(getThis(), bitmap);
                    image.compressStyle = UMImage.CompressStyle.SCALE;

                    new ShareAction(getThis()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image).open();
                } catch (Exception e) {
                    AppUtils.logError(e);
                }
            }
        });
        uiBean.get(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MycertificateCrosscreenActivity.start(getThis(), intentBean);
            }
        });

        RelativeLayout lay1 = (RelativeLayout) findViewById(R.id.lay1);
        // Same size rule as for sharing: a screen width of 1080 gives a 1080 x 762 card.
        int width = AppUtils.getScreenWidth();
        int height = width * 254 / 360;
        cardLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, getThis(), lay1).centerInParent().size(height, width).build();
        ImageView cardImg = (ImageView) ViewBuilder.create(EType.img, getThis(), cardLayout).matchParent().scaleType(ImageView.ScaleType.FIT_XY).build();
        // Name offsets are scaled from a 360 x 254 reference: 285 px from the left and 333 px from
        // the top on the 1080 x 762 card.
        int txt1Left = 95 * width / 360;
        int txt1Top = 111 * height / 254;
        TextView txt1 = (TextView) ViewBuilder.create(EType.txt, getThis(), cardLayout).wrapContent().marginTop(txt1Top).marginLeft(txt1Left).textSize(13).textColor(getResources().getColor(R.color.cff691f)).build();
        txt1.setText(intentBean.customerName);

        // The date sits at the bottom-right. On that card its bottom margin is 306 and its right
        // margin is 162.
        int txt2Top = 102 * width / 360;
        int txt2Left = 54 * height / 254;
        TextView txt2 = (TextView) ViewBuilder.create(EType.txt, getThis(), cardLayout).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1).wrapContent().marginRight(txt2Left).marginBottom(txt2Top).textSize(8).textColor(getResources().getColor(R.color.c33)).build();
        txt2.setText(intentBean.awardDate);

        // The card is rendered only after the picture arrives, using the sizes computed above.
        ImageLoadUtils.loadBitmap(this, intentBean.picUrl, bitmap -> renderCard(cardImg, width, height, bitmap));
    }

    // Lays the hidden card out at width x height, saves it as an image and shows that image in the photo view.
    private void renderCard(ImageView cardImg, int width, int height, Bitmap bitmap) {
        cardImg.setImageBitmap(bitmap);
        // Kept invisible so that only the saved image appears on screen, not the live card.
        cardLayout.setVisibility(View.INVISIBLE);
        BitmapUtil.layoutView(cardLayout, width, height);
        Bitmap bitmap2 = BitmapUtil.captureView(cardLayout);
        // Each render overwrites the same cache file, which the save button later copies.
        String path = PathConstants.CACHE_DIR + "cc.png";
        BitmapUtil.saveBitmap(getThis(), bitmap2, path);
        cardRendered = true;
        // Both Glide caches are skipped because the path never changes, and a cached copy could
        // show an earlier certificate.
        Glide.with(getThis())
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .into(photoView);
    }

    @Override
    public void onPause() {
        // Leaving the screen also uses the zoom-out animation.
        overridePendingTransition(R.anim.cardphoto_zoomout, R.anim.cardphoto_zoomout);
        super.onPause();
    }

}
