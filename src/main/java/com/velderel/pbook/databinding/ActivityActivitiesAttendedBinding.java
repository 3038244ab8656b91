/*
 * Binds the activities-attended screen to typed fields inside a ConstraintLayout root. The screen
 * has a header layout, a back icon, title and confirm texts, a RecyclerView, and a loading layout
 * with its own icon. inflate builds R.layout.activity_activities_attended and hands it to bind,
 * which checks ten child IDs in a fixed order and throws, naming the first one missing. The local
 * variables in bind have different names from the fields they fill, so the constructor's parameter
 * order, not the names, decides which view lands in which field.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ActivityActivitiesAttendedBinding implements ViewBinding {
    /**
     * rootLayout and loading are both ConstraintLayouts but different views: the first is the
     * inflated root, the second the child found under R.id.loading.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * contentView and dividerView are plain Views taken from the IDs content and view, so only
     * View methods are available on them without a cast.
     */
    @NonNull
    public final View contentView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ConstraintLayout loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View dividerView;

    /**
     * Parameters are stored as given, and no lookup happens here; bind is the path that checks
     * every view exists.
     */
    public ActivityActivitiesAttendedBinding(@NonNull ConstraintLayout rootLayout,
                                             @NonNull View contentView,
                                             @NonNull RelativeLayout headerLayout,
                                             @NonNull ImageView backIcon,
                                             @NonNull ImageView ivLoading,
                                             @NonNull ConstraintLayout loading,
                                             @NonNull RecyclerView recyclerView,
                                             @NonNull TextView textView21,
                                             @NonNull TextView tvConfirm,
                                             @NonNull TextView tvTitle,
                                             @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.headerLayout = headerLayout;
        this.backIcon = backIcon;
        this.ivLoading = ivLoading;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.textView21 = textView21;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityActivitiesAttendedBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivitiesAttendedBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout's root rather than the
        // parent; attaching, when asked, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_activities_attended, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActivitiesAttendedBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which ID is reported when several are absent: if both rv and
        // tv_title are missing, the break happens at rv, so only rv is named.
        missingId:
        {
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) break missingId;

            id = R.id.header;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) break missingId;

            id = R.id.iv_back;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) break missingId;

            id = R.id.iv_loading;
            // The local loadingIcon fills the ivLoading field; likewise loadingLayout fills
            // loading, label fills textView21, confirmText fills tvConfirm, and titleText fills
            // tvTitle.
            ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) break missingId;

            id = R.id.loading;
            ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) break missingId;

            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;

            id = R.id.textView21;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) break missingId;

            id = R.id.tv_confirm;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) break missingId;

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = R.id.view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) break missingId;

            // The cast needs a ConstraintLayout root; any other root type throws a
            // ClassCastException, even after all ten lookups succeed.
            return new ActivityActivitiesAttendedBinding(
                    (ConstraintLayout) rootView,
                    contentView,
                    headerLayout,
                    backIcon,
                    loadingIcon,
                    loadingLayout,
                    recyclerView,
                    label,
                    confirmText,
                    titleText,
                    dividerView);
        }

        // Reached only through a break; getResourceName turns the last ID tried into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
