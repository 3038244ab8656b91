/*
 * Binds paper_cmt_floor, a LinearLayout holding an ImageView, an EditText, two RelativeLayouts and
 * a TextView, to final fields. inflate creates the tree and calls bind. bind finds the five
 * children by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class PaperCmtFloorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgShow2;

  /**
   * Typed as EditText, so the view at info_cmt must be one; any other class there makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final EditText infoCmt;

  @NonNull
  public final RelativeLayout layShow2;

  @NonNull
  public final RelativeLayout layShow3;

  @NonNull
  public final TextView sure;

  /**
   * Copies the given views into fields unchecked; bind is the path that ensures each was found
   * under the root.
   */
  public PaperCmtFloorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShow2,
      @NonNull EditText infoCmt, @NonNull RelativeLayout layShow2, @NonNull RelativeLayout layShow3,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.imgShow2 = imgShow2;
    this.infoCmt = infoCmt;
    this.layShow2 = layShow2;
    this.layShow3 = layShow3;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperCmtFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * otherwise parent only shapes the layout params the inflater builds.
   */
  @NonNull
  public static PaperCmtFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paper_cmt_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in the order below. For example, if img_show2 and info_cmt are found but
   * lay_show2 is not, id is left as R.id.lay_show2, lay_show3 and sure are never looked up, and
   * the exception names lay_show2.
   */
  @NonNull
  public static PaperCmtFloorBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.img_show2;
      ImageView imgShow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShow2 == null) {
        break missingId;
      }

      id = R.id.info_cmt;
      EditText infoCmt = ViewBindings.findChildViewById(rootView, id);
      if (infoCmt == null) {
        break missingId;
      }

      id = R.id.lay_show2;
      RelativeLayout layShow2 = ViewBindings.findChildViewById(rootView, id);
      if (layShow2 == null) {
        break missingId;
      }

      id = R.id.lay_show3;
      RelativeLayout layShow3 = ViewBindings.findChildViewById(rootView, id);
      if (layShow3 == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws a
      // ClassCastException.
      return new PaperCmtFloorBinding((LinearLayout) rootView, imgShow2, infoCmt, layShow2, layShow3,
          sure);
    }
    // Reached only by a break; id still holds the failed lookup's resource id, which
    // getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
