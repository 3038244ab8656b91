/*
 * Binds the repeatread_submit_layout tree to three typed child views under a LinearLayout root.
 * inflate builds the view from the layout resource and passes it to bind. bind finds gensoundlay,
 * gensoundtxt and subhomeworklay in that order and builds the binding only if all three are
 * present; otherwise it throws NullPointerException naming the first absent ID.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class RepeatreadSubmitLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout genSoundLay;

  @NonNull
  public final TextView genSoundText;

  @NonNull
  public final LinearLayout subHomeworkLay;

  /**
   * Assigns the views without checking them. bind is the path that ensures each one was found in
   * the same tree.
   */
  public RepeatreadSubmitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout genSoundLay, @NonNull TextView genSoundText,
      @NonNull LinearLayout subHomeworkLay) {
    this.rootView = rootView;
    this.genSoundLay = genSoundLay;
    this.genSoundText = genSoundText;
    this.subHomeworkLay = subHomeworkLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatreadSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatreadSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, and attachment happens below, so the
    // returned root is always the layout's own view. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.repeatread_submit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatreadSubmitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the ID whose lookup returned null, and the message below uses
    // it.
    missingId: {
      id = R.id.gensoundlay;
      LinearLayout genSoundLay = ViewBindings.findChildViewById(rootView, id);
      if (genSoundLay == null) {
        break missingId;
      }

      id = R.id.gensoundtxt;
      TextView genSoundText = ViewBindings.findChildViewById(rootView, id);
      if (genSoundText == null) {
        break missingId;
      }

      id = R.id.subhomeworklay;
      LinearLayout subHomeworkLay = ViewBindings.findChildViewById(rootView, id);
      if (subHomeworkLay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RepeatreadSubmitLayoutBinding((LinearLayout) rootView, genSoundLay, genSoundText,
          subHomeworkLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
