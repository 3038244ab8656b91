/*
 * Gives typed access to the register_setpwd layout by resolving its finish button, its two
 * EditText fields and its included header by id, in that order. inflate builds the tree and always
 * hands the root to bind. bind either returns a binding with all four children set or throws a
 * NullPointerException naming the first id it could not find. The root must be a LinearLayout, or
 * the cast in bind fails.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * ViewBinding for the register_setpwd layout: two password fields, a finish button and
 * the header.
 */
public final class RegisterSetpwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText editSurepwd;

  @NonNull
  public final EditText editSurepwdAgain;

  /**
   * Nested binding for the included header, built from the found header view.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Assigns fields without checks, so bind's lookups are what guarantee they are non-null.
   */
  public RegisterSetpwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull EditText editSurepwd, @NonNull EditText editSurepwdAgain,
      @NonNull LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.editSurepwd = editSurepwd;
    this.editSurepwdAgain = editSurepwdAgain;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and is done manually below, so the parent still supplies layout params
    // while bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.register_setpwd, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSetpwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id still set; for example, a missing edit_surepwd_again
    // leaves that id in place, and header is never searched.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.edit_surepwd;
      EditText editSurepwd = ViewBindings.findChildViewById(rootView, id);
      if (editSurepwd == null) {
        break missingId;
      }

      id = R.id.edit_surepwd_again;
      EditText editSurepwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (editSurepwdAgain == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after header proved non-null.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      return new RegisterSetpwdBinding((LinearLayout) rootView, btnFinish, editSurepwd,
          editSurepwdAgain, headerBinding);
    }
    // Resolves the id left by the failed lookup to its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
