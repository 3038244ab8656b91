/*
 * Smooth scroller that stops with the target item's start edge aligned to the list's start on both
 * axes, rather than scrolling the shortest distance.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui.v2;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

}
