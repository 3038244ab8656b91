package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.velderel.pbook.R;
import com.velderel.pbook.customer.RoundImageView;

/**
 * Holds the views of activity_add_book, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityAddBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBookCode;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvIsbn;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ShadowLayout slAdd;

  @NonNull
  public final LinearLayout llCompletedStatus;

  @NonNull
  public final EditText etBookName;

  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final EditText etPublisher;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView btnClockIn;

  @NonNull
  public final TextView btnAddBook;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final TextView tvSave;

  private ActivityAddBookBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookCode, @NonNull RoundImageView ivCover, @NonNull TextView tvIsbn, @NonNull TextView tvSubmit, @NonNull ShadowLayout slAdd, @NonNull LinearLayout llCompletedStatus, @NonNull EditText etBookName, @NonNull EditText etAuthor, @NonNull EditText etPublisher, @NonNull ImageView ivBack, @NonNull TextView tvStar, @NonNull View statusBar, @NonNull TextView btnClockIn, @NonNull TextView btnAddBook, @NonNull View viewStatusBar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvBookCode = tvBookCode;
    this.ivCover = ivCover;
    this.tvIsbn = tvIsbn;
    this.tvSubmit = tvSubmit;
    this.slAdd = slAdd;
    this.llCompletedStatus = llCompletedStatus;
    this.etBookName = etBookName;
    this.etAuthor = etAuthor;
    this.etPublisher = etPublisher;
    this.ivBack = ivBack;
    this.tvStar = tvStar;
    this.statusBar = statusBar;
    this.btnClockIn = btnClockIn;
    this.btnAddBook = btnAddBook;
    this.viewStatusBar = viewStatusBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_add_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_book_code;
      TextView tvBookCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCode == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_isbn;
      TextView tvIsbn = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbn == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.sl_add;
      ShadowLayout slAdd = ViewBindings.findChildViewById(rootView, id);
      if (slAdd == null) {
        break missingId;
      }

      id = R.id.ll_completed_status;
      LinearLayout llCompletedStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCompletedStatus == null) {
        break missingId;
      }

      id = R.id.et_book_name;
      EditText etBookName = ViewBindings.findChildViewById(rootView, id);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.et_author;
      EditText etAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.et_publisher;
      EditText etPublisher = ViewBindings.findChildViewById(rootView, id);
      if (etPublisher == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.btn_clock_in;
      TextView btnClockIn = ViewBindings.findChildViewById(rootView, id);
      if (btnClockIn == null) {
        break missingId;
      }

      id = R.id.btn_add_book;
      TextView btnAddBook = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBook == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_add_book is not a LinearLayout.
      return new ActivityAddBookBinding((LinearLayout) rootView, tvBookCode, ivCover, tvIsbn, tvSubmit, slAdd, llCompletedStatus, etBookName, etAuthor, etPublisher, ivBack, tvStar, statusBar, btnClockIn, btnAddBook, viewStatusBar, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
