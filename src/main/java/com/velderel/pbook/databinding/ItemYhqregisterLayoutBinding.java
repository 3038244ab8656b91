/*
 * Binds item_yhqregister_layout, a LinearLayout that contains a RelativeLayout and five text
 * views. inflate creates the tree and hands it to bind. bind looks up six children by id in a
 * fixed order: item_lay1, then item_txt1 through item_txt5. Only when all six are present is the
 * binding built. The first absent id stops the search and is named in a NullPointerException, so
 * later ids are never checked.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * A view Bindings class for the layout item_yhqregister_layout.xml
 */
public final class ItemYhqregisterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  public ItemYhqregisterLayoutBinding(@NonNull LinearLayout root, @NonNull RelativeLayout layout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5) {
    this.root = root;
    this.layout = layout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemYhqregisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYhqregisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the inflater takes layout params from parent without adding the
    // view. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_yhqregister_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYhqregisterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it at the first missing view. For
    // example, with item_lay1, item_txt1 and item_txt2 present but item_txt3 absent, the search
    // breaks at text3, id equals R.id.item_txt3, and item_txt4 and item_txt5 are never looked up.
    missingId: {
      id = R.id.item_lay1;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.item_txt1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.item_txt2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.item_txt3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.item_txt4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.item_txt5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemYhqregisterLayoutBinding((LinearLayout) rootView, layout, text1, text2, text3,
          text4, text5);
    }
    // The full resource name, for example "com.velderel.pbook:id/item_txt3", is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
