/*
 * Binds the categorised_listview_item layout, whose LinearLayout root holds a name TextView, a
 * star ImageView and a MyImageGridView, so callers reach them without their own id lookups.
 * inflate produces the root detached and passes it to bind. bind finds the three children in order
 * and returns a holder only if all of them exist; otherwise it throws with the name of the missing
 * id.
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
import com.velderel.pbook.widget.MyImageGridView;

public final class CategorisedListviewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from the view with the categorised_gridview id; that view must be of this type, or the
   * assignment in bind fails.
   */
  @NonNull
  public final MyImageGridView categorisedGridview;

  @NonNull
  public final TextView categorisedName;

  @NonNull
  public final ImageView imgCsStar;

  public CategorisedListviewItemBinding(@NonNull LinearLayout root,
      @NonNull MyImageGridView categorisedGridview, @NonNull TextView categorisedName,
      @NonNull ImageView imgCsStar) {
    this.root = root;
    this.categorisedGridview = categorisedGridview;
    this.categorisedName = categorisedName;
    this.imgCsStar = imgCsStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategorisedListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorisedListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout root; attaching is done afterwards only
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.categorised_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorisedListviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.categorised_gridview;
      MyImageGridView categorisedGridview = ViewBindings.findChildViewById(rootView, id);
      if (categorisedGridview == null) {
        break missingId;
      }

      id = R.id.categorised_name;
      TextView categorisedName = ViewBindings.findChildViewById(rootView, id);
      if (categorisedName == null) {
        break missingId;
      }

      id = R.id.img_cs_star;
      ImageView imgCsStar = ViewBindings.findChildViewById(rootView, id);
      if (imgCsStar == null) {
        break missingId;
      }

      return new CategorisedListviewItemBinding((LinearLayout) rootView, categorisedGridview,
          categorisedName, imgCsStar);
    }
    // Reached only through a break; id then holds the first missing child's id, which
    // getResourceName converts to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
