/*
 * Binds the cmdcourselist_v2_layout resource, a LinearLayout root with eight plain child views and
 * one included header that gets its own LayoutHeaderBinding. The inflate overloads inflate the
 * layout and call bind, and bind walks the ids in a fixed order, stopping with a
 * NullPointerException that names the first absent id. Partway through, bind hands the found
 * header view to LayoutHeaderBinding.bind so its children are bound too. The resulting header
 * field is that nested binding, not the header view.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class CmdcourselistV2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View avv;

  @NonNull
  public final Button btnPackage;

  @NonNull
  public final Button btnSingle;

  /**
   * Holds the nested binding; the header view itself is reachable through header.getRoot().
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final FrameLayout loginContent;

  @NonNull
  public final View myInfoLine2;

  @NonNull
  public final EditText tvSearch;

  public CmdcourselistV2LayoutBinding(@NonNull LinearLayout rootView, @NonNull View avv,
      @NonNull Button btnPackage, @NonNull Button btnSingle, @NonNull LayoutHeaderBinding header,
      @NonNull ImageView ivClear, @NonNull LinearLayout linSearch,
      @NonNull FrameLayout loginContent, @NonNull View myInfoLine2, @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.avv = avv;
    this.btnPackage = btnPackage;
    this.btnSingle = btnSingle;
    this.header = header;
    this.ivClear = ivClear;
    this.linSearch = linSearch;
    this.loginContent = loginContent;
    this.myInfoLine2 = myInfoLine2;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmdcourselistV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmdcourselistV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned value as the layout's own root rather than parent,
    // which bind casts.
    View root = inflater.inflate(R.layout.cmdcourselist_v2_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmdcourselistV2LayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
        break missingId;
      }

      id = R.id.btn_package;
      Button btnPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnPackage == null) {
        break missingId;
      }

      id = R.id.btn_single;
      Button btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because only its presence is checked here; the nested binding
      // wraps it next.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before iv_clear and the later ids are checked, so any exception thrown inside
      // LayoutHeaderBinding.bind surfaces first and the remaining ids are never looked up.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.login_content;
      FrameLayout loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.my_info_line2;
      View myInfoLine2 = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLine2 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Passes headerBinding, not the header view, into the header field; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new CmdcourselistV2LayoutBinding((LinearLayout) rootView, avv, btnPackage, btnSingle,
          headerBinding, ivClear, linSearch, loginContent, myInfoLine2, tvSearch);
    }
    // id is the one whose lookup failed; getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
