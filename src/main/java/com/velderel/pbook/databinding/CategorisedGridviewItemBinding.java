/*
 * Binds the categorised_gridview_item layout, a LinearLayout root with a TextView and an
 * ImageView, to typed fields. Both inflate methods inflate the layout detached and then call bind,
 * which finds the two children by id and throws when either is missing.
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

public final class CategorisedGridviewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView categorisedItem;

  @NonNull
  public final ImageView imgCsStar;

  public CategorisedGridviewItemBinding(@NonNull LinearLayout root,
      @NonNull TextView categorisedItem, @NonNull ImageView imgCsStar) {
    this.root = root;
    this.categorisedItem = categorisedItem;
    this.imgCsStar = imgCsStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategorisedGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated row without a parent and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorisedGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects; a true
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.categorised_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorisedGridviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, after a break, it names the child that was absent;
    // categorised_item is checked before img_cs_star, so if both are missing the message names
    // categorised_item.
    missingId: {
      id = R.id.categorised_item;
      TextView categorisedItem = ViewBindings.findChildViewById(rootView, id);
      if (categorisedItem == null) {
        break missingId;
      }

      id = R.id.img_cs_star;
      ImageView imgCsStar = ViewBindings.findChildViewById(rootView, id);
      if (imgCsStar == null) {
        break missingId;
      }

      return new CategorisedGridviewItemBinding((LinearLayout) rootView, categorisedItem,
          imgCsStar);
    }
    // Only a break reaches this line; getResourceName converts the numeric id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
