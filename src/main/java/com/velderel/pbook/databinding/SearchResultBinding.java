/*
 * Binds the search_result layout, a RelativeLayout holding a header and a FrameLayout with ID
 * search_result_book. bind first finds the header view by ID, then hands it to
 * LayoutHeaderBinding.bind to get a nested binding for the header's own children, and then finds
 * search_result_book. The binding is built only after all of these steps succeed.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class SearchResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the view with ID header, not the view itself.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final FrameLayout searchResultBook;

  public SearchResultBinding(@NonNull RelativeLayout rootView, @NonNull LayoutHeaderBinding header,
      @NonNull FrameLayout searchResultBook) {
    this.rootView = rootView;
    this.header = header;
    this.searchResultBook = searchResultBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any error the nested bind raises for the header's own children comes out here, before
      // search_result_book is checked. Such an error does not pass through the missing-ID message
      // below.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.search_result_book;
      FrameLayout searchResultBook = ViewBindings.findChildViewById(rootView, id);
      if (searchResultBook == null) {
        break missingId;
      }

      return new SearchResultBinding((RelativeLayout) rootView, binding_header, searchResultBook);
    }
    // id is either R.id.header or R.id.search_result_book, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
