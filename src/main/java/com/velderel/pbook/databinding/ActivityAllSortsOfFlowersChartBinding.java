/*
 * Binds the activity_all_sorts_of_flowers_chart layout: a ConstraintLayout root with sixteen
 * required descendants, among them images, text labels, a grid, a scroll area and nested layouts.
 * Callers get an instance from inflate or bind and then reach views through public final fields,
 * which are set once in the constructor. bind checks the ids in a fixed order, from bg_flower to
 * view_root. The first id not found ends the lookup with a NullPointerException carrying that id's
 * resource name, so a partly filled binding is never returned.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ActivityAllSortsOfFlowersChartBinding implements ViewBinding {

    /**
     * Root of the inflated layout. It is the same object bind received, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgFlower;

    /**
     * Bound from id cl_left; the view under that id must be a ScrollView.
     */
    @NonNull
    public final ScrollView clLeft;

    @NonNull
    public final ConstraintLayout clRight;

    @NonNull
    public final LinearLayout empty;

    /**
     * Bound from id gridView.
     */
    @NonNull
    public final GridView gridView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFlower;

    @NonNull
    public final ImageView ivFlowerLanguage;

    @NonNull
    public final ConstraintLayout list;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFlowerLanguage;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bound from id view_root. findChildViewById only searches below the root, so this is a
     * descendant and never the same object as rootView.
     */
    @NonNull
    public final View viewRoot;

    /**
     * Stores the views as given without checking them. bind is the path that first confirms every
     * id is present.
     */
    public ActivityAllSortsOfFlowersChartBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView bgFlower,
        @NonNull ScrollView clLeft,
        @NonNull ConstraintLayout clRight,
        @NonNull LinearLayout empty,
        @NonNull GridView gridView,
        @NonNull ImageView ivClose,
        @NonNull ImageView ivFlower,
        @NonNull ImageView ivFlowerLanguage,
        @NonNull ConstraintLayout list,
        @NonNull TextView tvCount,
        @NonNull TextView tvDesc,
        @NonNull TextView tvFlowerLanguage,
        @NonNull TextView tvLabel,
        @NonNull TextView tvName,
        @NonNull TextView tvTitle,
        @NonNull View viewRoot
    ) {
        this.rootView = rootView;
        this.bgFlower = bgFlower;
        this.clLeft = clLeft;
        this.clRight = clRight;
        this.empty = empty;
        this.gridView = gridView;
        this.ivClose = ivClose;
        this.ivFlower = ivFlower;
        this.ivFlowerLanguage = ivFlowerLanguage;
        this.list = list;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvFlowerLanguage = tvFlowerLanguage;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllSortsOfFlowersChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root's layout_ attributes produce no LayoutParams
        // and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllSortsOfFlowersChartBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflation never attaches the view directly. With a non-null parent, the parent is still
        // used to build the root's layout parameters.
        View view = inflater.inflate(R.layout.activity_all_sorts_of_flowers_chart, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path. A null parent with attachToParent true throws
            // NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAllSortsOfFlowersChartBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so after a break it still holds the id of the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.bg_flower;
            // The generic result is cast to ImageView on assignment. A view of another class under
            // this id throws ClassCastException, not the missing-view error.
            ImageView bgFlower = ViewBindings.findChildViewById(view, id);
            if (bgFlower == null) {
                break missingId;
            }

            id = R.id.cl_left;
            ScrollView clLeft = ViewBindings.findChildViewById(view, id);
            if (clLeft == null) {
                break missingId;
            }

            id = R.id.cl_right;
            ConstraintLayout clRight = ViewBindings.findChildViewById(view, id);
            if (clRight == null) {
                break missingId;
            }

            id = R.id.empty;
            LinearLayout empty = ViewBindings.findChildViewById(view, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.gridView;
            GridView gridView = ViewBindings.findChildViewById(view, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_flower;
            ImageView ivFlower = ViewBindings.findChildViewById(view, id);
            if (ivFlower == null) {
                break missingId;
            }

            id = R.id.iv_flower_language;
            ImageView ivFlowerLanguage = ViewBindings.findChildViewById(view, id);
            if (ivFlowerLanguage == null) {
                break missingId;
            }

            id = R.id.list;
            ConstraintLayout list = ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(view, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(view, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_flower_language;
            TextView tvFlowerLanguage = ViewBindings.findChildViewById(view, id);
            if (tvFlowerLanguage == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(view, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_root;
            View viewRoot = ViewBindings.findChildViewById(view, id);
            if (viewRoot == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The root passed in must be a
            // ConstraintLayout for this cast to succeed.
            return new ActivityAllSortsOfFlowersChartBinding((ConstraintLayout) view, bgFlower,
                clLeft, clRight, empty, gridView, ivClose, ivFlower, ivFlowerLanguage, list,
                tvCount, tvDesc, tvFlowerLanguage, tvLabel, tvName, tvTitle, viewRoot);
        }
        // For example, if both tv_count and tv_title are absent, tv_count is checked first, so the
        // message ends with com.velderel.pbook:id/tv_count.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
