/*
 * Binds item_word_paraphrase, a LinearLayout holding an audio icon and a text view. inflate builds
 * the view tree and hands it to bind. bind looks up the icon first and then the text, and stops at
 * the first one that is missing. In that case it throws a NullPointerException naming the missing
 * view, rather than returning a partly filled binding.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * A view Bindings class for the layout item_word_paraphrase.xml
 */
public final class ItemWordParaphraseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final TextView text;

  public ItemWordParaphraseBinding(@NonNull LinearLayout root, @NonNull ImageView audioPlay,
      @NonNull TextView text) {
    this.root = root;
    this.audioPlay = audioPlay;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWordParaphraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordParaphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. When attachToParent is true, the addView
    // call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_word_paraphrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordParaphraseBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress. If iv_audio_play is found but tv is not, the break
    // leaves id as R.id.tv for the message.
    missingId: {
      id = R.id.iv_audio_play;
      ImageView audioPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Only reached with both children present. A root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new ItemWordParaphraseBinding((LinearLayout) rootView, audioPlay, text);
    }
    // Yields a name such as "com.velderel.pbook:id/tv" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
