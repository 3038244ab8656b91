/*
 * Base for every exercise page, giving ExerciseActivity fixed hooks that it can call on any
 * exercise type. setPlaying swaps the page's speaker icon between an idle image and a started
 * animation, but only when a subclass supplies the view and both resources. The other hooks do
 * nothing or return null until a subclass overrides them.
 */
package com.velderel.pbook.activity.courseactivity.tflow.exercise.ui;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.velderel.pbook.activity.courseactivity.garbedor.doer.SpanTextView;

public class ExerciseBaseFragment extends Fragment {
    public void setPlaying(boolean isPlaying) {
        if (getIconView() == null || getIdleIconRes() == 0 || getPlayingIconRes() == 0) return;

        if (isPlaying) {
            getIconView().setImageResource(getPlayingIconRes());
            Drawable drawable = getIconView().getDrawable();
            // The playing resource must be an AnimationDrawable, or this cast throws
            // ClassCastException.
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.start();
        } else {
            getIconView().setImageResource(getIdleIconRes());
        }
    }


    public int getIdleIconRes() {
        return 0;
    }

    public ImageView getIconView() {
        return null;
    }

    public int getPlayingIconRes() {
        return 0;
    }

    public void resetState() {

    }

    public SpanTextView getTextView() {
        return null;
    }

    public void stopInteraction() {

    }

    public void startInteraction() {

    }
}
