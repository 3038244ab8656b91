/*
 * Binds the change_phone_pwd layout: a LinearLayout root, a Button, a WithClearEditText, a
 * TextView and an included header whose own views are wrapped in a LayoutHeaderBinding. inflate
 * hands the detached root to bind, which looks up each child by id and returns a holder only when
 * all four are present.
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
import com.velderel.pbook.widget.WithClearEditText;

public final class ChangePhonePwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final WithClearEditText editPwd;

  /**
   * Holds the nested binding built from the view with id header, not the raw view; the header's
   * children are reached through it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView textPhone;

  public ChangePhonePwdBinding(@NonNull LinearLayout root, @NonNull Button btnFinish,
      @NonNull WithClearEditText editPwd, @NonNull LayoutHeaderBinding header,
      @NonNull TextView textPhone) {
    this.root = root;
    this.btnFinish = btnFinish;
    this.editPwd = editPwd;
    this.header = header;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChangePhonePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhonePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root for bind; attaching afterwards on request needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.change_phone_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhonePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      WithClearEditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      // The header view is checked for null like the others before it is passed to
      // LayoutHeaderBinding.bind, and text_phone is only searched after that call returns.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      return new ChangePhonePwdBinding((LinearLayout) rootView, btnFinish, editPwd, binding_header,
          textPhone);
    }
    // Only a break reaches here, with id naming the first missing child, which getResourceName
    // turns into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
