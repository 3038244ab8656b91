/*
 * Holds typed references to the views of the learning settings layout and builds them from an
 * inflated view tree. inflate creates the layout from R.layout.activity_learning_settings,
 * attaches it to a parent if asked, and passes the root to bind. bind looks up each child by id in
 * a fixed order and stops at the first one it cannot find. When every view is found, bind hands
 * them to the constructor, which keeps each one in a final field, and getRoot returns the outer
 * LinearLayout. A missing view ends in a NullPointerException naming its id, so the layout file
 * and this class must keep the same ids and view types.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Implements ViewBinding so callers can reach the inflated tree through getRoot, for example to
 * pass it to setContentView, while using the typed fields for single views.
 */
public final class ActivityLearningSettingsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView add1;

  @NonNull
  public final TextView add2;

  @NonNull
  public final TextView add3;

  @NonNull
  public final TextView add4;

  /**
   * Filled from id iv_1; the field names iv1 to iv4 and ll1 to ll4 drop the underscore that their
   * layout ids use.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView review1;

  @NonNull
  public final TextView review2;

  @NonNull
  public final TextView review3;

  @NonNull
  public final TextView review4;

  @NonNull
  public final TextView subtract1;

  @NonNull
  public final TextView subtract2;

  @NonNull
  public final TextView subtract3;

  @NonNull
  public final TextView subtract4;

  @NonNull
  public final TextView today1;

  @NonNull
  public final TextView today2;

  @NonNull
  public final TextView today3;

  @NonNull
  public final TextView today4;

  /**
   * Filled from id tv_complete_time, so the field name does not follow the id as the other fields
   * do.
   */
  @NonNull
  public final TextView completeTimeText;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Filled from the layout id named view, typed only as View because bind asks for no narrower
   * class.
   */
  @NonNull
  public final View mainView;

  /**
   * Only stores what it is given and checks nothing; bind has already rejected nulls. Arguments
   * are matched by position, and many are TextViews, so a swapped pair in bind's call would still
   * compile and bind the wrong views.
   */
  public ActivityLearningSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView add1,
      @NonNull TextView add2, @NonNull TextView add3, @NonNull TextView add4,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView ivBack, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull TextView review1, @NonNull TextView review2, @NonNull TextView review3,
      @NonNull TextView review4, @NonNull TextView subtract1, @NonNull TextView subtract2,
      @NonNull TextView subtract3, @NonNull TextView subtract4, @NonNull TextView today1,
      @NonNull TextView today2, @NonNull TextView today3, @NonNull TextView today4,
      @NonNull TextView completeTimeText, @NonNull TextView tvConfirm, @NonNull View mainView) {
    this.rootView = rootView;
    this.add1 = add1;
    this.add2 = add2;
    this.add3 = add3;
    this.add4 = add4;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.review1 = review1;
    this.review2 = review2;
    this.review3 = review3;
    this.review4 = review4;
    this.subtract1 = subtract1;
    this.subtract2 = subtract2;
    this.subtract3 = subtract3;
    this.subtract4 = subtract4;
    this.today1 = today1;
    this.today2 = today2;
    this.today3 = today3;
    this.today4 = today4;
    this.completeTimeText = completeTimeText;
    this.tvConfirm = tvConfirm;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent,
   * LayoutInflater does not apply the root's layout_ attributes.
   */
  @NonNull
  public static ActivityLearningSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterward, because LayoutInflater.inflate returns
    // the parent rather than the new root when asked to attach, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_learning_settings, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it still names the view that was
    // not found.
    int id;
    // A labeled block: any break skips the return below and falls through to the exception code,
    // so only a complete set of views builds a binding.
    missingId: {
      id = R.id.add1;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id; each null check breaks out at once, so later ids are never looked
      // up.
      TextView add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.add2;
      TextView add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.add3;
      TextView add3 = ViewBindings.findChildViewById(rootView, id);
      if (add3 == null) {
        break missingId;
      }

      id = R.id.add4;
      TextView add4 = ViewBindings.findChildViewById(rootView, id);
      if (add4 == null) {
        break missingId;
      }

      // Resource ids here use underscores, e.g. iv_1, while the matching local and field are named
      // iv1.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.review1;
      TextView review1 = ViewBindings.findChildViewById(rootView, id);
      if (review1 == null) {
        break missingId;
      }

      id = R.id.review2;
      TextView review2 = ViewBindings.findChildViewById(rootView, id);
      if (review2 == null) {
        break missingId;
      }

      id = R.id.review3;
      TextView review3 = ViewBindings.findChildViewById(rootView, id);
      if (review3 == null) {
        break missingId;
      }

      id = R.id.review4;
      TextView review4 = ViewBindings.findChildViewById(rootView, id);
      if (review4 == null) {
        break missingId;
      }

      id = R.id.subtract1;
      TextView subtract1 = ViewBindings.findChildViewById(rootView, id);
      if (subtract1 == null) {
        break missingId;
      }

      id = R.id.subtract2;
      TextView subtract2 = ViewBindings.findChildViewById(rootView, id);
      if (subtract2 == null) {
        break missingId;
      }

      id = R.id.subtract3;
      TextView subtract3 = ViewBindings.findChildViewById(rootView, id);
      if (subtract3 == null) {
        break missingId;
      }

      id = R.id.subtract4;
      TextView subtract4 = ViewBindings.findChildViewById(rootView, id);
      if (subtract4 == null) {
        break missingId;
      }

      id = R.id.today1;
      TextView today1 = ViewBindings.findChildViewById(rootView, id);
      if (today1 == null) {
        break missingId;
      }

      id = R.id.today2;
      TextView today2 = ViewBindings.findChildViewById(rootView, id);
      if (today2 == null) {
        break missingId;
      }

      id = R.id.today3;
      TextView today3 = ViewBindings.findChildViewById(rootView, id);
      if (today3 == null) {
        break missingId;
      }

      id = R.id.today4;
      TextView today4 = ViewBindings.findChildViewById(rootView, id);
      if (today4 == null) {
        break missingId;
      }

      // The local is named after the id, tv_complete_time, and is passed to the constructor's
      // completeTimeText parameter.
      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 28 child views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type makes
      // this throw ClassCastException even though every child was found.
      return new ActivityLearningSettingsBinding((LinearLayout) rootView, add1, add2, add3, add4,
          iv1, iv2, iv3, iv4, ivBack, ll1, ll2, ll3, ll4, review1, review2, review3, review4,
          subtract1, subtract2, subtract3, subtract4, today1, today2, today3, today4, tvCompleteTime,
          tvConfirm, view);
    }
    // Turns the numeric id into its full resource name, e.g. "com.velderel.pbook:id/add1", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if add2 were absent the message would read "Missing required view with ID:
    // com.velderel.pbook:id/add2", and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
