/*
 * Wraps the flower_grow_up_progress_bar layout, whose ConstraintLayout root holds two ImageViews,
 * two plain progress views, two SeekBars and two TextViews, and exposes them as final fields. The
 * inflate overloads load the layout and then delegate to bind. bind can also be called on a root
 * that is already inflated. bind looks up the eight children one by one and builds the binding
 * only when all of them exist. Otherwise it throws NullPointerException naming the first id it
 * could not find.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class FlowerGrowUpProgressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fertilizerProgress;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final View progressBar1;

  @NonNull
  public final View progressBar2;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView wateringProgress;

  public FlowerGrowUpProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fertilizerProgress, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull View progressBar1, @NonNull View progressBar2, @NonNull SeekBar seekBar1,
      @NonNull SeekBar seekBar2, @NonNull TextView wateringProgress) {
    this.rootView = rootView;
    this.fertilizerProgress = fertilizerProgress;
    this.image1 = image1;
    this.image2 = image2;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.wateringProgress = wateringProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerGrowUpProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerGrowUpProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but does not attach to it. When
    // attachToParent is true, the parent must be non-null for the addView step below.
    View root = inflater.inflate(R.layout.flower_grow_up_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerGrowUpProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported. For example, if a layout lacks both
    // pb1 and progress2, id still holds R.id.pb1 when the block is left, so the message names pb1.
    missingId: {
      id = R.id.fertilizer_progress;
      TextView fertilizerProgress = ViewBindings.findChildViewById(rootView, id);
      if (fertilizerProgress == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv02;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // pb1 and pb2 are stored as plain View, so a view of any class with that id is accepted. The
      // other lookups are checked against their declared type, so a view of another class under
      // one of those ids fails with ClassCastException instead of the missing-view error.
      id = R.id.pb1;
      View progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.pb2;
      View progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.watering_progress;
      TextView wateringProgress = ViewBindings.findChildViewById(rootView, id);
      if (wateringProgress == null) {
        break missingId;
      }

      // The field names do not follow the ids: iv01 and iv02 become image1 and image2, pb1 and pb2
      // become progressBar1 and progressBar2, and progress1 and progress2 become seekBar1 and
      // seekBar2. The arguments must stay in the same order as the constructor parameters. The
      // root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new FlowerGrowUpProgressBarBinding((ConstraintLayout) rootView, fertilizerProgress,
          image1, image2, progressBar1, progressBar2, seekBar1, seekBar2, wateringProgress);
    }
    // The id left over from the failed lookup is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
