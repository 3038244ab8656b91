package com.velderel.pbook.activity.homeactivity.pagedetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velderel.pbook.bean.newspaper.Modelbean;

import app.image.ImageLoadUtils;

/**
 * 图片链接块：显示 paper_model_resources 的图片，点开 paper_model_link
 */
public class PDImageLinkLayout extends LinearLayout {
    public ImageView imageView;

    public PDImageLinkLayout(Context context) {
        super(context);
        init();
    }

    public PDImageLinkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void bind(final Modelbean model) {
        ImageLoadUtils.loadOriginalSize(getContext(), model.getPaper_model_resources(), imageView);
        imageView.setOnClickListener(v -> {
            if (getContext() instanceof PaperDetailsActivity) {
                new LinkDoer((PaperDetailsActivity) getContext()).handleUrl(model.getPaper_model_link());
            }
        });
    }
}
