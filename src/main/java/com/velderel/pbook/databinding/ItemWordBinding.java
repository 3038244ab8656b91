/*
 * Wraps the item_word layout, a lone TextView that serves as both root and text. The inflate
 * overloads produce the view and give it to bind. bind performs a null check and a cast, and no
 * lookup of child views.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velderel.pbook.R;

/**
 * A view Bindings class for the layout item_word.xml
 */
public final class ItemWordBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  /**
   * The same object as root, because the layout holds no other views.
   */
  @NonNull
  public final TextView text;

  public ItemWordBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lets the inflater derive layout params while attach stays false. The explicit addView
    // below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView causes a ClassCastException here.
    TextView text = (TextView) rootView;

    return new ItemWordBinding((TextView) rootView, text);
  }
}
