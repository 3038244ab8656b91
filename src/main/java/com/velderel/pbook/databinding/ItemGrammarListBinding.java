/*
 * Binds the item_grammar_list layout. inflate builds it, and bind finds four children by id and
 * stores them as status, count, flag and name. Like the rewards binding, it exposes the root
 * twice, as rootView and container, so both are the same ConstraintLayout.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ItemGrammarListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a child, because bind passes the same cast root for this and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView flag;

  @NonNull
  public final TextView name;

  public ItemGrammarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView status, @NonNull TextView count,
      @NonNull TextView flag, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.status = status;
    this.count = count;
    this.flag = flag;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrammarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; a true attachToParent adds the root with addView, so it needs a
   * non-null parent, and binding happens afterwards.
   */
  @NonNull
  public static ItemGrammarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grammar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrammarListBinding bind(@NonNull View rootView) {
    // Casts before any lookup, so a root of another type throws ClassCastException before child
    // ids are checked.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Stops at the first missing child view and reports its id.
    int id;
    // Field names drop the id prefixes: iv_status gives status, and tv_count, tv_flag and tv_name
    // give count, flag and name. id always holds the id of the lookup in progress, so a break
    // leaves it naming the first missing view.
    missingId: {
      id = R.id.iv_status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed, so every argument is non-null.
      return new ItemGrammarListBinding((ConstraintLayout) rootView, container, status, count, flag,
          name);
    }
    // The full resource name of the missing id goes into the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
