/*
 * Binds the notice_my_message_list layout, a LinearLayout root with three ImageViews, one
 * FrameLayout and five TextViews, exposing each as a final field. Inflating hands the new root to
 * bind, which looks up the nine ids alphabetically and constructs the binding only if all exist.
 * The first missing id is named in a NullPointerException, and no binding is returned.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

@SuppressWarnings("unused")
public final class NoticeMyMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView delFlag;

  /**
   * Bound from id img, not image, so code searching the layout for this view must use R.id.img.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView img2;

  /**
   * Declared as a FrameLayout; the view under id relativeItem must be one, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout relativeItem;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView unreadmsg;

  public NoticeMyMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView delFlag,
      @NonNull ImageView image, @NonNull ImageView img2, @NonNull FrameLayout relativeItem,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView unreadmsg) {
    this.rootView = rootView;
    this.delFlag = delFlag;
    this.image = image;
    this.img2 = img2;
    this.relativeItem = relativeItem;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.unreadmsg = unreadmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so it returns the item root, not parent;
    // parent only supplies LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notice_my_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeMyMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each search, so a break reports the first missing view in the order
    // del_flag, img, img2, relativeItem, text1 to text4, unreadmsg. For example, with img2 absent,
    // del_flag and img pass and the message names img2.
    missingId: {
      id = R.id.del_flag;
      ImageView delFlag = ViewBindings.findChildViewById(rootView, id);
      if (delFlag == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.relativeItem;
      FrameLayout relativeItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeItem == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.unreadmsg;
      TextView unreadmsg = ViewBindings.findChildViewById(rootView, id);
      if (unreadmsg == null) {
        break missingId;
      }

      // Only reached with all nine views found; the root must be a LinearLayout for this cast to
      // succeed.
      return new NoticeMyMessageListBinding((LinearLayout) rootView, delFlag, image, img2,
          relativeItem, text1, text2, text3, text4, unreadmsg);
    }
    // getResourceName gives the package:type/entry name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
