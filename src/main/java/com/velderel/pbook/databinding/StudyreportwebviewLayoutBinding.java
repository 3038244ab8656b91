/*
 * Binds the studyreportwebview_layout resource, whose LinearLayout root holds a header view, a
 * ProgressBar, a ScrollView and a WebView. The headerlay child is not a plain lookup: it is handed
 * to StudyreportwebviewHeaderLayoutBinding.bind, so the header's own views are reached through the
 * nested header object rather than through fields here.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class StudyreportwebviewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding whose root is the headerlay view; its fields come only from views inside that
   * subtree.
   */
  @NonNull
  public final StudyreportwebviewHeaderLayoutBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WebView webView;

  public StudyreportwebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull StudyreportwebviewHeaderLayoutBinding header, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyreportwebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyreportwebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.studyreportwebview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyreportwebviewLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // If headerlay exists but one of its children does not, the nested bind throws with that
      // child's id, such as header_text, rather than headerlay. Only a missing headerlay itself
      // reaches the break below.
      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      StudyreportwebviewHeaderLayoutBinding header;
      if (headerlay != null) {
        header = StudyreportwebviewHeaderLayoutBinding.bind(headerlay);
      } else {
        break missingId;
      }

      // Runs only after the header has bound fully, so a header failure hides any missing pb,
      // scrollview or web_view.
      id = R.id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children were found.
      return new StudyreportwebviewLayoutBinding((LinearLayout) rootView, header, progressBar,
          scrollView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name gives the package, type and entry of the absent id, for example
    // "com.velderel.pbook:id/pb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
