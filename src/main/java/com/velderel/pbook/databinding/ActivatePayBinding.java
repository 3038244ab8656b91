/*
 * Holds typed references to the payment screen's views. These are a header, two rows keyed ali and
 * wxpay with their radio images, labels and hints, the name and amount text views, and the btn_aca
 * button. inflate builds R.layout.activate_pay and calls bind, which looks up sixteen child IDs in
 * a fixed order and stops at the first one that is absent. The header is handled apart from the
 * rest: bind finds its root view and passes it to LayoutHeaderBinding.bind, storing the nested
 * binding rather than a plain view.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ActivatePayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * aliView and wechatView are typed as plain View, so only View methods, such as visibility or
     * click listeners, are available on them without a cast.
     */
    @NonNull
    public final View aliView;

    @NonNull
    public final Button acaButton;

    /**
     * header is a nested binding, not a view; its root is header.getRoot(), and its children are
     * reached through that binding's own fields.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final RelativeLayout textAliLayout;

    @NonNull
    public final RelativeLayout textWxpayLayout;

    /**
     * payName, payValue and textPayValue are three distinct text views, backed by payname,
     * payvalue and text_payvalue; none is an alias of another.
     */
    @NonNull
    public final TextView payName;

    @NonNull
    public final TextView payValue;

    @NonNull
    public final ImageView radioAli;

    @NonNull
    public final ImageView radioWxpay;

    @NonNull
    public final TextView textAli;

    @NonNull
    public final TextView textAliHint;

    @NonNull
    public final TextView textPayValue;

    @NonNull
    public final TextView textWxpay;

    @NonNull
    public final TextView textWxpayHint;

    @NonNull
    public final TextView uname;

    @NonNull
    public final View wechatView;

    /**
     * The constructor only stores references and does no lookup or checking, so code that calls it
     * directly skips the missing-view check that bind performs.
     */
    public ActivatePayBinding(@NonNull LinearLayout rootLayout,
                              @NonNull View aliView,
                              @NonNull Button acaButton,
                              @NonNull LayoutHeaderBinding header,
                              @NonNull RelativeLayout textAliLayout,
                              @NonNull RelativeLayout textWxpayLayout,
                              @NonNull TextView payName,
                              @NonNull TextView payValue,
                              @NonNull ImageView radioAli,
                              @NonNull ImageView radioWxpay,
                              @NonNull TextView textAli,
                              @NonNull TextView textAliHint,
                              @NonNull TextView textPayValue,
                              @NonNull TextView textWxpay,
                              @NonNull TextView textWxpayHint,
                              @NonNull TextView uname,
                              @NonNull View wechatView) {
        this.rootLayout = rootLayout;
        this.aliView = aliView;
        this.acaButton = acaButton;
        this.header = header;
        this.textAliLayout = textAliLayout;
        this.textWxpayLayout = textWxpayLayout;
        this.payName = payName;
        this.payValue = payValue;
        this.radioAli = radioAli;
        this.radioWxpay = radioWxpay;
        this.textAli = textAli;
        this.textAliHint = textAliHint;
        this.textPayValue = textPayValue;
        this.textWxpay = textWxpay;
        this.textWxpayHint = textWxpayHint;
        this.uname = uname;
        this.wechatView = wechatView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivatePayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivatePayBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false so that the returned root is the inflated layout's own root and
        // not the parent; the explicit addView below does the attach.
        View root = inflater.inflate(R.layout.activate_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivatePayBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being checked, so after a break it names the missing view; e.g.
        // if only wechat is missing, all fifteen earlier lookups succeed and the message names
        // wechat.
        missingId:
        {
            id = R.id.ali;
            View aliView = ViewBindings.findChildViewById(rootView, id);
            if (aliView == null) break missingId;

            id = R.id.btn_aca;
            Button acaButton = ViewBindings.findChildViewById(rootView, id);
            if (acaButton == null) break missingId;

            id = R.id.header;
            // The header is first found as a plain View so that its absence is reported like any
            // other missing view; only then is it bound.
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) break missingId;
            // Any exception thrown by LayoutHeaderBinding.bind is not caught here; it leaves this
            // method unchanged instead of becoming the message below.
            LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerView);

            id = R.id.lay_text_ali;
            RelativeLayout textAliLayout = ViewBindings.findChildViewById(rootView, id);
            if (textAliLayout == null) break missingId;

            id = R.id.lay_text_wxpay;
            RelativeLayout textWxpayLayout = ViewBindings.findChildViewById(rootView, id);
            if (textWxpayLayout == null) break missingId;

            id = R.id.payname;
            TextView payName = ViewBindings.findChildViewById(rootView, id);
            if (payName == null) break missingId;

            id = R.id.payvalue;
            TextView payValue = ViewBindings.findChildViewById(rootView, id);
            if (payValue == null) break missingId;

            id = R.id.radio_ali;
            ImageView radioAli = ViewBindings.findChildViewById(rootView, id);
            if (radioAli == null) break missingId;

            id = R.id.radio_wxpay;
            ImageView radioWxpay = ViewBindings.findChildViewById(rootView, id);
            if (radioWxpay == null) break missingId;

            id = R.id.text_ali;
            TextView textAli = ViewBindings.findChildViewById(rootView, id);
            if (textAli == null) break missingId;

            id = R.id.text_ali_hint;
            TextView textAliHint = ViewBindings.findChildViewById(rootView, id);
            if (textAliHint == null) break missingId;

            id = R.id.text_payvalue;
            TextView textPayValue = ViewBindings.findChildViewById(rootView, id);
            if (textPayValue == null) break missingId;

            id = R.id.text_wxpay;
            TextView textWxpay = ViewBindings.findChildViewById(rootView, id);
            if (textWxpay == null) break missingId;

            id = R.id.text_wxpay_hint;
            TextView textWxpayHint = ViewBindings.findChildViewById(rootView, id);
            if (textWxpayHint == null) break missingId;

            id = R.id.uname;
            TextView uname = ViewBindings.findChildViewById(rootView, id);
            if (uname == null) break missingId;

            id = R.id.wechat;
            View wechatView = ViewBindings.findChildViewById(rootView, id);
            if (wechatView == null) break missingId;

            // The root must be a LinearLayout. The arguments must follow the constructor's
            // parameter order exactly, because several neighbouring parameters share a type (the
            // five TextViews from textAli to textWxpayHint, for example), and a swap would still
            // compile.
            return new ActivatePayBinding((LinearLayout) rootView,
                                         aliView,
                                         acaButton,
                                         header,
                                         textAliLayout,
                                         textWxpayLayout,
                                         payName,
                                         payValue,
                                         radioAli,
                                         radioWxpay,
                                         textAli,
                                         textAliHint,
                                         textPayValue,
                                         textWxpay,
                                         textWxpayHint,
                                         uname,
                                         wechatView);
        }

        // getResourceName converts the numeric ID into its readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
