/*
 * Binds the views of the order_item_layout resource to typed final fields, so callers reach each
 * child without doing their own lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds every required child by id in a fixed order and passes them all to
 * the constructor. If one child is absent, binding stops with a NullPointerException naming that
 * id, so a returned binding has all fourteen child references set. The included header is exposed
 * as its own LayoutHeaderBinding rather than as a plain view.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.MyHorizontalScrollView;

public final class OrderItemLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, and the value getRoot hands back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView booksPhone;

  @NonNull
  public final ImageView borrowBooksIcon;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final View contactLine;

  @NonNull
  public final TextView contactNum;

  /**
   * Wraps the header include, so its children are reached through this nested binding and are not
   * looked up again here.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout idGallery;

  /**
   * A project widget type: if the view at id_horizontalScrollView is of another class, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyHorizontalScrollView idHorizontalScrollView;

  @NonNull
  public final LinearLayout layoutSharing;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView textBookName;

  @NonNull
  public final TextView textHuiLife;

  @NonNull
  public final TextView txtAddress;

  /**
   * Only stores the references it is given and checks none of them; bind is the path that makes
   * sure each argument was actually found under the root.
   */
  public OrderItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView booksPhone,
      @NonNull ImageView borrowBooksIcon, @NonNull Button buttonConfirm,
      @NonNull View contactLine, @NonNull TextView contactNum,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout idGallery,
      @NonNull MyHorizontalScrollView idHorizontalScrollView,
      @NonNull LinearLayout layoutSharing, @NonNull TextView phone, @NonNull TextView siteName,
      @NonNull TextView textBookName, @NonNull TextView textHuiLife, @NonNull TextView txtAddress) {
    this.rootView = rootView;
    this.booksPhone = booksPhone;
    this.borrowBooksIcon = borrowBooksIcon;
    this.buttonConfirm = buttonConfirm;
    this.contactLine = contactLine;
    this.contactNum = contactNum;
    this.header = header;
    this.idGallery = idGallery;
    this.idHorizontalScrollView = idHorizontalScrollView;
    this.layoutSharing = layoutSharing;
    this.phone = phone;
    this.siteName = siteName;
    this.textBookName = textBookName;
    this.textHuiLife = textHuiLife;
    this.txtAddress = txtAddress;
  }

  /**
   * Satisfies ViewBinding by returning the top-level LinearLayout that a caller attaches or sets
   * as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for, so the root's
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching is turned off, so the inflater can build layout params
    // of the parent's type; attaching is then done by hand, and bind always gets the inflated root
    // itself.
    View root = inflater.inflate(R.layout.order_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first one that returns null decides the error. For
   * example, if books_phone and borrow_booksIcon are found but button_confirm is not, the block is
   * left with id equal to R.id.button_confirm, the remaining views are never searched, and the
   * message names that resource.
   */
  @NonNull
  public static OrderItemLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.books_phone;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      TextView booksPhone = ViewBindings.findChildViewById(rootView, id);
      if (booksPhone == null) {
        break missingId;
      }

      id = R.id.borrow_booksIcon;
      ImageView borrowBooksIcon = ViewBindings.findChildViewById(rootView, id);
      if (borrowBooksIcon == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.contact_line;
      View contactLine = ViewBindings.findChildViewById(rootView, id);
      if (contactLine == null) {
        break missingId;
      }

      id = R.id.contact_num;
      TextView contactNum = ViewBindings.findChildViewById(rootView, id);
      if (contactNum == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound only after its own null check, so LayoutHeaderBinding.bind never
      // receives null from here.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.id_gallery;
      LinearLayout idGallery = ViewBindings.findChildViewById(rootView, id);
      if (idGallery == null) {
        break missingId;
      }

      id = R.id.id_horizontalScrollView;
      MyHorizontalScrollView idHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layout_sharing;
      LinearLayout layoutSharing = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharing == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.text_book_name;
      TextView textBookName = ViewBindings.findChildViewById(rootView, id);
      if (textBookName == null) {
        break missingId;
      }

      id = R.id.text_hui_life;
      TextView textHuiLife = ViewBindings.findChildViewById(rootView, id);
      if (textHuiLife == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout ends in a
      // ClassCastException even when every child was found.
      return new OrderItemLayoutBinding((LinearLayout) rootView, booksPhone, borrowBooksIcon,
          buttonConfirm, contactLine, contactNum, headerBinding, idGallery, idHorizontalScrollView,
          layoutSharing, phone, siteName, textBookName, textHuiLife, txtAddress);
    }
    // Reached only through a break, when id still holds the resource id of the failed lookup;
    // getResourceName expands it to package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
