/*
 * Wraps the activity_all_plan_list layout in a ViewBinding that holds its root LinearLayout and
 * two required children. inflate builds the view tree and hands it to bind, which looks up each
 * child by id and either returns a complete binding or throws, naming the first view it could not
 * find.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ActivityAllPlanListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from the child with id bar; it is typed as plain View, so any view class under that id
     * is accepted.
     */
    @NonNull
    public final View titleBar;

    /**
     * Bound from the child with id fl.
     */
    @NonNull
    public final FrameLayout frameLayout;

    public ActivityAllPlanListBinding(
        @NonNull LinearLayout rootView,
        @NonNull View titleBar,
        @NonNull FrameLayout frameLayout
    ) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllPlanListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllPlanListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false here still lets parent supply layout parameters. Attaching is done
        // separately, so parent must be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_all_plan_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAllPlanListBinding bind(@NonNull View view) {
        // Lookups search only below the root, never the root view itself.
        int id;
        missingId: {
            id = R.id.bar;
            View bar = ViewBindings.findChildViewById(view, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityAllPlanListBinding((LinearLayout) view, bar, frameLayout);
        }
        // id still holds the lookup that failed, so the message names the first missing view, for
        // example "com.velderel.pbook:id/fl".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
