/*
 * Binds the fragment_radio_fm_line layout, whose root must be a RelativeLayout, to four typed
 * child fields. inflate builds the tree and passes its root to bind. bind finds each child by id,
 * stops at the first one missing, and otherwise builds the binding.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class FragmentRadioFmLineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView fmSongStauts;

  @NonNull
  public final TextView primaryText;

  /**
   * Declared as a plain View, so callers must cast it before using any TextView methods. bind
   * looks it up under the id txt2.
   */
  @NonNull
  public final View secondaryText;

  @NonNull
  public final TextView txt3;

  public FragmentRadioFmLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fmSongStauts, @NonNull TextView primaryText, @NonNull View secondaryText,
      @NonNull TextView txt3) {
    this.rootView = rootView;
    this.fmSongStauts = fmSongStauts;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioFmLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioFmLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is done separately below, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_radio_fm_line, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioFmLineBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fm_song_stauts;
      ImageView fmSongStauts = ViewBindings.findChildViewById(rootView, id);
      if (fmSongStauts == null) {
        break missingId;
      }

      // Field names differ from ids here: primaryText comes from R.id.txt1 and secondaryText from
      // R.id.txt2, while txt3 keeps its id's name.
      id = R.id.txt1;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.txt2;
      View secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentRadioFmLineBinding((RelativeLayout) rootView, fmSongStauts, primaryText,
          secondaryText, txt3);
    }
    // Only reached after a break, so id names the first missing child in the order fm_song_stauts,
    // txt1, txt2, txt3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
