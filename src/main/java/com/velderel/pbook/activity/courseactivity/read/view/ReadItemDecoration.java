/*
 * Adds a fixed gap after every RecyclerView item, on its right side only, with no offset on the
 * other sides.
 */
package com.velderel.pbook.activity.courseactivity.read.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ReadItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ReadItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.top = 0;
        rect.left = 0;
        // With spacing 8, each item, the last one included, gets 8 pixels of empty space to its
        // right.
        rect.right = spacing;
        rect.bottom = 0;
    }
}
