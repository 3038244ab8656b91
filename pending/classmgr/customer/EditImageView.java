package com.velderel.pbook.activity.homeactivity.classmanage.customer;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

/**
 * 富文本编辑里的一张图片（已上传的地址）；右上角 × 把它从编辑区删掉
 */
public class EditImageView extends FrameLayout {
    private final String imageUrl;

    public EditImageView(Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
        int h = (int) (180 * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(iv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        AppUtils.loadImage(context, iv, imageUrl);
        addView(RichEditTextView.deleteButton(this), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
