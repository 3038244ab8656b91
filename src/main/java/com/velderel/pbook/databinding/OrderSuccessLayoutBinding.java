/*
 * Binds the order_success_layout resource to typed final fields. The inflate overloads create the
 * view tree and pass its root to bind. bind finds the nine required children by id and builds the
 * binding only if none is missing, wrapping the header include in its own LayoutHeaderBinding. Any
 * absent child aborts binding with a NullPointerException that names the first missing id in
 * lookup order.
 */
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

public final class OrderSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView connectName;

  @NonNull
  public final TextView connectPhone;

  @NonNull
  public final TextView dw;

  /**
   * Binding for the included header, built in bind from the view found at R.id.header rather than
   * stored as a raw view.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final Button orderHome;

  @NonNull
  public final Button orderInfo;

  @NonNull
  public final TextView siteAddr;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView sitePhone;

  /**
   * Stores the given references without checking them; bind has already verified each one before
   * calling this.
   */
  public OrderSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectName, @NonNull TextView connectPhone, @NonNull TextView dw,
      @NonNull LayoutHeaderBinding header, @NonNull Button orderHome, @NonNull Button orderInfo,
      @NonNull TextView siteAddr, @NonNull TextView siteName, @NonNull TextView sitePhone) {
    this.rootView = rootView;
    this.connectName = connectName;
    this.connectPhone = connectPhone;
    this.dw = dw;
    this.header = header;
    this.orderHome = orderHome;
    this.orderInfo = orderInfo;
    this.siteAddr = siteAddr;
    this.siteName = siteName;
    this.sitePhone = sitePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it. The inflater
   * receives parent only to derive layout params and never attaches the root by itself here.
   */
  @NonNull
  public static OrderSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order below and stop at the first null. For example, with connect_name,
   * connect_phone and dw present but the header include absent, the block is left with id set to
   * R.id.header. LayoutHeaderBinding.bind is then never called, and the exception names the header
   * resource.
   */
  @NonNull
  public static OrderSuccessLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.connect_name;
      TextView connectName = ViewBindings.findChildViewById(rootView, id);
      if (connectName == null) {
        break missingId;
      }

      id = R.id.connect_phone;
      TextView connectPhone = ViewBindings.findChildViewById(rootView, id);
      if (connectPhone == null) {
        break missingId;
      }

      id = R.id.dw;
      TextView dw = ViewBindings.findChildViewById(rootView, id);
      if (dw == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.order_home;
      Button orderHome = ViewBindings.findChildViewById(rootView, id);
      if (orderHome == null) {
        break missingId;
      }

      id = R.id.order_info;
      Button orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.site_addr;
      TextView siteAddr = ViewBindings.findChildViewById(rootView, id);
      if (siteAddr == null) {
        break missingId;
      }

      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.site_phone;
      TextView sitePhone = ViewBindings.findChildViewById(rootView, id);
      if (sitePhone == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another view class throws a
      // ClassCastException here.
      return new OrderSuccessLayoutBinding((LinearLayout) rootView, connectName, connectPhone, dw,
          headerBinding, orderHome, orderInfo, siteAddr, siteName, sitePhone);
    }
    // Only reached via a break, with id holding the failed lookup's resource id, which
    // getResourceName expands into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
