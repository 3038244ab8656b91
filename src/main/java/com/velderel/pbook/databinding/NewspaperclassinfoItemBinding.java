/*
 * Gives typed access to the views of the newspaperclassinfo_item layout, whose RelativeLayout root
 * also carries an id of its own. inflate creates the layout and passes its root to bind. bind
 * looks up four child ids, reuses the root itself for the fifth reference, and throws naming the
 * first id it cannot find.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Immutable binding for {@code R.layout.newspaperclassinfo_item}.
 */
public final class NewspaperclassinfoItemBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLifePhoto;

  @NonNull
  public final TextView infoCount;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final RelativeLayout layCont;

  /**
   * Refers to the same object as rootView, since bind fills it from the root element itself.
   */
  @NonNull
  public final RelativeLayout relRoot;

  /**
   * Takes rootView and relRoot separately, although bind passes the same view for both.
   */
  public NewspaperclassinfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLifePhoto, @NonNull TextView infoCount, @NonNull TextView infoName,
      @NonNull RelativeLayout layCont, @NonNull RelativeLayout relRoot) {
    this.rootView = rootView;
    this.imgLifePhoto = imgLifePhoto;
    this.infoCount = infoCount;
    this.infoName = infoName;
    this.layCont = layCont;
    this.relRoot = relRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewspaperclassinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewspaperclassinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newspaperclassinfo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewspaperclassinfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the four child lookups can break out of this block; the root reference cannot be
    // missing.
    missingId: {
      id = R.id.img_life_photo;
      ImageView imgLifePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgLifePhoto == null) {
        break missingId;
      }

      id = R.id.info_count;
      TextView infoCount = ViewBindings.findChildViewById(rootView, id);
      if (infoCount == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.lay_cont;
      RelativeLayout layCont = ViewBindings.findChildViewById(rootView, id);
      if (layCont == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches beneath the root, so the root's own id is met
      // by casting rootView.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      return new NewspaperclassinfoItemBinding((RelativeLayout) rootView, imgLifePhoto, infoCount,
          infoName, layCont, relRoot);
    }
    // Turns the numeric id into its resource name; a layout without info_count, for example, fails
    // with a message ending in id/info_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
