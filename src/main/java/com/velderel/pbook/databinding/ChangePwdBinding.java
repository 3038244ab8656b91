/*
 * Binds the change_pwd layout: a LinearLayout root, a TextView under the btn_finish id, three
 * WithClearEditText fields and an included header wrapped in a LayoutHeaderBinding. The inflate
 * methods inflate the layout detached and call bind. bind checks the five ids in order and either
 * builds the holder or throws with the name of the first missing id.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.WithClearEditText;

public final class ChangePwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * A TextView, not a Button, although ChangePhonePwdBinding types its btn_finish view as a
   * Button; each layout defines its own view under the shared id.
   */
  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final WithClearEditText editSurepwd;

  @NonNull
  public final WithClearEditText editSurepwdAgain;

  @NonNull
  public final WithClearEditText editSurepwdAgainAgain;

  @NonNull
  public final LayoutHeaderBinding header;

  public ChangePwdBinding(@NonNull LinearLayout root, @NonNull TextView btnFinish,
      @NonNull WithClearEditText editSurepwd, @NonNull WithClearEditText editSurepwdAgain,
      @NonNull WithClearEditText editSurepwdAgainAgain, @NonNull LayoutHeaderBinding header) {
    this.root = root;
    this.btnFinish = btnFinish;
    this.editSurepwd = editSurepwd;
    this.editSurepwdAgain = editSurepwdAgain;
    this.editSurepwdAgainAgain = editSurepwdAgainAgain;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the result; a true attachToParent adds it afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.edit_surepwd;
      WithClearEditText editSurepwd = ViewBindings.findChildViewById(rootView, id);
      if (editSurepwd == null) {
        break missingId;
      }

      id = R.id.edit_surepwd_again;
      WithClearEditText editSurepwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (editSurepwdAgain == null) {
        break missingId;
      }

      // The three password inputs are looked up in field order; a missing edit_surepwd stops the
      // search before the other two are tried.
      id = R.id.edit_surepwd_again_again;
      WithClearEditText editSurepwdAgainAgain = ViewBindings.findChildViewById(rootView, id);
      if (editSurepwdAgainAgain == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own views are bound by LayoutHeaderBinding, and the holder stores that
      // binding in place of the header view.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      return new ChangePwdBinding((LinearLayout) rootView, btnFinish, editSurepwd,
          editSurepwdAgain, editSurepwdAgainAgain, binding_header);
    }
    // Reached only after a break, when id holds the missing child's id, which getResourceName
    // names in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
