package com.velderel.pbook.activity.homeactivity.classmanage.customer;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

/**
 * 富文本编辑里的一段视频（已上传的视频地址和截图地址），显示截图；右上角 × 把它从编辑区删掉
 */
public class EditVideoView extends FrameLayout {
    private final String videoUrl;
    private final String picUrl;

    public EditVideoView(Context context, String videoUrl, String picUrl) {
        super(context);
        this.videoUrl = videoUrl;
        this.picUrl = picUrl;
        int h = (int) (180 * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        AppUtils.loadImage(context, cover, picUrl);
        TextView play = new TextView(context);
        play.setText("▶");
        play.setTextSize(32);
        play.setTextColor(0xFFFFFFFF);
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(RichEditTextView.deleteButton(this), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
