/*
 * Binds the activity_book_list_ci layout: a LinearLayout root with ten required descendants, among
 * them a RecyclerView, a TabLayout, header and confirm layouts, two icons and three text views.
 * Several fields are named differently from their ids. For example, recyclerView comes from rv and
 * tabLayout from tab. inflate produces the view tree and passes it to bind, which checks the ids
 * in a fixed order and throws at the first one it cannot find.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.velderel.pbook.R;

public final class ActivityBookListCiBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from id bar, typed as plain View.
     */
    @NonNull
    public final View topBar;

    /**
     * Bound from id cl_confirm.
     */
    @NonNull
    public final ConstraintLayout confirmLayout;

    @NonNull
    public final ConstraintLayout header;

    /**
     * Bound from id iv_back.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * Bound from id iv_search.
     */
    @NonNull
    public final ImageView searchIcon;

    /**
     * Bound from id rv.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound from id tab.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Bound from id tv_confirm.
     */
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the ten views and the root unchanged. Only bind confirms that each was found first.
     */
    public ActivityBookListCiBinding(
        @NonNull LinearLayout rootView,
        @NonNull View topBar,
        @NonNull ConstraintLayout confirmLayout,
        @NonNull ConstraintLayout header,
        @NonNull ImageView backIcon,
        @NonNull ImageView searchIcon,
        @NonNull RecyclerView recyclerView,
        @NonNull TabLayout tabLayout,
        @NonNull TextView confirmText,
        @NonNull TextView tvCount,
        @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.confirmLayout = confirmLayout;
        this.header = header;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.confirmText = confirmText;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookListCiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams, and the view
        // comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookListCiBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent, when given, is used only for layout parameters; attachment is done
        // separately below.
        View view = inflater.inflate(R.layout.activity_book_list_ci, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityBookListCiBinding bind(@NonNull View view) {
        // id is overwritten before every lookup, so on a break it holds the first id that was not
        // found.
        int id;
        missingId: {
            id = R.id.bar;
            View bar = ViewBindings.findChildViewById(view, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.cl_confirm;
            ConstraintLayout clConfirm = ViewBindings.findChildViewById(view, id);
            if (clConfirm == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(view, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(view, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tab;
            // The result is cast to TabLayout on assignment. A different view class under id tab
            // throws ClassCastException rather than the missing-view error.
            TabLayout tab = ViewBindings.findChildViewById(view, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(view, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(view, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The root must be a LinearLayout, and
            // the local lookup names map onto the renamed constructor parameters in order.
            return new ActivityBookListCiBinding((LinearLayout) view, bar, clConfirm, header,
                ivBack, ivSearch, rv, tab, tvConfirm, tvCount, tvTitle);
        }
        // Reports the failing id in "package:id/name" form, for example
        // "com.velderel.pbook:id/tab".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
