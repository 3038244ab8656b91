/*
 * Binds the course-details layout, which holds a buy/try section, a header section, a scroll view
 * and a web view, and gives typed references to each. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated view to bind. Both routes end in bind,
 * which looks up every required child by id and stops with a NullPointerException naming the first
 * id it cannot find. The two sections are not plain views: each is wrapped in its own binding
 * object, built from the child view that was found.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ActivityCoursedetailswebdescLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoursedetailsBuytryLayoutBinding buylay;

  @NonNull
  public final CoursedetailsHeaderLayoutBinding headerlay;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final WebView webView;

  public ActivityCoursedetailswebdescLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CoursedetailsBuytryLayoutBinding buylay,
      @NonNull CoursedetailsHeaderLayoutBinding headerlay, @NonNull ScrollView scrollview,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.buylay = buylay;
    this.headerlay = headerlay;
    this.scrollview = scrollview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursedetailswebdescLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursedetailswebdescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root rather than parent,
    // which bind needs. Parent still lets the inflater build layout params. When attachToParent is
    // true, parent must be non-null because it is then added by hand.
    View root = inflater.inflate(R.layout.activity_coursedetailswebdesc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursedetailswebdescLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buylay;
      View buylay = ViewBindings.findChildViewById(rootView, id);
      if (buylay == null) {
        break missingId;
      }
      CoursedetailsBuytryLayoutBinding binding_buylay = CoursedetailsBuytryLayoutBinding.bind(buylay);

      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }
      CoursedetailsHeaderLayoutBinding binding_headerlay = CoursedetailsHeaderLayoutBinding.bind(headerlay);

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCoursedetailswebdescLayoutBinding((LinearLayout) rootView, binding_buylay,
          binding_headerlay, scrollview, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
