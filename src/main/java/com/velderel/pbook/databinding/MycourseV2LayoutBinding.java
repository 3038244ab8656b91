/*
 * Gives typed access to the child views of R.layout.mycourse_v2_layout. inflate builds the view
 * tree and hands it to bind. bind looks up twelve ids in a fixed order, wraps the view with id lay
 * in a LayoutCourseStatusCutBinding, and passes everything to the constructor with the
 * LinearLayout root. The first id that cannot be found ends the lookups with a
 * NullPointerException naming it. Fields are final, so the binding keeps the views it was built
 * with.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class MycourseV2LayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View avv;

    @NonNull
    public final TextView deliveryInquiry;

    @NonNull
    public final RelativeLayout desktopTaskbar;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final LinearLayout headerLeft;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView ivClear;

    /**
     * A nested binding for the included view with id lay, rather than the view itself.
     */
    @NonNull
    public final LayoutCourseStatusCutBinding lay;

    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final LinearLayout linSearch;

    @NonNull
    public final TextView shuoming;

    /**
     * Looked up as EditText, so the view with id tv_search must be an EditText or a subclass. A
     * plain TextView there would fail with ClassCastException in bind.
     */
    @NonNull
    public final EditText tvSearch;

    /**
     * Stores arguments without checks. Several parameters share a type (three TextViews, two
     * LinearLayouts, two ImageViews), so argument order must match bind's return statement
     * exactly, because a swap still compiles.
     */
    public MycourseV2LayoutBinding(@NonNull LinearLayout rootView, @NonNull View avv,
            @NonNull TextView deliveryInquiry, @NonNull RelativeLayout desktopTaskbar,
            @NonNull FrameLayout fl, @NonNull LinearLayout headerLeft,
            @NonNull TextView headerText, @NonNull ImageView ivClear,
            @NonNull LayoutCourseStatusCutBinding lay, @NonNull ImageView leftImg,
            @NonNull LinearLayout linSearch, @NonNull TextView shuoming, @NonNull EditText tvSearch) {
        this.rootView = rootView;
        this.avv = avv;
        this.deliveryInquiry = deliveryInquiry;
        this.desktopTaskbar = desktopTaskbar;
        this.fl = fl;
        this.headerLeft = headerLeft;
        this.headerText = headerText;
        this.ivClear = ivClear;
        this.lay = lay;
        this.leftImg = leftImg;
        this.linSearch = linSearch;
        this.shuoming = shuoming;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MycourseV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without parent LayoutParams; the
        // caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MycourseV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater pick LayoutParams for that
        // parent without attaching. Adding happens only in the branch below, so the root is added
        // once at most.
        View root = inflater.inflate(R.layout.mycourse_v2_layout, parent, false);
        // attachToParent true requires a non-null parent; otherwise parent.addView throws
        // NullPointerException. When attached, the root stays in parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MycourseV2LayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id and the block is left.
        int id;
        // Lookups run in this order, so when several ids are absent only the earliest is reported.
        // For example, with both fl and tv_search missing, the message names fl.
        missingId: {
            id = R.id.avv;
            View avv = ViewBindings.findChildViewById(rootView, id);
            if (avv == null) {
                break missingId;
            }

            id = R.id.delivery_inquiry;
            TextView deliveryInquiry = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInquiry == null) {
                break missingId;
            }

            id = R.id.desktop_taskbar;
            RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
            if (desktopTaskbar == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.header_left;
            LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
            if (headerLeft == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.lay;
            View lay = ViewBindings.findChildViewById(rootView, id);
            if (lay == null) {
                break missingId;
            }
            // Runs before left_img, lin_search, shuoming and tv_search are checked, so the nested
            // bind happens even if one of those later ids is missing.
            LayoutCourseStatusCutBinding layBinding = LayoutCourseStatusCutBinding.bind(lay);

            id = R.id.left_img;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.lin_search;
            LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
            if (linSearch == null) {
                break missingId;
            }

            id = R.id.shuoming;
            TextView shuoming = ViewBindings.findChildViewById(rootView, id);
            if (shuoming == null) {
                break missingId;
            }

            id = R.id.tv_search;
            EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root class
            // throws ClassCastException here, after every lookup has succeeded.
            return new MycourseV2LayoutBinding((LinearLayout) rootView, avv, deliveryInquiry,
                    desktopTaskbar, fl, headerLeft, headerText, ivClear, layBinding, leftImg,
                    linSearch, shuoming, tvSearch);
        }
        // Example message: "Missing required view with ID: com.velderel.pbook:id/tv_search".
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName can name any R.id constant used above. The failure is reported as an
        // unchecked NullPointerException rather than a checked exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
