/*
 * Wraps the gensongwebviewactivity_layout layout, a ScrollView root holding a nested header, a
 * progress bar and a WebView, behind typed final fields. bind finds the header container and at
 * once binds it through CoursedetailsHeaderLayoutBinding. It then looks up the progress bar and
 * the web view. A NullPointerException names the first id missing from the root.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class GensongwebviewactivityLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Holds a nested binding and not a plain view, so code reaches the header's children through
   * headerlay's own fields.
   */
  @NonNull
  public final CoursedetailsHeaderLayoutBinding headerlay;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WebView webView;

  public GensongwebviewactivityLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CoursedetailsHeaderLayoutBinding headerlay, @NonNull ProgressBar pb,
      @NonNull ScrollView scrollView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerlay = headerlay;
    this.pb = pb;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GensongwebviewactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GensongwebviewactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gensongwebviewactivity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GensongwebviewactivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }
      // The nested header is bound before pb is looked up, so whatever checks
      // CoursedetailsHeaderLayoutBinding.bind makes run first.
      CoursedetailsHeaderLayoutBinding binding_headerlay = CoursedetailsHeaderLayoutBinding.bind(headerlay);

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // scrollView is not looked up: it is the root itself, so rootView and scrollView always
      // refer to the same ScrollView object.
      ScrollView scrollView = (ScrollView) rootView;

      // The id web_view is stored in the camelCase field webView.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new GensongwebviewactivityLayoutBinding((ScrollView) rootView, binding_headerlay, pb,
          scrollView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
