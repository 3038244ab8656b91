/*
 * Gives typed access to the child views of R.layout.myactivity_signup_detail, so callers read
 * fields instead of searching by id. Control enters through inflate, which builds the view tree
 * and hands it to bind. bind looks up each required id in a fixed order and wraps the header
 * subtree in its own LayoutHeaderBinding. It then passes every view to the constructor, or throws
 * naming the first id it could not find. All fields are final, so a binding keeps pointing at the
 * views it was built from even if the tree is later changed.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Implements ViewBinding so code written against that interface can call getRoot(). Instances
 * normally come from bind or inflate, because the public constructor checks nothing itself.
 */
public final class MyactivitySignupDetailBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, narrowed to FrameLayout by the cast in bind's
     * return statement.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView borrowBabybirth;

    @NonNull
    public final ImageView borrowBabyphone;

    @NonNull
    public final ImageView borrowBabysex;

    @NonNull
    public final ImageView borrowRecordArrow;

    /**
     * Typed as plain View because bind looks it up as View, so any view class with the id
     * borrow_record_line_bottom satisfies the lookup.
     */
    @NonNull
    public final View borrowRecordLineBottom;

    @NonNull
    public final TextView borrowRecordText;

    @NonNull
    public final Button buttonActivityEnroll;

    /**
     * Built by bind from the view whose id is header, not head. It holds a nested binding rather
     * than the raw header view.
     */
    @NonNull
    public final LayoutHeaderBinding head;

    @NonNull
    public final ImageView imgActName;

    @NonNull
    public final ImageView imgActPos;

    @NonNull
    public final ImageView imgSignTime;

    /**
     * The fields from here through tvTimeRange are filled from views whose ids start with info_,
     * not tv_. The pairing is set by argument position in bind's return statement.
     */
    @NonNull
    public final TextView tvActivityTitle;

    @NonNull
    public final TextView tvActivityAddress;

    @NonNull
    public final TextView tvSignupBirthdate;

    @NonNull
    public final TextView tvSignupName;

    @NonNull
    public final TextView tvSignupPhone;

    @NonNull
    public final TextView tvSignupGender;

    @NonNull
    public final TextView tvActivityFee;

    @NonNull
    public final TextView tvSignupDate;

    @NonNull
    public final TextView tvSignupStatus;

    @NonNull
    public final TextView tvActivityTip;

    @NonNull
    public final TextView tvTimeRange;

    @NonNull
    public final RelativeLayout layActivityName;

    @NonNull
    public final RelativeLayout layBabybirth;

    @NonNull
    public final RelativeLayout layBabyphone;

    @NonNull
    public final RelativeLayout layBabysex;

    @NonNull
    public final RelativeLayout laySignTime;

    @NonNull
    public final LinearLayout linTime;

    @NonNull
    public final RelativeLayout relBorrowRecord;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final TextView textBabybirth;

    @NonNull
    public final TextView textBabyphone;

    @NonNull
    public final TextView textBabysex;

    @NonNull
    public final TextView textFee;

    @NonNull
    public final TextView textSignTime;

    @NonNull
    public final TextView textTip;

    @NonNull
    public final TextView textValidity;

    /**
     * Stores each argument as given, with no null checks or lookups. Many neighbouring parameters
     * share the type TextView or ImageView, so swapping two arguments here or in bind would still
     * compile and would wire the wrong view to a field.
     */
    public MyactivitySignupDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView borrowBabybirth,
            @NonNull ImageView borrowBabyphone, @NonNull ImageView borrowBabysex,
            @NonNull ImageView borrowRecordArrow, @NonNull View borrowRecordLineBottom,
            @NonNull TextView borrowRecordText, @NonNull Button buttonActivityEnroll,
            @NonNull LayoutHeaderBinding head, @NonNull ImageView imgActName,
            @NonNull ImageView imgActPos, @NonNull ImageView imgSignTime,
            @NonNull TextView tvActivityTitle, @NonNull TextView tvActivityAddress,
            @NonNull TextView tvSignupBirthdate, @NonNull TextView tvSignupName,
            @NonNull TextView tvSignupPhone, @NonNull TextView tvSignupGender,
            @NonNull TextView tvActivityFee, @NonNull TextView tvSignupDate,
            @NonNull TextView tvSignupStatus, @NonNull TextView tvActivityTip,
            @NonNull TextView tvTimeRange, @NonNull RelativeLayout layActivityName,
            @NonNull RelativeLayout layBabybirth, @NonNull RelativeLayout layBabyphone,
            @NonNull RelativeLayout layBabysex, @NonNull RelativeLayout laySignTime,
            @NonNull LinearLayout linTime, @NonNull RelativeLayout relBorrowRecord,
            @NonNull ScrollView scrollview,
            @NonNull TextView textBabybirth,
            @NonNull TextView textBabyphone, @NonNull TextView textBabysex,
            @NonNull TextView textFee,
            @NonNull TextView textSignTime, @NonNull TextView textTip,
            @NonNull TextView textValidity) {
        this.rootView = rootView;
        this.borrowBabybirth = borrowBabybirth;
        this.borrowBabyphone = borrowBabyphone;
        this.borrowBabysex = borrowBabysex;
        this.borrowRecordArrow = borrowRecordArrow;
        this.borrowRecordLineBottom = borrowRecordLineBottom;
        this.borrowRecordText = borrowRecordText;
        this.buttonActivityEnroll = buttonActivityEnroll;
        this.head = head;
        this.imgActName = imgActName;
        this.imgActPos = imgActPos;
        this.imgSignTime = imgSignTime;
        this.tvActivityTitle = tvActivityTitle;
        this.tvActivityAddress = tvActivityAddress;
        this.tvSignupBirthdate = tvSignupBirthdate;
        this.tvSignupName = tvSignupName;
        this.tvSignupPhone = tvSignupPhone;
        this.tvSignupGender = tvSignupGender;
        this.tvActivityFee = tvActivityFee;
        this.tvSignupDate = tvSignupDate;
        this.tvSignupStatus = tvSignupStatus;
        this.tvActivityTip = tvActivityTip;
        this.tvTimeRange = tvTimeRange;
        this.layActivityName = layActivityName;
        this.layBabybirth = layBabybirth;
        this.layBabyphone = layBabyphone;
        this.layBabysex = layBabysex;
        this.laySignTime = laySignTime;
        this.linTime = linTime;
        this.relBorrowRecord = relBorrowRecord;
        this.scrollview = scrollview;
        this.textBabybirth = textBabybirth;
        this.textBabyphone = textBabyphone;
        this.textBabysex = textBabysex;
        this.textFee = textFee;
        this.textSignTime = textSignTime;
        this.textTip = textTip;
        this.textValidity = textValidity;
    }

    /**
     * Narrows the View return type of the ViewBinding interface to FrameLayout, so callers can use
     * it as that type without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and the
     * root is left detached. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static MyactivitySignupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyactivitySignupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
        // the parent while leaving the tree detached. The root is then added at most once, by the
        // branch below.
        View root = inflater.inflate(R.layout.myactivity_signup_detail, parent, false);
        // attachToParent true with a null parent reaches parent.addView and throws
        // NullPointerException, so a parent is required whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been attached. If a required view is missing, the exception
        // is thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Expects a view inflated from this layout. Each lookup's type comes from the local it is
     * assigned to. A view whose class does not match, such as a TextView under an id read as
     * ImageView, fails with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public static MyactivitySignupDetailBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id and the block is left.
        int id;
        missingId: {
            // Lookups run in this order, so when several ids are absent only the first in this
            // sequence is reported. For example, if both borrow_babyphone and text_tip are
            // missing, the message names borrow_babyphone.
            id = R.id.borrow_babybirth;
            ImageView borrowBabybirth = ViewBindings.findChildViewById(rootView, id);
            if (borrowBabybirth == null) {
                break missingId;
            }

            id = R.id.borrow_babyphone;
            ImageView borrowBabyphone = ViewBindings.findChildViewById(rootView, id);
            if (borrowBabyphone == null) {
                break missingId;
            }

            id = R.id.borrow_babysex;
            ImageView borrowBabysex = ViewBindings.findChildViewById(rootView, id);
            if (borrowBabysex == null) {
                break missingId;
            }

            id = R.id.borrow_record_arrow;
            ImageView borrowRecordArrow = ViewBindings.findChildViewById(rootView, id);
            if (borrowRecordArrow == null) {
                break missingId;
            }

            id = R.id.borrow_record_line_bottom;
            View borrowRecordLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (borrowRecordLineBottom == null) {
                break missingId;
            }

            id = R.id.borrow_record_text;
            TextView borrowRecordText = ViewBindings.findChildViewById(rootView, id);
            if (borrowRecordText == null) {
                break missingId;
            }

            id = R.id.button_activity_enroll;
            Button buttonActivityEnroll = ViewBindings.findChildViewById(rootView, id);
            if (buttonActivityEnroll == null) {
                break missingId;
            }

            // Looked up as plain View and handed to LayoutHeaderBinding.bind right away. That call
            // happens before the lookups that follow, so it runs even when a later id such as
            // img_act_name turns out to be missing.
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

            id = R.id.img_act_name;
            ImageView imgActName = ViewBindings.findChildViewById(rootView, id);
            if (imgActName == null) {
                break missingId;
            }

            id = R.id.img_act_pos;
            ImageView imgActPos = ViewBindings.findChildViewById(rootView, id);
            if (imgActPos == null) {
                break missingId;
            }

            id = R.id.img_sign_time;
            ImageView imgSignTime = ViewBindings.findChildViewById(rootView, id);
            if (imgSignTime == null) {
                break missingId;
            }

            id = R.id.info_act_name;
            TextView infoActName = ViewBindings.findChildViewById(rootView, id);
            if (infoActName == null) {
                break missingId;
            }

            id = R.id.info_act_pos;
            TextView infoActPos = ViewBindings.findChildViewById(rootView, id);
            if (infoActPos == null) {
                break missingId;
            }

            id = R.id.info_babybirth;
            TextView infoBabybirth = ViewBindings.findChildViewById(rootView, id);
            if (infoBabybirth == null) {
                break missingId;
            }

            id = R.id.info_babyname;
            TextView infoBabyname = ViewBindings.findChildViewById(rootView, id);
            if (infoBabyname == null) {
                break missingId;
            }

            id = R.id.info_babyphone;
            TextView infoBabyphone = ViewBindings.findChildViewById(rootView, id);
            if (infoBabyphone == null) {
                break missingId;
            }

            id = R.id.info_babysex;
            TextView infoBabysex = ViewBindings.findChildViewById(rootView, id);
            if (infoBabysex == null) {
                break missingId;
            }

            id = R.id.info_fee;
            TextView infoFee = ViewBindings.findChildViewById(rootView, id);
            if (infoFee == null) {
                break missingId;
            }

            id = R.id.info_sign_time;
            TextView infoSignTime = ViewBindings.findChildViewById(rootView, id);
            if (infoSignTime == null) {
                break missingId;
            }

            id = R.id.info_status;
            TextView infoStatus = ViewBindings.findChildViewById(rootView, id);
            if (infoStatus == null) {
                break missingId;
            }

            id = R.id.info_tip;
            TextView infoTip = ViewBindings.findChildViewById(rootView, id);
            if (infoTip == null) {
                break missingId;
            }

            id = R.id.info_validity;
            TextView infoValidity = ViewBindings.findChildViewById(rootView, id);
            if (infoValidity == null) {
                break missingId;
            }

            id = R.id.lay_activity_name;
            RelativeLayout layActivityName = ViewBindings.findChildViewById(rootView, id);
            if (layActivityName == null) {
                break missingId;
            }

            id = R.id.lay_babybirth;
            RelativeLayout layBabybirth = ViewBindings.findChildViewById(rootView, id);
            if (layBabybirth == null) {
                break missingId;
            }

            id = R.id.lay_babyphone;
            RelativeLayout layBabyphone = ViewBindings.findChildViewById(rootView, id);
            if (layBabyphone == null) {
                break missingId;
            }

            id = R.id.lay_babysex;
            RelativeLayout layBabysex = ViewBindings.findChildViewById(rootView, id);
            if (layBabysex == null) {
                break missingId;
            }

            id = R.id.lay_sign_time;
            RelativeLayout laySignTime = ViewBindings.findChildViewById(rootView, id);
            if (laySignTime == null) {
                break missingId;
            }

            id = R.id.lin_time;
            LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
            if (linTime == null) {
                break missingId;
            }

            id = R.id.rel_borrow_record;
            RelativeLayout relBorrowRecord = ViewBindings.findChildViewById(rootView, id);
            if (relBorrowRecord == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.text_babybirth;
            TextView textBabybirth = ViewBindings.findChildViewById(rootView, id);
            if (textBabybirth == null) {
                break missingId;
            }

            id = R.id.text_babyphone;
            TextView textBabyphone = ViewBindings.findChildViewById(rootView, id);
            if (textBabyphone == null) {
                break missingId;
            }

            id = R.id.text_babysex;
            TextView textBabysex = ViewBindings.findChildViewById(rootView, id);
            if (textBabysex == null) {
                break missingId;
            }

            id = R.id.text_fee;
            TextView textFee = ViewBindings.findChildViewById(rootView, id);
            if (textFee == null) {
                break missingId;
            }

            id = R.id.text_sign_time;
            TextView textSignTime = ViewBindings.findChildViewById(rootView, id);
            if (textSignTime == null) {
                break missingId;
            }

            id = R.id.text_tip;
            TextView textTip = ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            id = R.id.text_validity;
            TextView textValidity = ViewBindings.findChildViewById(rootView, id);
            if (textValidity == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root class throws
            // ClassCastException here, after every lookup has succeeded. Arguments map by
            // position: infoActName becomes tvActivityTitle, infoActPos becomes tvActivityAddress,
            // infoBabybirth becomes tvSignupBirthdate, infoBabyname becomes tvSignupName,
            // infoBabyphone becomes tvSignupPhone, infoBabysex becomes tvSignupGender, infoFee
            // becomes tvActivityFee, infoSignTime becomes tvSignupDate, infoStatus becomes
            // tvSignupStatus, infoTip becomes tvActivityTip, and infoValidity becomes tvTimeRange.
            return new MyactivitySignupDetailBinding((FrameLayout) rootView, borrowBabybirth,
                    borrowBabyphone, borrowBabysex, borrowRecordArrow, borrowRecordLineBottom,
                    borrowRecordText, buttonActivityEnroll, headerBinding, imgActName, imgActPos,
                    imgSignTime, infoActName, infoActPos, infoBabybirth, infoBabyname,
                    infoBabyphone, infoBabysex, infoFee, infoSignTime, infoStatus, infoTip,
                    infoValidity, layActivityName, layBabybirth, layBabyphone, layBabysex,
                    laySignTime, linTime, relBorrowRecord,
                    scrollview, textBabybirth, textBabyphone, textBabysex,
                    textFee, textSignTime, textTip, textValidity);
        }
        // Reached only through a break, with id naming the first absent view. getResourceName
        // gives the full package:type/entry form, e.g. "com.velderel.pbook:id/info_fee".
        String missingId = rootView.getResources().getResourceName(id);
        // Every id here is an R.id constant, so getResourceName finds a name for it. The failure
        // surfaces as NullPointerException, so code that wants to recover from a missing view has
        // to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
