/*
 * Requires each exercise fragment to start or stop its speaker animation on request.
 */
package com.velderel.pbook.activity.courseactivity.videointeractive.ui;

import androidx.fragment.app.Fragment;

public abstract class VIFragment extends Fragment {

    public abstract void setSpeakerAnimating(boolean animating);
}
