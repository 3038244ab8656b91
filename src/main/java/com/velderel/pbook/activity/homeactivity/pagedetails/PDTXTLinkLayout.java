package com.velderel.pbook.activity.homeactivity.pagedetails;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.bean.newspaper.Modelbean;

/**
 * 文字链接块：显示带下划线的文字，点开 paper_model_link
 */
public class PDTXTLinkLayout extends LinearLayout {
    public TextView textView;

    public PDTXTLinkLayout(Context context) {
        super(context);
        init();
    }

    public PDTXTLinkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        textView = new TextView(getContext());
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        addView(textView);
    }

    public void bind(final Modelbean model) {
        textView.setText(model.getPaper_model_text());
        textView.setOnClickListener(v -> {
            if (getContext() instanceof PaperDetailsActivity) {
                new LinkDoer((PaperDetailsActivity) getContext()).handleUrl(model.getPaper_model_link());
            }
        });
    }
}
