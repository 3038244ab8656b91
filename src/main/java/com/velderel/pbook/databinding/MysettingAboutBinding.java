/*
 * Holds typed references to every id-bearing view in the mysetting_about layout, so callers reach
 * them as final fields instead of repeating id lookups. Either inflate overload inflates the
 * layout and hands its root to bind. bind looks up each required id in turn, wraps the included
 * header in its own nested binding, and builds the instance through the constructor. A root
 * inflated elsewhere can be passed to bind directly. Once built, the binding only exposes the
 * references and the root and does no further lookups.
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
 * Immutable binding for {@code R.layout.mysetting_about}.
 */
public final class MysettingAboutBinding implements ViewBinding {

  /**
   * The layout's root view; getRoot returns this same object, and every other view was looked up
   * beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView ewmShare;

  /**
   * Not a view but the nested binding for the included header layout, built from the view whose id
   * is header.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final RelativeLayout layComment;

  @NonNull
  public final LinearLayout llButtomOperate;

  @NonNull
  public final LinearLayout llIntegalButtom;

  @NonNull
  public final LinearLayout llLevelButtom;

  /**
   * Typed as a plain View, so the element with this id may be of any view class, whereas the
   * TextView and ImageView fields need a matching class in the layout.
   */
  @NonNull
  public final View myInfoLine;

  @NonNull
  public final ImageView picNeedupdate;

  @NonNull
  public final RelativeLayout relShareCode;

  @NonNull
  public final View shareBookLine;

  @NonNull
  public final View shareBookLineTop;

  @NonNull
  public final TextView shareBookText;

  @NonNull
  public final View shareCodeLineBoottom;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Typed as ImageView even though its id starts with txt, so the layout element must be an image
   * view.
   */
  @NonNull
  public final ImageView txtIntegal;

  @NonNull
  public final TextView txtIntegalNum;

  @NonNull
  public final TextView txtLevelButtom;

  @NonNull
  public final ImageView txtWoLevel;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final View voteLine;

  @NonNull
  public final TextView xieyiAbout;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * is non-null, and direct callers must keep the NonNull contract themselves.
   */
  public MysettingAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
      @NonNull ImageView ewmShare, @NonNull LayoutHeaderBinding header,
      @NonNull RelativeLayout layComment, @NonNull LinearLayout llButtomOperate,
      @NonNull LinearLayout llIntegalButtom, @NonNull LinearLayout llLevelButtom,
      @NonNull View myInfoLine, @NonNull ImageView picNeedupdate,
      @NonNull RelativeLayout relShareCode, @NonNull View shareBookLine,
      @NonNull View shareBookLineTop, @NonNull TextView shareBookText,
      @NonNull View shareCodeLineBoottom, @NonNull TextView tvAnd, @NonNull TextView tvPolicy,
      @NonNull TextView tvProtocol, @NonNull ImageView txtIntegal,
      @NonNull TextView txtIntegalNum, @NonNull TextView txtLevelButtom,
      @NonNull ImageView txtWoLevel, @NonNull TextView versionName, @NonNull View voteLine,
      @NonNull TextView xieyiAbout) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.ewmShare = ewmShare;
    this.header = header;
    this.layComment = layComment;
    this.llButtomOperate = llButtomOperate;
    this.llIntegalButtom = llIntegalButtom;
    this.llLevelButtom = llLevelButtom;
    this.myInfoLine = myInfoLine;
    this.picNeedupdate = picNeedupdate;
    this.relShareCode = relShareCode;
    this.shareBookLine = shareBookLine;
    this.shareBookLineTop = shareBookLineTop;
    this.shareBookText = shareBookText;
    this.shareCodeLineBoottom = shareCodeLineBoottom;
    this.tvAnd = tvAnd;
    this.tvPolicy = tvPolicy;
    this.tvProtocol = tvProtocol;
    this.txtIntegal = txtIntegal;
    this.txtIntegalNum = txtIntegalNum;
    this.txtLevelButtom = txtLevelButtom;
    this.txtWoLevel = txtWoLevel;
    this.versionName = versionName;
    this.voteLine = voteLine;
    this.xieyiAbout = xieyiAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller adds it to a window or view itself.
   */
  @NonNull
  public static MysettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent only supplies layout params for the root.
   */
  @NonNull
  public static MysettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only to generate the root's
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.mysetting_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated root. Each lookup searches the root's descendants with
   * ViewBindings.findChildViewById. The root itself must be a LinearLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static MysettingAboutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view rather than
    // the last one in the list.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, falling through to
    // the exception below; lookups after the first missing id are never attempted.
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.ewm_share;
      ImageView ewmShare = ViewBindings.findChildViewById(rootView, id);
      if (ewmShare == null) {
        break missingId;
      }

      // Looked up as a generic View because it is the root of an included layout, which is then
      // handed to LayoutHeaderBinding.bind.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is created here; if a later id turns out to be missing, it is discarded
      // along with the other local references.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.lay_comment;
      RelativeLayout layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.ll_buttom_operate;
      LinearLayout llButtomOperate = ViewBindings.findChildViewById(rootView, id);
      if (llButtomOperate == null) {
        break missingId;
      }

      id = R.id.ll_integal_buttom;
      LinearLayout llIntegalButtom = ViewBindings.findChildViewById(rootView, id);
      if (llIntegalButtom == null) {
        break missingId;
      }

      id = R.id.ll_level_buttom;
      LinearLayout llLevelButtom = ViewBindings.findChildViewById(rootView, id);
      if (llLevelButtom == null) {
        break missingId;
      }

      id = R.id.my_info_line;
      View myInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLine == null) {
        break missingId;
      }

      id = R.id.pic_needupdate;
      ImageView picNeedupdate = ViewBindings.findChildViewById(rootView, id);
      if (picNeedupdate == null) {
        break missingId;
      }

      id = R.id.rel_share_code;
      RelativeLayout relShareCode = ViewBindings.findChildViewById(rootView, id);
      if (relShareCode == null) {
        break missingId;
      }

      id = R.id.share_book_line;
      View shareBookLine = ViewBindings.findChildViewById(rootView, id);
      if (shareBookLine == null) {
        break missingId;
      }

      id = R.id.share_book_line_top;
      View shareBookLineTop = ViewBindings.findChildViewById(rootView, id);
      if (shareBookLineTop == null) {
        break missingId;
      }

      id = R.id.share_book_text;
      TextView shareBookText = ViewBindings.findChildViewById(rootView, id);
      if (shareBookText == null) {
        break missingId;
      }

      id = R.id.share_code_line_boottom;
      View shareCodeLineBoottom = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeLineBoottom == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.txt_integal;
      ImageView txtIntegal = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegal == null) {
        break missingId;
      }

      id = R.id.txt_integal_num;
      TextView txtIntegalNum = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegalNum == null) {
        break missingId;
      }

      id = R.id.txt_level_buttom;
      TextView txtLevelButtom = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelButtom == null) {
        break missingId;
      }

      id = R.id.txt_wo_level;
      ImageView txtWoLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtWoLevel == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.vote_line;
      View voteLine = ViewBindings.findChildViewById(rootView, id);
      if (voteLine == null) {
        break missingId;
      }

      id = R.id.xieyi_about;
      TextView xieyiAbout = ViewBindings.findChildViewById(rootView, id);
      if (xieyiAbout == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast assumes the layout's root element is
      // a LinearLayout.
      return new MysettingAboutBinding((LinearLayout) rootView, companyName, ewmShare,
          headerBinding, layComment, llButtomOperate, llIntegalButtom, llLevelButtom, myInfoLine,
          picNeedupdate, relShareCode, shareBookLine, shareBookLineTop, shareBookText,
          shareCodeLineBoottom, tvAnd, tvPolicy, tvProtocol, txtIntegal, txtIntegalNum,
          txtLevelButtom, txtWoLevel, versionName, voteLine, xieyiAbout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a layout lacking
    // tv_policy fails with a message ending in id/tv_policy instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure leaves bind and therefore either inflate overload, so no partly filled binding
    // ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
