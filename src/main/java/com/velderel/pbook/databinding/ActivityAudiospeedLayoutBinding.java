/*
 * Binds the activity_audiospeed_layout layout: a RelativeLayout root holding a SeekBar, four
 * TextViews with ids speed08 to speed15, and nested layouts. The root is stored twice, as rootView
 * and as container, so both fields refer to one object. inflate creates the tree and passes it to
 * bind, which finds the children by id in a fixed order and throws on the first one that is
 * absent.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ActivityAudiospeedLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView; it is taken from the root rather than looked up by id.
     */
    @NonNull
    public final RelativeLayout container;

    /**
     * Bound from id lay10.
     */
    @NonNull
    public final LinearLayout layout10;

    @NonNull
    public final SeekBar seekBar;

    /**
     * This label and the next three are bound from ids speed08, speed10, speed12 and speed15, in
     * that order.
     */
    @NonNull
    public final TextView speed08Label;

    @NonNull
    public final TextView speed10Label;

    @NonNull
    public final TextView speed12Label;

    @NonNull
    public final TextView speed15Label;

    /**
     * Bound from id speedLay.
     */
    @NonNull
    public final RelativeLayout speedLayout;

    /**
     * Bound from id txt1.
     */
    @NonNull
    public final TextView label1;

    /**
     * Takes rootView and container separately, but bind always passes the same view for both.
     */
    public ActivityAudiospeedLayoutBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout container,
        @NonNull LinearLayout layout10,
        @NonNull SeekBar seekBar,
        @NonNull TextView speed08Label,
        @NonNull TextView speed10Label,
        @NonNull TextView speed12Label,
        @NonNull TextView speed15Label,
        @NonNull RelativeLayout speedLayout,
        @NonNull TextView label1
    ) {
        this.rootView = rootView;
        this.container = container;
        this.layout10 = layout10;
        this.seekBar = seekBar;
        this.speed08Label = speed08Label;
        this.speed10Label = speed10Label;
        this.speed12Label = speed12Label;
        this.speed15Label = speed15Label;
        this.speedLayout = speedLayout;
        this.label1 = label1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudiospeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudiospeedLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // A non-null parent only supplies layout parameters here. Attaching happens in the next
        // step, which requires parent to be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_audiospeed_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAudiospeedLayoutBinding bind(@NonNull View view) {
        // The root view itself is also bound as the container.
        RelativeLayout container = (RelativeLayout) view;

        // The cast above runs before any lookup. A root that is not a RelativeLayout therefore
        // fails with ClassCastException before any missing-view check is made.
        int id;
        missingId: {
            id = R.id.lay10;
            // findChildViewById searches only the root's descendants, so an id placed on the root
            // itself would be reported missing.
            LinearLayout layout10 = ViewBindings.findChildViewById(view, id);
            if (layout10 == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekBar = ViewBindings.findChildViewById(view, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.speed08;
            TextView speed08Label = ViewBindings.findChildViewById(view, id);
            if (speed08Label == null) {
                break missingId;
            }

            id = R.id.speed10;
            TextView speed10Label = ViewBindings.findChildViewById(view, id);
            if (speed10Label == null) {
                break missingId;
            }

            id = R.id.speed12;
            TextView speed12Label = ViewBindings.findChildViewById(view, id);
            if (speed12Label == null) {
                break missingId;
            }

            id = R.id.speed15;
            TextView speed15Label = ViewBindings.findChildViewById(view, id);
            if (speed15Label == null) {
                break missingId;
            }

            id = R.id.speedLay;
            RelativeLayout speedLayout = ViewBindings.findChildViewById(view, id);
            if (speedLayout == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView label1 = ViewBindings.findChildViewById(view, id);
            if (label1 == null) {
                break missingId;
            }

            // view and container are the same reference, passed once for rootView and once for
            // container.
            return new ActivityAudiospeedLayoutBinding((RelativeLayout) view, container, layout10,
                seekBar, speed08Label, speed10Label, speed12Label, speed15Label, speedLayout,
                label1);
        }
        // id holds the first lookup that came back null, for example
        // "com.velderel.pbook:id/seekbar" when that view is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
