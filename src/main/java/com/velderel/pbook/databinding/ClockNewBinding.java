/*
 * Binds the clock_new resource, a FrameLayout root with the clock_digital_time TextView, the
 * clock_face View and the clock_face_hour ImageView. The inflate overloads inflate the layout and
 * call bind, which finds the three children in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ClockNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView clockDigitalTime;

  @NonNull
  public final View clockFace;

  @NonNull
  public final ImageView clockFaceHour;

  /**
   * Keeps only three child references; ids such as clock_digital_date and clock_face_minute, which
   * ClockBinding requires, are not looked up here, so this binding accepts a root lacking them.
   */
  public ClockNewBinding(@NonNull FrameLayout rootView, @NonNull TextView clockDigitalTime,
      @NonNull View clockFace, @NonNull ImageView clockFaceHour) {
    this.rootView = rootView;
    this.clockDigitalTime = clockDigitalTime;
    this.clockFace = clockFace;
    this.clockFaceHour = clockFaceHour;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated FrameLayout rather than parent because attachToRoot is false; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.clock_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // If clock_face is missing, the already found clock_digital_time is dropped and the exception
    // names clock_face.
    missingId: {
      id = R.id.clock_digital_time;
      TextView clockDigitalTime = ViewBindings.findChildViewById(rootView, id);
      if (clockDigitalTime == null) {
        break missingId;
      }

      id = R.id.clock_face;
      View clockFace = ViewBindings.findChildViewById(rootView, id);
      if (clockFace == null) {
        break missingId;
      }

      id = R.id.clock_face_hour;
      ImageView clockFaceHour = ViewBindings.findChildViewById(rootView, id);
      if (clockFaceHour == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ClockNewBinding((FrameLayout) rootView, clockDigitalTime, clockFace,
          clockFaceHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
