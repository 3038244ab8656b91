/*
 * Gives typed access to the phone_bind_show layout: a LinearLayout root with a Button, an
 * ImageView, a TextView and an included header layout. inflate creates the tree and passes it to
 * bind, which looks up four views below the root in order, wrapping the header in its own
 * LayoutHeaderBinding, and builds the binding only when all are present. The first missing id is
 * reported in a NullPointerException.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class PhoneBindShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  /**
   * Holds the nested binding for the included header, so inner header views are reached through it
   * rather than as fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView imgPhoneShow;

  @NonNull
  public final TextView textPhone;

  public PhoneBindShowBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull LayoutHeaderBinding header, @NonNull ImageView imgPhoneShow,
      @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.header = header;
    this.imgPhoneShow = imgPhoneShow;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneBindShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneBindShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_bind_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneBindShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_bind;
      // Lookups run btn_bind, header, img_phone_show, text_phone; id always holds the id currently
      // being tried.
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is first found as a plain View so that it can be handed to the nested binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before img_phone_show and text_phone are checked, and any exception
      // it throws propagates directly, so a broken header hides later missing views.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.img_phone_show;
      ImageView imgPhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneShow == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      return new PhoneBindShowBinding((LinearLayout) rootView, btnBind, binding_header,
          imgPhoneShow, textPhone);
    }
    // Example: if img_phone_show and text_phone are both absent, btn_bind and header succeed, id
    // stops at R.id.img_phone_show, and only that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
