/*
 * Holds typed references to 33 views of the layout_parent_info layout, so callers reach them as
 * fields instead of looking each one up. Either inflate method builds the view tree and passes its
 * root to bind. bind looks up the child views in a fixed order and hands them to the constructor.
 * If any lookup fails, bind stops at that view and throws with its resource name, so a binding
 * returned by bind has every field set. The root must be a LinearLayout because bind casts it.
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

/**
 * All fields are public and final and are assigned once in the constructor. Callers read views
 * straight from them, and the binding keeps no other state.
 */
public final class LayoutParentInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same one bind received; every other field is found beneath
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View contributionLine;

  @NonNull
  public final TextView contributionText;

  @NonNull
  public final View myLabelLine;

  @NonNull
  public final TextView myLabelText;

  @NonNull
  public final RelativeLayout rlContribution;

  @NonNull
  public final RelativeLayout rlMyLabel;

  @NonNull
  public final RelativeLayout rlStudentId;

  @NonNull
  public final View studentIdLine;

  @NonNull
  public final TextView studentIdText;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvMyLabel;

  @NonNull
  public final TextView tvStudentId;

  /**
   * The user address and user name groups each have arrow, layout, line, plugin, QzoneNewNum and
   * text views. The user title group below has the same set except a layout.
   */
  @NonNull
  public final ImageView userAddressArrow;

  @NonNull
  public final RelativeLayout userAddressLayout;

  @NonNull
  public final View userAddressLine;

  @NonNull
  public final ImageView userAddressPlugin;

  @NonNull
  public final TextView userAddressQzoneNewNum;

  @NonNull
  public final TextView userAddressText;

  @NonNull
  public final ImageView userInfoIcon;

  @NonNull
  public final View userInfoLineTop;

  @NonNull
  public final RelativeLayout userInfoTab;

  /**
   * A separate TextView from userNameText; its ID is plain user_name with no suffix.
   */
  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userNameArrow;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final View userNameLine;

  @NonNull
  public final ImageView userNamePlugin;

  @NonNull
  public final TextView userNameQzoneNewNum;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView userTitleArrow;

  @NonNull
  public final View userTitleLine;

  @NonNull
  public final ImageView userTitlePlugin;

  @NonNull
  public final TextView userTitleQzoneNewNum;

  @NonNull
  public final TextView userTitleText;

  /**
   * Stores each argument as given without checking it; only bind verifies that every view was
   * found before calling this.
   */
  public LayoutParentInfoBinding(@NonNull LinearLayout rootView, @NonNull View contributionLine,
      @NonNull TextView contributionText, @NonNull View myLabelLine,
      @NonNull TextView myLabelText, @NonNull RelativeLayout rlContribution,
      @NonNull RelativeLayout rlMyLabel, @NonNull RelativeLayout rlStudentId,
      @NonNull View studentIdLine, @NonNull TextView studentIdText,
      @NonNull TextView tvContribution, @NonNull TextView tvMyLabel, @NonNull TextView tvStudentId,
      @NonNull ImageView userAddressArrow, @NonNull RelativeLayout userAddressLayout,
      @NonNull View userAddressLine, @NonNull ImageView userAddressPlugin,
      @NonNull TextView userAddressQzoneNewNum, @NonNull TextView userAddressText,
      @NonNull ImageView userInfoIcon, @NonNull View userInfoLineTop,
      @NonNull RelativeLayout userInfoTab, @NonNull TextView userName,
      @NonNull ImageView userNameArrow, @NonNull RelativeLayout userNameLayout,
      @NonNull View userNameLine, @NonNull ImageView userNamePlugin,
      @NonNull TextView userNameQzoneNewNum, @NonNull TextView userNameText,
      @NonNull ImageView userTitleArrow, @NonNull View userTitleLine,
      @NonNull ImageView userTitlePlugin, @NonNull TextView userTitleQzoneNewNum,
      @NonNull TextView userTitleText) {
    this.rootView = rootView;
    this.contributionLine = contributionLine;
    this.contributionText = contributionText;
    this.myLabelLine = myLabelLine;
    this.myLabelText = myLabelText;
    this.rlContribution = rlContribution;
    this.rlMyLabel = rlMyLabel;
    this.rlStudentId = rlStudentId;
    this.studentIdLine = studentIdLine;
    this.studentIdText = studentIdText;
    this.tvContribution = tvContribution;
    this.tvMyLabel = tvMyLabel;
    this.tvStudentId = tvStudentId;
    this.userAddressArrow = userAddressArrow;
    this.userAddressLayout = userAddressLayout;
    this.userAddressLine = userAddressLine;
    this.userAddressPlugin = userAddressPlugin;
    this.userAddressQzoneNewNum = userAddressQzoneNewNum;
    this.userAddressText = userAddressText;
    this.userInfoIcon = userInfoIcon;
    this.userInfoLineTop = userInfoLineTop;
    this.userInfoTab = userInfoTab;
    this.userName = userName;
    this.userNameArrow = userNameArrow;
    this.userNameLayout = userNameLayout;
    this.userNameLine = userNameLine;
    this.userNamePlugin = userNamePlugin;
    this.userNameQzoneNewNum = userNameQzoneNewNum;
    this.userNameText = userNameText;
    this.userTitleArrow = userTitleArrow;
    this.userTitleLine = userTitleLine;
    this.userTitlePlugin = userTitlePlugin;
    this.userTitleQzoneNewNum = userTitleQzoneNewNum;
    this.userTitleText = userTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, and all other fields sit inside it, so this is
    // the view to place on screen.
    return rootView;
  }

  @NonNull
  public static LayoutParentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout params
    // from parent. It still returns the layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.layout_parent_info, parent, false);
    // Attachment happens here by hand after inflation, so the very root that gets added is also
    // the one bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, before a binding reaches the caller.
    return bind(root);
  }

  @NonNull
  public static LayoutParentInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, and only the first missing ID is reported.
      // For example, if both my_label_text and user_name were absent, the exception names
      // my_label_text and the later lookups never run.
      id = R.id.contribution_line;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the local's declared type, so a view of another class with this ID
      // throws ClassCastException instead of breaking out.
      View contributionLine = ViewBindings.findChildViewById(rootView, id);
      if (contributionLine == null) {
        break missingId;
      }

      id = R.id.contribution_text;
      TextView contributionText = ViewBindings.findChildViewById(rootView, id);
      if (contributionText == null) {
        break missingId;
      }

      id = R.id.my_label_line;
      View myLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (myLabelLine == null) {
        break missingId;
      }

      id = R.id.my_label_text;
      TextView myLabelText = ViewBindings.findChildViewById(rootView, id);
      if (myLabelText == null) {
        break missingId;
      }

      id = R.id.rl_contribution;
      RelativeLayout rlContribution = ViewBindings.findChildViewById(rootView, id);
      if (rlContribution == null) {
        break missingId;
      }

      id = R.id.rl_my_label;
      RelativeLayout rlMyLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlMyLabel == null) {
        break missingId;
      }

      id = R.id.rl_student_id;
      RelativeLayout rlStudentId = ViewBindings.findChildViewById(rootView, id);
      if (rlStudentId == null) {
        break missingId;
      }

      id = R.id.student_id_line;
      View studentIdLine = ViewBindings.findChildViewById(rootView, id);
      if (studentIdLine == null) {
        break missingId;
      }

      id = R.id.student_id_text;
      TextView studentIdText = ViewBindings.findChildViewById(rootView, id);
      if (studentIdText == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tv_my_label;
      TextView tvMyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLabel == null) {
        break missingId;
      }

      id = R.id.tv_student_id;
      TextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.user_address_arrow;
      ImageView userAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (userAddressArrow == null) {
        break missingId;
      }

      id = R.id.user_address_layout;
      RelativeLayout userAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAddressLayout == null) {
        break missingId;
      }

      id = R.id.user_address_line;
      View userAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (userAddressLine == null) {
        break missingId;
      }

      id = R.id.user_address_plugin;
      ImageView userAddressPlugin = ViewBindings.findChildViewById(rootView, id);
      if (userAddressPlugin == null) {
        break missingId;
      }

      // The ID user_address_qzonenewnum maps to the field userAddressQzoneNewNum, and the name and
      // title variants follow the same spelling.
      id = R.id.user_address_qzonenewnum;
      TextView userAddressQzoneNewNum = ViewBindings.findChildViewById(rootView, id);
      if (userAddressQzoneNewNum == null) {
        break missingId;
      }

      id = R.id.user_address_text;
      TextView userAddressText = ViewBindings.findChildViewById(rootView, id);
      if (userAddressText == null) {
        break missingId;
      }

      id = R.id.user_info_icon;
      ImageView userInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIcon == null) {
        break missingId;
      }

      id = R.id.user_info_line_top;
      View userInfoLineTop = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLineTop == null) {
        break missingId;
      }

      id = R.id.user_info_tab;
      RelativeLayout userInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTab == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_arrow;
      ImageView userNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (userNameArrow == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      RelativeLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_name_line;
      View userNameLine = ViewBindings.findChildViewById(rootView, id);
      if (userNameLine == null) {
        break missingId;
      }

      id = R.id.user_name_plugin;
      ImageView userNamePlugin = ViewBindings.findChildViewById(rootView, id);
      if (userNamePlugin == null) {
        break missingId;
      }

      id = R.id.user_name_qzonenewnum;
      TextView userNameQzoneNewNum = ViewBindings.findChildViewById(rootView, id);
      if (userNameQzoneNewNum == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.user_title_arrow;
      ImageView userTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (userTitleArrow == null) {
        break missingId;
      }

      id = R.id.user_title_line;
      View userTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (userTitleLine == null) {
        break missingId;
      }

      id = R.id.user_title_plugin;
      ImageView userTitlePlugin = ViewBindings.findChildViewById(rootView, id);
      if (userTitlePlugin == null) {
        break missingId;
      }

      id = R.id.user_title_qzonenewnum;
      TextView userTitleQzoneNewNum = ViewBindings.findChildViewById(rootView, id);
      if (userTitleQzoneNewNum == null) {
        break missingId;
      }

      id = R.id.user_title_text;
      TextView userTitleText = ViewBindings.findChildViewById(rootView, id);
      if (userTitleText == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout, since the lookups above covered children only.
      return new LayoutParentInfoBinding((LinearLayout) rootView, contributionLine,
          contributionText, myLabelLine, myLabelText, rlContribution, rlMyLabel, rlStudentId,
          studentIdLine, studentIdText, tvContribution, tvMyLabel, tvStudentId, userAddressArrow,
          userAddressLayout, userAddressLine, userAddressPlugin, userAddressQzoneNewNum,
          userAddressText, userInfoIcon, userInfoLineTop, userInfoTab, userName, userNameArrow,
          userNameLayout, userNameLine, userNamePlugin, userNameQzoneNewNum, userNameText,
          userTitleArrow, userTitleLine, userTitlePlugin, userTitleQzoneNewNum, userTitleText);
    }
    // id still holds the ID of the lookup that failed. getResourceName turns it into the
    // package:type/entry form, such as a name ending in id/user_title_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
