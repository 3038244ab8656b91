/*
 * Binds a screen for managing a custom song list: a status bar view, a taskbar layout, a left
 * icon, delete and back containers, a right-side text, a title and a recycler view. Field names
 * differ from the layout ids, and bind maps them only by argument position when it calls the
 * constructor. Any missing child stops binding with a NullPointerException that names its id. Both
 * inflate overloads build the tree and then delegate to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ActivityCustomSongListManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id bar, not statusBar. It is held as a plain View, so any view class with that
   * id is accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView titleText;

  public ActivityCustomSongListManageBinding(@NonNull LinearLayout rootView, @NonNull View statusBar,
      @NonNull RelativeLayout desktopTaskbar, @NonNull ImageView ivLeft,
      @NonNull LinearLayout deleteButton, @NonNull LinearLayout backButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.desktopTaskbar = desktopTaskbar;
    this.ivLeft = ivLeft;
    this.deleteButton = deleteButton;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomSongListManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomSongListManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. Passing parent still lets
    // the inflater build layout params. attachToParent true with a null parent cannot work,
    // because parent.addView is then called.
    View root = inflater.inflate(R.layout.activity_custom_song_list_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomSongListManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The mapping rests on argument order: bar fills statusBar, llDelete fills deleteButton,
      // llLeft fills backButton, rv fills recyclerView, tvRight fills saveButton and tvTitle fills
      // titleText. Swapping two arguments of the same type would compile but bind the wrong views.
      return new ActivityCustomSongListManageBinding((LinearLayout) rootView, bar, desktopTaskbar,
          ivLeft, llDelete, llLeft, rv, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
