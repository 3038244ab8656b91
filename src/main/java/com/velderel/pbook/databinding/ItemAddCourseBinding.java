/*
 * Binds the item_add_course views to typed final fields under a LinearLayout root. Either inflate
 * overload inflates the layout and calls bind, which looks up fourteen required descendants by id
 * in a fixed order, from bg_lay to unlearnlay. The first lookup that returns null ends the search,
 * and bind throws a NullPointerException naming that id. Only when all fourteen are found does it
 * cast the root and construct the binding, so every field is non-null.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ItemAddCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  /**
   * Bound from id img, which the grid item layout also uses; the lookup searches only this
   * layout's own tree, so the shared id does not clash.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RelativeLayout lay1Layout;

  @NonNull
  public final RelativeLayout lay3Layout;

  @NonNull
  public final RelativeLayout learnLayout;

  /**
   * Typed as SeekBar and bound from id seek_progroess.
   */
  @NonNull
  public final SeekBar progressBar;

  /**
   * Bound from id txt; txtThree to txtSeven come from txt3 to txt7 in order.
   */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtFour;

  @NonNull
  public final TextView txtFive;

  @NonNull
  public final TextView txtSix;

  @NonNull
  public final TextView txtSeven;

  @NonNull
  public final RelativeLayout unlearnLayout;

  public ItemAddCourseBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgLayout,
      @NonNull ImageView image, @NonNull ImageView selectIcon, @NonNull RelativeLayout lay1Layout,
      @NonNull RelativeLayout lay3Layout, @NonNull RelativeLayout learnLayout,
      @NonNull SeekBar progressBar, @NonNull TextView txtTitle, @NonNull TextView txtThree,
      @NonNull TextView txtFour, @NonNull TextView txtFive, @NonNull TextView txtSix,
      @NonNull TextView txtSeven, @NonNull RelativeLayout unlearnLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.image = image;
    this.selectIcon = selectIcon;
    this.lay1Layout = lay1Layout;
    this.lay3Layout = lay3Layout;
    this.learnLayout = learnLayout;
    this.progressBar = progressBar;
    this.txtTitle = txtTitle;
    this.txtThree = txtThree;
    this.txtFour = txtFour;
    this.txtFive = txtFive;
    this.txtSix = txtSix;
    this.txtSeven = txtSeven;
    this.unlearnLayout = unlearnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so a caller that adds the root later must give it LayoutParams
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; parent, when
    // given, still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_add_course, parent, false);
    // Attaching requires a non-null parent; with null, addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves the failing id in place.
      // Example: if bg_lay through seek_progroess are found but txt is absent, id ends as R.id.txt
      // and the message names it, even if txt3 to unlearnlay are missing too.
      id = R.id.bg_lay;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1Layout = ViewBindings.findChildViewById(rootView, id);
      if (lay1Layout == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout lay3Layout = ViewBindings.findChildViewById(rootView, id);
      if (lay3Layout == null) {
        break missingId;
      }

      id = R.id.learnlay;
      RelativeLayout learnLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnLayout == null) {
        break missingId;
      }

      id = R.id.seek_progroess;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txtThree = ViewBindings.findChildViewById(rootView, id);
      if (txtThree == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txtFour = ViewBindings.findChildViewById(rootView, id);
      if (txtFour == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txtFive = ViewBindings.findChildViewById(rootView, id);
      if (txtFive == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txtSix = ViewBindings.findChildViewById(rootView, id);
      if (txtSix == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txtSeven = ViewBindings.findChildViewById(rootView, id);
      if (txtSeven == null) {
        break missingId;
      }

      id = R.id.unlearnlay;
      RelativeLayout unlearnLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlearnLayout == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all fourteen lookups, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new ItemAddCourseBinding((LinearLayout) rootView, bgLayout, image, selectIcon,
          lay1Layout, lay3Layout, learnLayout, progressBar, txtTitle, txtThree, txtFour, txtFive,
          txtSix, txtSeven, unlearnLayout);
    }
    // getResourceName gives the full name of the id left by the break, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
