/*
 * Binds the clock resource: a FrameLayout root with seven looked-up children, two TextViews, two
 * ImageViews and three plain Views. Both inflate overloads route to bind, which looks up each
 * child id in a fixed order and builds the binding only when all seven are found. The first absent
 * id ends the lookups and is named in a NullPointerException. Fields are final and reference views
 * inside the one tree passed to bind.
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

public final class ClockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * clockCenter, clockFace and clockTarget are typed as View, so callers must cast them for any
   * subclass behaviour.
   */
  @NonNull
  public final View clockCenter;

  @NonNull
  public final TextView clockDigitalDate;

  @NonNull
  public final TextView clockDigitalTime;

  @NonNull
  public final View clockFace;

  @NonNull
  public final ImageView clockFaceHour;

  @NonNull
  public final ImageView clockFaceMinute;

  @NonNull
  public final View clockTarget;

  public ClockBinding(@NonNull FrameLayout rootView, @NonNull View clockCenter,
      @NonNull TextView clockDigitalDate, @NonNull TextView clockDigitalTime,
      @NonNull View clockFace, @NonNull ImageView clockFaceHour, @NonNull ImageView clockFaceMinute,
      @NonNull View clockTarget) {
    this.rootView = rootView;
    this.clockCenter = clockCenter;
    this.clockDigitalDate = clockDigitalDate;
    this.clockDigitalTime = clockDigitalTime;
    this.clockFace = clockFace;
    this.clockFaceHour = clockFaceHour;
    this.clockFaceMinute = clockFaceMinute;
    this.clockTarget = clockTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the clock's own FrameLayout rather than parent;
    // bind casts that value.
    View root = inflater.inflate(R.layout.clock, parent, false);
    // Requires a non-null parent when true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Order only affects the message: with clock_face and clock_target both absent, the exception
    // names clock_face, the earlier of the two.
    missingId: {
      id = R.id.clock_center;
      View clockCenter = ViewBindings.findChildViewById(rootView, id);
      if (clockCenter == null) {
        break missingId;
      }

      id = R.id.clock_digital_date;
      TextView clockDigitalDate = ViewBindings.findChildViewById(rootView, id);
      if (clockDigitalDate == null) {
        break missingId;
      }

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

      id = R.id.clock_face_minute;
      ImageView clockFaceMinute = ViewBindings.findChildViewById(rootView, id);
      if (clockFaceMinute == null) {
        break missingId;
      }

      id = R.id.clock_target;
      View clockTarget = ViewBindings.findChildViewById(rootView, id);
      if (clockTarget == null) {
        break missingId;
      }

      // The FrameLayout cast is not checked earlier, so a root of another type fails here with
      // ClassCastException.
      return new ClockBinding((FrameLayout) rootView, clockCenter, clockDigitalDate,
          clockDigitalTime, clockFace, clockFaceHour, clockFaceMinute, clockTarget);
    }
    // id still holds the failing id, since each assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
