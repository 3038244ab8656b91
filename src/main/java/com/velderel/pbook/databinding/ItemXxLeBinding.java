/*
 * Binds item_xx_le, whose root is an EasyFlipView holding two RoundImageView children for an
 * answer and a puzzle. root and flipView are the same object. inflate builds the tree and passes
 * it to bind. bind casts the root, then looks up the answer image and then the puzzle image. The
 * first image not found is named in a thrown NullPointerException.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.RoundImageView;
import com.wajahatkarim3.easyflipview.EasyFlipView;

/**
 * A view Bindings class for the layout item_xx_le.xml
 */
public final class ItemXxLeBinding implements ViewBinding {
  @NonNull
  public final EasyFlipView root;

  /**
   * Holds the same EasyFlipView instance as root, assigned from the root cast in bind.
   */
  @NonNull
  public final EasyFlipView flipView;

  @NonNull
  public final RoundImageView answerImage;

  @NonNull
  public final RoundImageView puzzleImage;

  public ItemXxLeBinding(@NonNull EasyFlipView root, @NonNull EasyFlipView flipView,
      @NonNull RoundImageView answerImage, @NonNull RoundImageView puzzleImage) {
    this.root = root;
    this.flipView = flipView;
    this.answerImage = answerImage;
    this.puzzleImage = puzzleImage;
  }

  @Override
  @NonNull
  public EasyFlipView getRoot() {
    return root;
  }

  @NonNull
  public static ItemXxLeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXxLeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used by the inflater only for layout params. A later addView is made when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_xx_le, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXxLeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root of the wrong type fails with
      // ClassCastException instead of the missing-view message. Every break below comes after id
      // is set.
      EasyFlipView flipView = (EasyFlipView) rootView;

      // If iv_xxl_answer is found but iv_xxl_puzzle is not, the break leaves id as
      // R.id.iv_xxl_puzzle, and that view is the one reported.
      id = R.id.iv_xxl_answer;
      RoundImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.iv_xxl_puzzle;
      RoundImageView puzzleImage = ViewBindings.findChildViewById(rootView, id);
      if (puzzleImage == null) {
        break missingId;
      }

      return new ItemXxLeBinding((EasyFlipView) rootView, flipView, answerImage, puzzleImage);
    }
    // Produces a name such as "com.velderel.pbook:id/iv_xxl_puzzle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
