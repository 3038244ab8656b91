/*
 * Binds the activity_bandphone layout: a LinearLayout root with fifteen required descendants,
 * including two WithClearEditTextwithnoborder fields, header views, three images, four text views
 * and a divider view. inflate builds the tree and calls bind. bind looks up every id in a fixed
 * order and returns a binding only when all fifteen are found. Otherwise it throws
 * NullPointerException naming the first missing id. The public final fields are the only way
 * callers reach the views after binding.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.WithClearEditTextwithnoborder;

public final class ActivityBandphoneBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from id clearEdit1. The view there must be a WithClearEditTextwithnoborder, or the
     * typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final WithClearEditTextwithnoborder clearEdit1;

    /**
     * Bound from id clearEdit2, with the same type requirement as clearEdit1.
     */
    @NonNull
    public final WithClearEditTextwithnoborder clearEdit2;

    /**
     * Bound from id desktop_taskbar.
     */
    @NonNull
    public final RelativeLayout desktopTaskbar;

    @NonNull
    public final LinearLayout headerLeft;

    @NonNull
    public final TextView headerText;

    /**
     * This image and the next two are bound from ids img1, img2 and img3, in that order.
     */
    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    /**
     * Bound from id lay.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Bound from id lay1.
     */
    @NonNull
    public final LinearLayout bodyLayout;

    /**
     * This text view and the next three are bound from ids txt3, txt4, txt5 and txt6, in that
     * order.
     */
    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    /**
     * Bound from id view1 and typed as plain View, so any view class under that id is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * Assigns the views without validating them. bind is the path that guarantees each one was
     * actually found.
     */
    public ActivityBandphoneBinding(
        @NonNull LinearLayout rootView,
        @NonNull WithClearEditTextwithnoborder clearEdit1,
        @NonNull WithClearEditTextwithnoborder clearEdit2,
        @NonNull RelativeLayout desktopTaskbar,
        @NonNull LinearLayout headerLeft,
        @NonNull TextView headerText,
        @NonNull ImageView icon1,
        @NonNull ImageView icon2,
        @NonNull ImageView icon3,
        @NonNull RelativeLayout contentLayout,
        @NonNull LinearLayout bodyLayout,
        @NonNull TextView text3,
        @NonNull TextView text4,
        @NonNull TextView text5,
        @NonNull TextView text6,
        @NonNull View divider
    ) {
        this.rootView = rootView;
        this.clearEdit1 = clearEdit1;
        this.clearEdit2 = clearEdit2;
        this.desktopTaskbar = desktopTaskbar;
        this.headerLeft = headerLeft;
        this.headerText = headerText;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.contentLayout = contentLayout;
        this.bodyLayout = bodyLayout;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBandphoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root's layout_ attributes yield no LayoutParams and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBandphoneBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false here, so attaching is left to the next step, and parent
        // only supplies layout parameters.
        View view = inflater.inflate(R.layout.activity_bandphone, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityBandphoneBinding bind(@NonNull View view) {
        // id tracks the current lookup, so when a lookup breaks out of the block it still names
        // the failing view.
        int id;
        missingId: {
            id = R.id.clearEdit1;
            // Searches only the root's descendants. The root itself is never returned, even if it
            // carries this id.
            WithClearEditTextwithnoborder clearEdit1 = ViewBindings.findChildViewById(view, id);
            if (clearEdit1 == null) {
                break missingId;
            }

            id = R.id.clearEdit2;
            WithClearEditTextwithnoborder clearEdit2 = ViewBindings.findChildViewById(view, id);
            if (clearEdit2 == null) {
                break missingId;
            }

            id = R.id.desktop_taskbar;
            RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(view, id);
            if (desktopTaskbar == null) {
                break missingId;
            }

            id = R.id.header_left;
            LinearLayout headerLeft = ViewBindings.findChildViewById(view, id);
            if (headerLeft == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(view, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView icon1 = ViewBindings.findChildViewById(view, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView icon2 = ViewBindings.findChildViewById(view, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView icon3 = ViewBindings.findChildViewById(view, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.lay;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.lay1;
            LinearLayout bodyLayout = ViewBindings.findChildViewById(view, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.txt3;
            TextView text3 = ViewBindings.findChildViewById(view, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.txt4;
            TextView text4 = ViewBindings.findChildViewById(view, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.txt5;
            TextView text5 = ViewBindings.findChildViewById(view, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.txt6;
            TextView text6 = ViewBindings.findChildViewById(view, id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.view1;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups returned non-null. The root must be a
            // LinearLayout for this cast to succeed.
            return new ActivityBandphoneBinding((LinearLayout) view, clearEdit1, clearEdit2,
                desktopTaskbar, headerLeft, headerText, icon1, icon2, icon3, contentLayout,
                bodyLayout, text3, text4, text5, text6, divider);
        }
        // Converts the failing id to its full resource name, for example
        // "com.velderel.pbook:id/view1", and throws NullPointerException with it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
