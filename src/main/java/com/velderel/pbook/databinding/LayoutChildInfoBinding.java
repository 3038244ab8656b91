/*
 * Gives typed, final access to the views of the layout_child_info tree, whose root is a
 * LinearLayout. Control runs from inflate to bind to the constructor: inflate builds the view
 * tree, bind looks up thirty-one child views by id in a fixed order, and the constructor stores
 * them together with the root. The childname, user_age and user_sex ids each form a group with its
 * own layout, arrow, plugin, qzonenewnum, text and line views. Every lookup is required, so a
 * layout lacking any one id makes bind throw rather than return a partial binding.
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

public final class LayoutChildInfoBinding implements ViewBinding {
  /**
   * The LinearLayout this binding was made from; bind casts the passed view to this type, so any
   * other root type throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every view field is final and assigned once, so a binding stays tied to the views of a single
   * inflation; inflating again needs a new binding.
   */
  @NonNull
  public final ImageView babyAvatarArrow;

  @NonNull
  public final View babyNoLine;

  @NonNull
  public final TextView babyNoText;

  @NonNull
  public final ImageView childnameArrow;

  @NonNull
  public final RelativeLayout childnameLayout;

  @NonNull
  public final View childnameLine;

  @NonNull
  public final ImageView childnamePlugin;

  @NonNull
  public final TextView childnameQzonenewnum;

  @NonNull
  public final TextView childnameText;

  @NonNull
  public final TextView childnameTexthint;

  @NonNull
  public final ImageView ivBabyAvatar;

  @NonNull
  public final RelativeLayout rlBabyAvatar;

  @NonNull
  public final RelativeLayout rlBabyNo;

  @NonNull
  public final TextView tvBabyNo;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final ImageView userAgeArrow;

  @NonNull
  public final RelativeLayout userAgeLayout;

  /**
   * Fields typed as plain View, like this one, come from lookups typed as View, so any widget
   * carrying the id satisfies them.
   */
  @NonNull
  public final View userAgeLine;

  @NonNull
  public final ImageView userAgePlugin;

  @NonNull
  public final TextView userAgeQzonenewnum;

  @NonNull
  public final TextView userAgeText;

  @NonNull
  public final View userInfoLineTop;

  @NonNull
  public final TextView userSex;

  @NonNull
  public final ImageView userSexArrow;

  @NonNull
  public final RelativeLayout userSexLayout;

  @NonNull
  public final View userSexLine;

  @NonNull
  public final ImageView userSexPlugin;

  @NonNull
  public final TextView userSexQzonenewnum;

  @NonNull
  public final TextView userSexText;

  @NonNull
  public final View userTitleLine;

  @NonNull
  public final TextView userTitleText;

  public LayoutChildInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView babyAvatarArrow, @NonNull View babyNoLine, @NonNull TextView babyNoText,
      @NonNull ImageView childnameArrow, @NonNull RelativeLayout childnameLayout,
      @NonNull View childnameLine, @NonNull ImageView childnamePlugin,
      @NonNull TextView childnameQzonenewnum, @NonNull TextView childnameText,
      @NonNull TextView childnameTexthint, @NonNull ImageView ivBabyAvatar,
      @NonNull RelativeLayout rlBabyAvatar, @NonNull RelativeLayout rlBabyNo,
      @NonNull TextView tvBabyNo, @NonNull TextView userAge, @NonNull ImageView userAgeArrow,
      @NonNull RelativeLayout userAgeLayout, @NonNull View userAgeLine,
      @NonNull ImageView userAgePlugin, @NonNull TextView userAgeQzonenewnum,
      @NonNull TextView userAgeText, @NonNull View userInfoLineTop, @NonNull TextView userSex,
      @NonNull ImageView userSexArrow, @NonNull RelativeLayout userSexLayout,
      @NonNull View userSexLine, @NonNull ImageView userSexPlugin,
      @NonNull TextView userSexQzonenewnum, @NonNull TextView userSexText,
      @NonNull View userTitleLine, @NonNull TextView userTitleText) {
    this.rootView = rootView;
    this.babyAvatarArrow = babyAvatarArrow;
    this.babyNoLine = babyNoLine;
    this.babyNoText = babyNoText;
    this.childnameArrow = childnameArrow;
    this.childnameLayout = childnameLayout;
    this.childnameLine = childnameLine;
    this.childnamePlugin = childnamePlugin;
    this.childnameQzonenewnum = childnameQzonenewnum;
    this.childnameText = childnameText;
    this.childnameTexthint = childnameTexthint;
    this.ivBabyAvatar = ivBabyAvatar;
    this.rlBabyAvatar = rlBabyAvatar;
    this.rlBabyNo = rlBabyNo;
    this.tvBabyNo = tvBabyNo;
    this.userAge = userAge;
    this.userAgeArrow = userAgeArrow;
    this.userAgeLayout = userAgeLayout;
    this.userAgeLine = userAgeLine;
    this.userAgePlugin = userAgePlugin;
    this.userAgeQzonenewnum = userAgeQzonenewnum;
    this.userAgeText = userAgeText;
    this.userInfoLineTop = userInfoLineTop;
    this.userSex = userSex;
    this.userSexArrow = userSexArrow;
    this.userSexLayout = userSexLayout;
    this.userSexLine = userSexLine;
    this.userSexPlugin = userSexPlugin;
    this.userSexQzonenewnum = userSexQzonenewnum;
    this.userSexText = userSexText;
    this.userTitleLine = userTitleLine;
    this.userTitleText = userTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same rootView instance on every call; after the one-argument inflate this is the
    // view the caller must attach itself.
    return rootView;
  }

  @NonNull
  public static LayoutChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params against that
    // parent, while the flag below alone decides attachment; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_child_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the labelled block is left by break, it still holds the
    // id of the view that was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so when several ids are absent the error
      // names whichever comes first in this list, for example baby_avatar_arrow before
      // user_title_text.
      id = R.id.baby_avatar_arrow;
      // findChildViewById searches the views inside rootView and returns null when the id is not
      // found, which this check turns into a jump past the return.
      ImageView babyAvatarArrow = ViewBindings.findChildViewById(rootView, id);
      if (babyAvatarArrow == null) {
        break missingId;
      }

      id = R.id.baby_no_line;
      View babyNoLine = ViewBindings.findChildViewById(rootView, id);
      if (babyNoLine == null) {
        break missingId;
      }

      id = R.id.baby_no_text;
      TextView babyNoText = ViewBindings.findChildViewById(rootView, id);
      if (babyNoText == null) {
        break missingId;
      }

      id = R.id.childname_arrow;
      ImageView childnameArrow = ViewBindings.findChildViewById(rootView, id);
      if (childnameArrow == null) {
        break missingId;
      }

      id = R.id.childname_layout;
      // The lookup result takes the type of the local variable through an implicit cast, so a view
      // with this id that is not a RelativeLayout fails with ClassCastException rather than
      // reaching the missing-id message.
      RelativeLayout childnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (childnameLayout == null) {
        break missingId;
      }

      id = R.id.childname_line;
      View childnameLine = ViewBindings.findChildViewById(rootView, id);
      if (childnameLine == null) {
        break missingId;
      }

      id = R.id.childname_plugin;
      ImageView childnamePlugin = ViewBindings.findChildViewById(rootView, id);
      if (childnamePlugin == null) {
        break missingId;
      }

      id = R.id.childname_qzonenewnum;
      TextView childnameQzonenewnum = ViewBindings.findChildViewById(rootView, id);
      if (childnameQzonenewnum == null) {
        break missingId;
      }

      id = R.id.childname_text;
      TextView childnameText = ViewBindings.findChildViewById(rootView, id);
      if (childnameText == null) {
        break missingId;
      }

      id = R.id.childname_texthint;
      TextView childnameTexthint = ViewBindings.findChildViewById(rootView, id);
      if (childnameTexthint == null) {
        break missingId;
      }

      id = R.id.iv_baby_avatar;
      ImageView ivBabyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyAvatar == null) {
        break missingId;
      }

      id = R.id.rl_baby_avatar;
      RelativeLayout rlBabyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlBabyAvatar == null) {
        break missingId;
      }

      id = R.id.rl_baby_no;
      RelativeLayout rlBabyNo = ViewBindings.findChildViewById(rootView, id);
      if (rlBabyNo == null) {
        break missingId;
      }

      id = R.id.tv_baby_no;
      TextView tvBabyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyNo == null) {
        break missingId;
      }

      // user_age and user_age_text are distinct ids bound to two separate TextViews; renaming
      // either in the layout without changing it here makes bind throw.
      id = R.id.user_age;
      TextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_age_arrow;
      ImageView userAgeArrow = ViewBindings.findChildViewById(rootView, id);
      if (userAgeArrow == null) {
        break missingId;
      }

      id = R.id.user_age_layout;
      RelativeLayout userAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgeLayout == null) {
        break missingId;
      }

      id = R.id.user_age_line;
      View userAgeLine = ViewBindings.findChildViewById(rootView, id);
      if (userAgeLine == null) {
        break missingId;
      }

      id = R.id.user_age_plugin;
      ImageView userAgePlugin = ViewBindings.findChildViewById(rootView, id);
      if (userAgePlugin == null) {
        break missingId;
      }

      id = R.id.user_age_qzonenewnum;
      TextView userAgeQzonenewnum = ViewBindings.findChildViewById(rootView, id);
      if (userAgeQzonenewnum == null) {
        break missingId;
      }

      id = R.id.user_age_text;
      TextView userAgeText = ViewBindings.findChildViewById(rootView, id);
      if (userAgeText == null) {
        break missingId;
      }

      // user_info_line_top stands outside the childname, user_age and user_sex groups and is
      // required like all the others.
      id = R.id.user_info_line_top;
      View userInfoLineTop = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLineTop == null) {
        break missingId;
      }

      id = R.id.user_sex;
      TextView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.user_sex_arrow;
      ImageView userSexArrow = ViewBindings.findChildViewById(rootView, id);
      if (userSexArrow == null) {
        break missingId;
      }

      id = R.id.user_sex_layout;
      RelativeLayout userSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSexLayout == null) {
        break missingId;
      }

      id = R.id.user_sex_line;
      View userSexLine = ViewBindings.findChildViewById(rootView, id);
      if (userSexLine == null) {
        break missingId;
      }

      id = R.id.user_sex_plugin;
      ImageView userSexPlugin = ViewBindings.findChildViewById(rootView, id);
      if (userSexPlugin == null) {
        break missingId;
      }

      id = R.id.user_sex_qzonenewnum;
      TextView userSexQzonenewnum = ViewBindings.findChildViewById(rootView, id);
      if (userSexQzonenewnum == null) {
        break missingId;
      }

      id = R.id.user_sex_text;
      TextView userSexText = ViewBindings.findChildViewById(rootView, id);
      if (userSexText == null) {
        break missingId;
      }

      id = R.id.user_title_line;
      View userTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (userTitleLine == null) {
        break missingId;
      }

      id = R.id.user_title_text;
      TextView userTitleText = ViewBindings.findChildViewById(rootView, id);
      if (userTitleText == null) {
        break missingId;
      }

      // Only reached when all thirty-one lookups succeeded; the root is passed once as the
      // LinearLayout root and the found views follow in constructor order.
      return new LayoutChildInfoBinding((LinearLayout) rootView, babyAvatarArrow, babyNoLine,
          babyNoText, childnameArrow, childnameLayout, childnameLine, childnamePlugin,
          childnameQzonenewnum, childnameText, childnameTexthint, ivBabyAvatar, rlBabyAvatar,
          rlBabyNo, tvBabyNo, userAge, userAgeArrow, userAgeLayout, userAgeLine, userAgePlugin,
          userAgeQzonenewnum, userAgeText, userInfoLineTop, userSex, userSexArrow, userSexLayout,
          userSexLine, userSexPlugin, userSexQzonenewnum, userSexText, userTitleLine, userTitleText);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/user_sex_plugin when that view is absent, so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
