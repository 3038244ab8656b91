/*
 * Holds typed references to the views of the cardcalendar_day_v2 layout: a RelativeLayout root and
 * nine child views. Callers either inflate the layout with one of the inflate methods, both of
 * which end in bind, or pass an already inflated view straight to bind. bind looks up each child
 * by id in a fixed order. It builds the holder only when all nine are found, and otherwise throws
 * naming the first id that was absent.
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

public final class CardcalendarDayV2Binding implements ViewBinding {
  /**
   * The same object bind was given, cast to RelativeLayout; getRoot returns it so the caller can
   * add it to a hierarchy or set it as content.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View ccSelect;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dayBackground;

  @NonNull
  public final View futureCard;

  @NonNull
  public final View grayCard;

  @NonNull
  public final View greenCard;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final View todayCard;

  public CardcalendarDayV2Binding(@NonNull RelativeLayout root, @NonNull View ccSelect,
      @NonNull TextView date, @NonNull View dayBackground, @NonNull View futureCard,
      @NonNull View grayCard, @NonNull View greenCard, @NonNull TextView hintTxt,
      @NonNull ImageView imgFinish, @NonNull View todayCard) {
    this.root = root;
    this.ccSelect = ccSelect;
    this.date = date;
    this.dayBackground = dayBackground;
    this.futureCard = futureCard;
    this.grayCard = grayCard;
    this.greenCard = greenCard;
    this.hintTxt = hintTxt;
    this.imgFinish = imgFinish;
    this.todayCard = todayCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardcalendarDayV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardcalendarDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, and bind needs that root. A parent, when given, still supplies layout params.
    // Attaching is then done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cardcalendar_day_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardcalendarDayV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // view not found. For example, if date is absent, cc_select has already passed and the error
    // names date. Views are searched below rootView.
    missingId: {
      id = R.id.cc_select;
      View ccSelect = ViewBindings.findChildViewById(rootView, id);
      if (ccSelect == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day_background;
      View dayBackground = ViewBindings.findChildViewById(rootView, id);
      if (dayBackground == null) {
        break missingId;
      }

      id = R.id.future_card;
      View futureCard = ViewBindings.findChildViewById(rootView, id);
      if (futureCard == null) {
        break missingId;
      }

      id = R.id.gray_card;
      View grayCard = ViewBindings.findChildViewById(rootView, id);
      if (grayCard == null) {
        break missingId;
      }

      id = R.id.green_card;
      View greenCard = ViewBindings.findChildViewById(rootView, id);
      if (greenCard == null) {
        break missingId;
      }

      id = R.id.hint_txt;
      TextView hintTxt = ViewBindings.findChildViewById(rootView, id);
      if (hintTxt == null) {
        break missingId;
      }

      id = R.id.img_finish;
      ImageView imgFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgFinish == null) {
        break missingId;
      }

      id = R.id.today_card;
      View todayCard = ViewBindings.findChildViewById(rootView, id);
      if (todayCard == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails with ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new CardcalendarDayV2Binding((RelativeLayout) rootView, ccSelect, date, dayBackground,
          futureCard, grayCard, greenCard, hintTxt, imgFinish, todayCard);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable; this
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
