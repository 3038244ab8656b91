/*
 * Gives typed access to the comment dialog's views: an EditText plus close and submit controls,
 * each present as an outer LinearLayout and an inner Button. inflate builds
 * R.layout.active_dialog_comment and passes it to bind. bind finds the five child views in order
 * and throws, naming the first missing ID, so a returned instance has all of them.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ActiveDialogCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * closeLayout is found under btn_close even though it is a LinearLayout, while the Button sits
     * under btn_close_btn; submit is split the same way, between btn_submit and btn_submit_btn.
     */
    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final LinearLayout submitLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText commentEdit;

    public ActiveDialogCommentBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull LinearLayout closeLayout,
                                      @NonNull Button closeButton,
                                      @NonNull LinearLayout submitLayout,
                                      @NonNull Button submitButton,
                                      @NonNull EditText commentEdit) {
        this.rootLayout = rootLayout;
        this.closeLayout = closeLayout;
        this.closeButton = closeButton;
        this.submitLayout = submitLayout;
        this.submitButton = submitButton;
        this.commentEdit = commentEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActiveDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActiveDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching is done by the addView
        // below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.active_dialog_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActiveDialogCommentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id so that, when a null causes the break, the
        // message can name that exact view; e.g. with btn_close found but btn_close_btn absent, it
        // names btn_close_btn.
        missingId:
        {
            id = R.id.btn_close;
            LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) break missingId;

            id = R.id.btn_close_btn;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) break missingId;

            id = R.id.btn_submit;
            LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
            if (submitLayout == null) break missingId;

            id = R.id.btn_submit_btn;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) break missingId;

            id = R.id.edit_comment;
            EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
            if (commentEdit == null) break missingId;

            // A root that is not a LinearLayout throws a ClassCastException here, after all five
            // children are found.
            return new ActiveDialogCommentBinding(
                    (LinearLayout) rootView,
                    closeLayout,
                    closeButton,
                    submitLayout,
                    submitButton,
                    commentEdit);
        }

        // Reached only by a break from the block above; the resource name of the last ID tried
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
