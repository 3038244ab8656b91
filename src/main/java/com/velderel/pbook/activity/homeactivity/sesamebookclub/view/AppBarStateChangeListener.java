/*
 * Turns an AppBarLayout's vertical offset into one of three coarse states and reports each change
 * once to the subclass through onStateChanged.
 */
package com.velderel.pbook.activity.homeactivity.sesamebookclub.view;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    //初始状态
    public State state = State.IDLE;

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * The state starts as IDLE, so a first offset event at 0 reports EXPANDED, while a first event
     * partway through the scroll reports nothing.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // An offset of 0 means fully expanded; an absolute offset at or beyond
        // getTotalScrollRange() means collapsed (range 300, offset -300); anything between is
        // IDLE.
        if (i == 0) {
            // The callback fires only when the new state differs from the stored one, so a stream
            // of offset events during a scroll reports each state once.
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
