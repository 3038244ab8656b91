/*
 * Binds the item_grammar_parsing layout, whose root is a LinearLayout holding two TextViews
 * exposed as text and index. inflate creates the tree and calls bind, which returns an instance
 * only when both ids resolve and otherwise throws naming the missing one.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ItemGrammarParsingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id tv, a name that does not match the field.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView index;

  public ItemGrammarParsingBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView index) {
    this.rootView = rootView;
    this.text = text;
    this.index = index;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrammarParsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params during inflation; attaching is done afterwards by addView
   * when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ItemGrammarParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grammar_parsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrammarParsingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // tv is checked before tv_index, so if both are missing the error names tv and the second
    // lookup never runs.
    missingId: {
      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException.
      return new ItemGrammarParsingBinding((LinearLayout) rootView, text, index);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
