package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.PullToRefreshListView;

public final class CollectionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonAddCollection;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final PullToRefreshListView listViewBorrow;

  @NonNull
  public final TextView textTipInfo;

  public CollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAddCollection, @NonNull LinearLayout collectionLayout,
      @NonNull PullToRefreshListView listViewBorrow, @NonNull TextView textTipInfo) {
    this.rootView = rootView;
    this.buttonAddCollection = buttonAddCollection;
    this.collectionLayout = collectionLayout;
    this.listViewBorrow = listViewBorrow;
    this.textTipInfo = textTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from the layout file have no container
   * to be resolved against and the view stays unattached.
   */
  @NonNull
  public static CollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is the layout's own root; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_add_collection;
      Button buttonAddCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCollection == null) {
        break missingId;
      }

      id = R.id.collection_layout;
      LinearLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.list_view_borrow;
      // The generic lookup result is assigned with an implicit cast, so a view with this id that
      // is not a PullToRefreshListView fails here with ClassCastException rather than through the
      // missing-view path.
      PullToRefreshListView listViewBorrow = ViewBindings.findChildViewById(rootView, id);
      if (listViewBorrow == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      return new CollectionListBinding((LinearLayout) rootView, buttonAddCollection,
          collectionLayout, listViewBorrow, textTipInfo);
    }
    // Reached only by a break; id then holds the id of the first lookup that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
