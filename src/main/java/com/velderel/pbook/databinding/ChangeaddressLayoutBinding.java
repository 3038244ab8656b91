/*
 * Holds typed references to the views of the changeaddress_layout resource, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or hand
 * an already inflated root to bind, and both routes end in bind. bind looks up each of sixteen
 * child ids in a fixed order and passes the found views, with the cast root, to the constructor.
 * If any id has no matching view, no binding is built and a NullPointerException names the first
 * missing id. All fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.WithClearEditTextwithnoborder;

public final class ChangeaddressLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the desktop_taskbar id rather than an id matching this field's name; renaming the
   * field leaves the lookup in bind unchanged.
   */
  @NonNull
  public final RelativeLayout taskbar;

  @NonNull
  public final TextView editArea;

  @NonNull
  public final WithClearEditTextwithnoborder editDetailaddr;

  @NonNull
  public final WithClearEditTextwithnoborder editName;

  @NonNull
  public final WithClearEditTextwithnoborder editPhonenum;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imageViewArea;

  @NonNull
  public final LinearLayout layArea;

  @NonNull
  public final RelativeLayout layDetailaddr;

  @NonNull
  public final LinearLayout layPhonenum;

  @NonNull
  public final LinearLayout nameLin;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Typed only as View, so callers needing subclass behaviour must cast it themselves.
   */
  @NonNull
  public final View view;

  /**
   * Stores the given views without checking them; only the bind path guarantees each one was found
   * under the same root.
   */
  public ChangeaddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout taskbar, @NonNull TextView editArea,
      @NonNull WithClearEditTextwithnoborder editDetailaddr,
      @NonNull WithClearEditTextwithnoborder editName,
      @NonNull WithClearEditTextwithnoborder editPhonenum, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull ImageView imageViewArea, @NonNull LinearLayout layArea,
      @NonNull RelativeLayout layDetailaddr, @NonNull LinearLayout layPhonenum,
      @NonNull LinearLayout nameLin, @NonNull TextView shuoming, @NonNull TextView txt1,
      @NonNull TextView txtConfirm, @NonNull View view) {
    this.rootView = rootView;
    this.taskbar = taskbar;
    this.editArea = editArea;
    this.editDetailaddr = editDetailaddr;
    this.editName = editName;
    this.editPhonenum = editPhonenum;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.imageViewArea = imageViewArea;
    this.layArea = layArea;
    this.layDetailaddr = layDetailaddr;
    this.layPhonenum = layPhonenum;
    this.nameLin = nameLin;
    this.shuoming = shuoming;
    this.txt1 = txt1;
    this.txtConfirm = txtConfirm;
    this.view = view;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, the top of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes from the XML have no container to
   * apply to until something adds it to one.
   */
  @NonNull
  public static ChangeaddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeaddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params, yet returns the
    // layout's own root instead of parent, which bind needs to cast; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.changeaddress_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id fails when the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ChangeaddressLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Ids are checked in declaration order, so the first absent one is reported: if both edit_name
    // and txt1 are missing, the exception names edit_name.
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout taskbar = ViewBindings.findChildViewById(rootView, id);
      if (taskbar == null) {
        break missingId;
      }

      id = R.id.edit_area;
      TextView editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_detailaddr;
      WithClearEditTextwithnoborder editDetailaddr = ViewBindings.findChildViewById(rootView, id);
      if (editDetailaddr == null) {
        break missingId;
      }

      id = R.id.edit_name;
      WithClearEditTextwithnoborder editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phonenum;
      WithClearEditTextwithnoborder editPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (editPhonenum == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imageView_area;
      ImageView imageViewArea = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArea == null) {
        break missingId;
      }

      id = R.id.lay_area;
      LinearLayout layArea = ViewBindings.findChildViewById(rootView, id);
      if (layArea == null) {
        break missingId;
      }

      id = R.id.lay_detailaddr;
      RelativeLayout layDetailaddr = ViewBindings.findChildViewById(rootView, id);
      if (layDetailaddr == null) {
        break missingId;
      }

      id = R.id.lay_phonenum;
      LinearLayout layPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (layPhonenum == null) {
        break missingId;
      }

      id = R.id.name_lin;
      LinearLayout nameLin = ViewBindings.findChildViewById(rootView, id);
      if (nameLin == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeeded; a root of any other type throws
      // ClassCastException.
      return new ChangeaddressLayoutBinding((LinearLayout) rootView, taskbar, editArea,
          editDetailaddr, editName, editPhonenum, headerLeft, headerText, imageViewArea, layArea,
          layDetailaddr, layPhonenum, nameLin, shuoming, txt1, txtConfirm, view);
    }
    // Reached only through a break, with id still holding the id whose lookup failed;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
