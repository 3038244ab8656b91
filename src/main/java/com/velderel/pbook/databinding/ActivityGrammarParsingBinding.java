/*
 * Wraps the views of the activity_grammar_parsing layout in one object of typed references.
 * inflate builds the layout's view tree and hands its root to bind. bind looks up each required
 * child by ID in a fixed order. It either returns a binding holding all of them or throws, naming
 * the first ID it could not find. Callers then reach the views through the public fields.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.NoScrollListView;
import com.lihang.ShadowLayout;

public final class ActivityGrammarParsingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView bgLeft;

  /**
   * Bound from the view with ID iv_close; no ID named back is looked up.
   */
  @NonNull
  public final ImageView back;

  /**
   * Bound from ID listView.
   */
  @NonNull
  public final NoScrollListView lvAnswer;

  /**
   * Bound from ID rv_index.
   */
  @NonNull
  public final RecyclerView rvAnswerSheet;

  @NonNull
  public final ShadowLayout slAll;

  @NonNull
  public final TextView tvDeepseekParsing;

  @NonNull
  public final TextView tvDeepseekParsingAll;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views as given without checking them; only bind checks each view for null before
   * calling this.
   */
  public ActivityGrammarParsingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView bgLeft, @NonNull ImageView back, @NonNull NoScrollListView lvAnswer,
      @NonNull RecyclerView rvAnswerSheet, @NonNull ShadowLayout slAll,
      @NonNull TextView tvDeepseekParsing, @NonNull TextView tvDeepseekParsingAll,
      @NonNull TextView tvShowAll, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bgLeft = bgLeft;
    this.back = back;
    this.lvAnswer = lvAnswer;
    this.rvAnswerSheet = rvAnswerSheet;
    this.slAll = slAll;
    this.tvDeepseekParsing = tvDeepseekParsing;
    this.tvDeepseekParsingAll = tvDeepseekParsingAll;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrammarParsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrammarParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added by hand afterwards, so root is the
    // layout's own root rather than parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_grammar_parsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, on the same root either way.
    return bind(root);
  }

  @NonNull
  public static ActivityGrammarParsingBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the first missing view, for
    // example rv_index when bg_left, iv_close and listView were found.
    int id;
    // Each lookup leaves this labelled block on null; the return inside it runs only when every
    // view is found.
    missingId: {
      id = R.id.bg_left;
      ScrollView bgLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgLeft == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listView;
      NoScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.sl_all;
      ShadowLayout slAll = ViewBindings.findChildViewById(rootView, id);
      if (slAll == null) {
        break missingId;
      }

      id = R.id.tv_deepseek_parsing;
      TextView tvDeepseekParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepseekParsing == null) {
        break missingId;
      }

      id = R.id.tv_deepseek_parsing_all;
      TextView tvDeepseekParsingAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepseekParsingAll == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the constructor
      // renames the looked-up views, so ivClose becomes back, listView becomes lvAnswer and
      // rvIndex becomes rvAnswerSheet.
      return new ActivityGrammarParsingBinding((ConstraintLayout) rootView, bgLeft, ivClose,
          listView, rvIndex, slAll, tvDeepseekParsing, tvDeepseekParsingAll, tvShowAll, tvTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that carries the full resource name, e.g.
    // "com.velderel.pbook:id/tv_title" when tv_title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
