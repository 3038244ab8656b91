/*
 * Gives typed access to the child views of R.layout.mycollect_layout. inflate builds the tree and
 * passes it to bind. bind finds eight children by id in a fixed order and wraps the header view in
 * a LayoutHeaderBinding. The constructor stores them alongside the LinearLayout root. If any id is
 * absent, bind throws a NullPointerException naming the first one missing in that order.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class MycollectLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View avv;

    @NonNull
    public final Button btnFm;

    @NonNull
    public final Button btnSpecolmsg;

    @NonNull
    public final Button btnSysmsg;

    /**
     * A nested binding built by bind from the view with id header, not the raw view itself.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final FrameLayout loginContent;

    @NonNull
    public final View myInfoLine;

    @NonNull
    public final View myInfoLine2;

    /**
     * Stores arguments as given, without checks. The three Button parameters sit side by side, so
     * swapping two of them here or in bind would still compile and would attach the wrong button
     * to a field.
     */
    public MycollectLayoutBinding(@NonNull LinearLayout rootView, @NonNull View avv,
            @NonNull Button btnFm, @NonNull Button btnSpecolmsg, @NonNull Button btnSysmsg,
            @NonNull LayoutHeaderBinding header, @NonNull FrameLayout loginContent,
            @NonNull View myInfoLine, @NonNull View myInfoLine2) {
        this.rootView = rootView;
        this.avv = avv;
        this.btnFm = btnFm;
        this.btnSpecolmsg = btnSpecolmsg;
        this.btnSysmsg = btnSysmsg;
        this.header = header;
        this.loginContent = loginContent;
        this.myInfoLine = myInfoLine;
        this.myInfoLine2 = myInfoLine2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MycollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MycollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root LayoutParams matching parent while
        // leaving it detached; the branch below adds it at most once. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.mycollect_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MycollectLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id and the block is left.
        int id;
        // Lookups run in this order, so if both btn_fm and my_info_line2 were missing, the message
        // would name btn_fm.
        missingId: {
            id = R.id.avv;
            View avv = ViewBindings.findChildViewById(rootView, id);
            if (avv == null) {
                break missingId;
            }

            id = R.id.btn_fm;
            Button btnFm = ViewBindings.findChildViewById(rootView, id);
            if (btnFm == null) {
                break missingId;
            }

            id = R.id.btn_specolmsg;
            Button btnSpecolmsg = ViewBindings.findChildViewById(rootView, id);
            if (btnSpecolmsg == null) {
                break missingId;
            }

            id = R.id.btn_sysmsg;
            Button btnSysmsg = ViewBindings.findChildViewById(rootView, id);
            if (btnSysmsg == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Runs before login_content and the two line views are looked up, so this nested bind
            // happens even when one of those later ids is missing.
            LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

            id = R.id.login_content;
            FrameLayout loginContent = ViewBindings.findChildViewById(rootView, id);
            if (loginContent == null) {
                break missingId;
            }

            id = R.id.my_info_line;
            View myInfoLine = ViewBindings.findChildViewById(rootView, id);
            if (myInfoLine == null) {
                break missingId;
            }

            id = R.id.my_info_line2;
            View myInfoLine2 = ViewBindings.findChildViewById(rootView, id);
            if (myInfoLine2 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; otherwise
            // ClassCastException is thrown after all lookups succeed.
            return new MycollectLayoutBinding((LinearLayout) rootView, avv, btnFm, btnSpecolmsg,
                    btnSysmsg, headerBinding, loginContent, myInfoLine, myInfoLine2);
        }
        // Example message: "Missing required view with ID:
        // com.velderel.pbook:id/login_content".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, not a checked exception, so callers
        // need no throws clause but must catch that type to recover.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
