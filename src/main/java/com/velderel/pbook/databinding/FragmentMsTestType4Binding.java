/*
 * Holds typed references to the ten child views of the fragment_ms_test_type4 layout and to its
 * ConstraintLayout root. Either inflate overload inflates that layout and hands the root to bind,
 * and bind can also wrap a root inflated elsewhere. bind checks the ids in a fixed order, from
 * fl_base through view_mc. It returns a holder only when all ten are found, so no field of a
 * returned instance is null. Otherwise it throws, naming the first id that is absent.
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

import com.velderel.pbook.R;
import com.velderel.pbook.customer.RoundImageView;

public final class FragmentMsTestType4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flBase;

  /**
   * Typed to the app's RoundImageView class rather than a framework view. The view under R.id.iv
   * must therefore be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final RoundImageView ivBigPic;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivSpeaker4ll;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSpeakerText;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, so callers get only the View API without a cast.
   */
  @NonNull
  public final View viewMc;

  /**
   * Assigns the references without validation. Only bind checks that each one was found.
   */
  public FragmentMsTestType4Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flBase, @NonNull RoundImageView iv, @NonNull RoundImageView ivBigPic,
      @NonNull ImageView ivSpeaker, @NonNull ImageView ivSpeaker4ll, @NonNull LinearLayout ll,
      @NonNull RecyclerView rv, @NonNull TextView tvSpeakerText, @NonNull TextView tvText,
      @NonNull View viewMc) {
    this.rootView = rootView;
    this.flBase = flBase;
    this.iv = iv;
    this.ivBigPic = ivBigPic;
    this.ivSpeaker = ivSpeaker;
    this.ivSpeaker4ll = ivSpeaker4ll;
    this.ll = ll;
    this.rv = rv;
    this.tvSpeakerText = tvSpeakerText;
    this.tvText = tvText;
    this.viewMc = viewMc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsTestType4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsTestType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build the root's layout params, and
    // the branch below performs the attach. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_ms_test_type4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsTestType4Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it equal to the failing view's id.
    // If iv_speaker4ll is missing, the first four lookups succeed and the exception names
    // iv_speaker4ll. Later ids such as ll are never checked.
    missingId: {
      id = R.id.fl_base;
      LinearLayout flBase = ViewBindings.findChildViewById(rootView, id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_big_pic;
      // findChildViewById returns the type of the variable it is assigned to. A view of another
      // class under this id therefore fails here with ClassCastException, not with the
      // missing-view error.
      RoundImageView ivBigPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBigPic == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_speaker4ll;
      ImageView ivSpeaker4ll = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker4ll == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_speaker_text;
      TextView tvSpeakerText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_mc;
      View viewMc = ViewBindings.findChildViewById(rootView, id);
      if (viewMc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMsTestType4Binding((ConstraintLayout) rootView, flBase, iv, ivBigPic,
          ivSpeaker, ivSpeaker4ll, ll, rv, tvSpeakerText, tvText, viewMc);
    }
    // Runs only after a break. Turns the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
