package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ComtransferLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnKindergarten;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final TextView guideHint;

  @NonNull
  public final RelativeLayout guideHintLay;

  /**
   * Looked up by the id guideclose_btn; the field name is spelled differently from the id, so
   * search the layout for the id, not for this name.
   */
  @NonNull
  public final ImageButton guiacloseBtn;

  @NonNull
  public final LinearLayout guiacloseLay;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutTransferBack;

  @NonNull
  public final FrameLayout loginContent;

  /**
   * Bound as plain View, so any view class with id my_info_line satisfies bind; only View methods
   * are available on it without a further cast.
   */
  @NonNull
  public final View myInfoLine;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textTitle;

  /**
   * Assigns the 16 views as given with no checks; only bind verifies that they exist, so direct
   * callers of this constructor must pass every view themselves.
   */
  public ComtransferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnKindergarten, @NonNull Button btnTransfer, @NonNull TextView guideHint,
      @NonNull RelativeLayout guideHintLay, @NonNull ImageButton guiacloseBtn,
      @NonNull LinearLayout guiacloseLay, @NonNull TextView headerText, @NonNull ImageView imgBack,
      @NonNull ImageView imgDown, @NonNull LinearLayout layoutCity,
      @NonNull LinearLayout layoutTransferBack, @NonNull FrameLayout loginContent,
      @NonNull View myInfoLine, @NonNull TextView textCity, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnKindergarten = btnKindergarten;
    this.btnTransfer = btnTransfer;
    this.guideHint = guideHint;
    this.guideHintLay = guideHintLay;
    this.guiacloseBtn = guiacloseBtn;
    this.guiacloseLay = guiacloseLay;
    this.headerText = headerText;
    this.imgBack = imgBack;
    this.imgDown = imgDown;
    this.layoutCity = layoutCity;
    this.layoutTransferBack = layoutTransferBack;
    this.loginContent = loginContent;
    this.myInfoLine = myInfoLine;
    this.textCity = textCity;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComtransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is this layout's root, not parent; when
   * attachToParent is true the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ComtransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comtransfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComtransferLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here, so after a break id names the view that was not found
    // and the message after the block reports it.
    int id;
    missingId: {
      id = R.id.btn_kindergarten;
      Button btnKindergarten = ViewBindings.findChildViewById(rootView, id);
      if (btnKindergarten == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.guide_hint;
      TextView guideHint = ViewBindings.findChildViewById(rootView, id);
      if (guideHint == null) {
        break missingId;
      }

      id = R.id.guide_hint_lay;
      RelativeLayout guideHintLay = ViewBindings.findChildViewById(rootView, id);
      if (guideHintLay == null) {
        break missingId;
      }

      // The id differs in spelling from the field it fills; renaming either in the layout requires
      // changing this lookup.
      id = R.id.guideclose_btn;
      ImageButton guiacloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (guiacloseBtn == null) {
        break missingId;
      }

      id = R.id.guideclose_lay;
      LinearLayout guiacloseLay = ViewBindings.findChildViewById(rootView, id);
      if (guiacloseLay == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_transfer_back;
      LinearLayout layoutTransferBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferBack == null) {
        break missingId;
      }

      id = R.id.login_content;
      FrameLayout loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.my_info_line;
      // Because the target type is View, this lookup can fail only when the id is absent, never on
      // a type mismatch.
      View myInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLine == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; several neighbouring parameters share a
      // type, so their order here must match the constructor's or views end up in the wrong fields
      // without a compile error.
      return new ComtransferLayoutBinding((LinearLayout) rootView, btnKindergarten, btnTransfer,
          guideHint, guideHintLay, guiacloseBtn, guiacloseLay, headerText, imgBack, imgDown,
          layoutCity, layoutTransferBack, loginContent, myInfoLine, textCity, textTitle);
    }
    // Only the first missing id is reported; getResourceName gives the full name, for example
    // com.velderel.pbook:id/text_city if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
