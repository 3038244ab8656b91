/*
 * Gives typed access to the views of the change_layout layout: a LinearLayout root, three
 * WithClearEditText inputs, a Button, a header area and several text and container views. The
 * inflate methods inflate the layout detached, attach it on request and delegate to bind. bind
 * finds twelve children by id in a fixed order, then either builds the holder or throws naming the
 * first id it could not find. Three fields carry names that differ from their ids, so changes to
 * layout ids must follow the mapping in bind rather than the field names.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.WithClearEditText;

public final class ChangeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from the view with id address_lin, not from an id matching this field's name.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final View bar;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  /**
   * Filled from the view with id edit_change; editChanges below is a separate view with id
   * edit_changes, so the two ids differ by one letter.
   */
  @NonNull
  public final WithClearEditText editValue;

  @NonNull
  public final WithClearEditText editChanges;

  @NonNull
  public final WithClearEditText editZip;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  /**
   * Filled from the view with id name_lin.
   */
  @NonNull
  public final LinearLayout layoutValue;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView txtConfirm;

  public ChangeLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout layoutAddress,
      @NonNull View bar, @NonNull Button btnChange, @NonNull RelativeLayout desktopTaskbar,
      @NonNull WithClearEditText editValue, @NonNull WithClearEditText editChanges,
      @NonNull WithClearEditText editZip, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull LinearLayout layoutValue, @NonNull TextView shuoming,
      @NonNull TextView txtConfirm) {
    this.root = root;
    this.layoutAddress = layoutAddress;
    this.bar = bar;
    this.btnChange = btnChange;
    this.desktopTaskbar = desktopTaskbar;
    this.editValue = editValue;
    this.editChanges = editChanges;
    this.editZip = editZip;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.layoutValue = layoutValue;
    this.shuoming = shuoming;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the result is the layout root itself, as bind requires; a true
    // attachToParent adds it to parent afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its search so that a break leaves id naming the first missing
    // view, and views after that point are never searched. For example, if edit_change is missing,
    // the four views before it were found and the message names edit_change.
    missingId: {
      id = R.id.address_lin;
      LinearLayout addressLin = ViewBindings.findChildViewById(rootView, id);
      if (addressLin == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.edit_change;
      WithClearEditText editChange = ViewBindings.findChildViewById(rootView, id);
      if (editChange == null) {
        break missingId;
      }

      id = R.id.edit_changes;
      WithClearEditText editChanges = ViewBindings.findChildViewById(rootView, id);
      if (editChanges == null) {
        break missingId;
      }

      id = R.id.edit_zip;
      WithClearEditText editZip = ViewBindings.findChildViewById(rootView, id);
      if (editZip == null) {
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

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // Constructor order puts addressLin into layoutAddress, editChange into editValue and
      // nameLin into layoutValue. Swapping arguments of the same type would still compile but
      // would bind the wrong views.
      return new ChangeLayoutBinding((LinearLayout) rootView, addressLin, bar, btnChange,
          desktopTaskbar, editChange, editChanges, editZip, headerLeft, headerText, nameLin,
          shuoming, txtConfirm);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
