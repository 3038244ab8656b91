package com.velderel.pbook.activity.courseactivity.videointeractive.customer;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;

/**
 * A gap of the given dp between the items of a horizontal list; none after the last.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;

    public HorizontalItemDecoration(int spaceDp, Context context) {
        this.space = DensityUtil.dpToPx(context, spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
