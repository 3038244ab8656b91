/*
 * Exposes the views of the cyberplayermediainfotest layout as fields: fifteen children, fourteen
 * TextViews and one ImageView, plus the LinearLayout root. inflate builds the tree and calls bind,
 * which resolves every child by id in the order of the fields and passes them to the constructor
 * in that same order. getRoot returns the root so a caller can place it in a container.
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

public final class CyberplayermediainfotestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView abitratekb;

  @NonNull
  public final TextView audiocodecid;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView extension;

  @NonNull
  public final TextView filesizekb;

  @NonNull
  public final TextView filetitle;

  @NonNull
  public final TextView framerate;

  @NonNull
  public final TextView height;

  /**
   * The only non-text child; the info_image view must be an ImageView, or the cast on assignment
   * in bind fails.
   */
  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView samplerate;

  @NonNull
  public final TextView timeTotal;

  @NonNull
  public final TextView totbitratekb;

  @NonNull
  public final TextView vbitratekb;

  @NonNull
  public final TextView videocodecid;

  @NonNull
  public final TextView width;

  /**
   * Parameters follow the same order as the lookups in bind; positional arguments of one type are
   * easy to swap, so keep that order when adding a view.
   */
  public CyberplayermediainfotestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abitratekb, @NonNull TextView audiocodecid, @NonNull TextView channel,
      @NonNull TextView extension, @NonNull TextView filesizekb, @NonNull TextView filetitle,
      @NonNull TextView framerate, @NonNull TextView height, @NonNull ImageView infoImage,
      @NonNull TextView samplerate, @NonNull TextView timeTotal, @NonNull TextView totbitratekb,
      @NonNull TextView vbitratekb, @NonNull TextView videocodecid, @NonNull TextView width) {
    this.rootView = rootView;
    this.abitratekb = abitratekb;
    this.audiocodecid = audiocodecid;
    this.channel = channel;
    this.extension = extension;
    this.filesizekb = filesizekb;
    this.filetitle = filetitle;
    this.framerate = framerate;
    this.height = height;
    this.infoImage = infoImage;
    this.samplerate = samplerate;
    this.timeTotal = timeTotal;
    this.totbitratekb = totbitratekb;
    this.vbitratekb = vbitratekb;
    this.videocodecid = videocodecid;
    this.width = width;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyberplayermediainfotestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyberplayermediainfotestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false lets the inflater derive layout params from the parent but not attach;
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cyberplayermediainfotest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyberplayermediainfotestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run top to bottom and stop at the first null, so with both height and width missing,
    // the exception names height, the earlier one.
    missingId: {
      id = R.id.abitratekb;
      TextView abitratekb = ViewBindings.findChildViewById(rootView, id);
      if (abitratekb == null) {
        break missingId;
      }

      id = R.id.audiocodecid;
      TextView audiocodecid = ViewBindings.findChildViewById(rootView, id);
      if (audiocodecid == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.extension;
      TextView extension = ViewBindings.findChildViewById(rootView, id);
      if (extension == null) {
        break missingId;
      }

      id = R.id.filesizekb;
      TextView filesizekb = ViewBindings.findChildViewById(rootView, id);
      if (filesizekb == null) {
        break missingId;
      }

      id = R.id.filetitle;
      TextView filetitle = ViewBindings.findChildViewById(rootView, id);
      if (filetitle == null) {
        break missingId;
      }

      id = R.id.framerate;
      TextView framerate = ViewBindings.findChildViewById(rootView, id);
      if (framerate == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      // The id info_image fills the field infoImage; field names are the ids in camel case, as
      // with time_total and timeTotal.
      id = R.id.info_image;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.samplerate;
      TextView samplerate = ViewBindings.findChildViewById(rootView, id);
      if (samplerate == null) {
        break missingId;
      }

      id = R.id.time_total;
      TextView timeTotal = ViewBindings.findChildViewById(rootView, id);
      if (timeTotal == null) {
        break missingId;
      }

      id = R.id.totbitratekb;
      TextView totbitratekb = ViewBindings.findChildViewById(rootView, id);
      if (totbitratekb == null) {
        break missingId;
      }

      id = R.id.vbitratekb;
      TextView vbitratekb = ViewBindings.findChildViewById(rootView, id);
      if (vbitratekb == null) {
        break missingId;
      }

      id = R.id.videocodecid;
      TextView videocodecid = ViewBindings.findChildViewById(rootView, id);
      if (videocodecid == null) {
        break missingId;
      }

      id = R.id.width;
      TextView width = ViewBindings.findChildViewById(rootView, id);
      if (width == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of binding.
      return new CyberplayermediainfotestBinding((LinearLayout) rootView, abitratekb, audiocodecid,
          channel, extension, filesizekb, filetitle, framerate, height, infoImage, samplerate,
          timeTotal, totbitratekb, vbitratekb, videocodecid, width);
    }
    // Only reached after a break; the resource lookup converts the failed id into its name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
