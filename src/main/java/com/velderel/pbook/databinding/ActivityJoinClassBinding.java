package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of activity_join_class, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityJoinClassBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView gv;

  @NonNull
  public final TextView tvFillIn;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvNoAddClass;

  @NonNull
  public final TextView tvStudentInfo;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final EditText etClassCode;

  private ActivityJoinClassBinding(@NonNull LinearLayout rootView, @NonNull GridView gv, @NonNull TextView tvFillIn, @NonNull View titleBar, @NonNull TextView tvNoAddClass, @NonNull TextView tvStudentInfo, @NonNull TextView textView11, @NonNull TextView tvJoin, @NonNull TextView tvEdit, @NonNull EditText etClassCode) {
    this.rootView = rootView;
    this.gv = gv;
    this.tvFillIn = tvFillIn;
    this.titleBar = titleBar;
    this.tvNoAddClass = tvNoAddClass;
    this.tvStudentInfo = tvStudentInfo;
    this.textView11 = textView11;
    this.tvJoin = tvJoin;
    this.tvEdit = tvEdit;
    this.etClassCode = etClassCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_join_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv;
      GridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.tv_fill_in;
      TextView tvFillIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFillIn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_no_add_class;
      TextView tvNoAddClass = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddClass == null) {
        break missingId;
      }

      id = R.id.tv_student_info;
      TextView tvStudentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentInfo == null) {
        break missingId;
      }

      id = R.id.text_view11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.et_class_code;
      EditText etClassCode = ViewBindings.findChildViewById(rootView, id);
      if (etClassCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_join_class is not a LinearLayout.
      return new ActivityJoinClassBinding((LinearLayout) rootView, gv, tvFillIn, titleBar, tvNoAddClass, tvStudentInfo, textView11, tvJoin, tvEdit, etClassCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
