/*
 * Gives typed, direct access to the eighteen child views of the item_follow_read layout so callers
 * avoid repeated id lookups. The inflate overloads build the view tree from
 * R.layout.item_follow_read and pass its root to bind. bind resolves every child id in a fixed
 * sequence, then either returns a fully populated instance or throws naming the first id it could
 * not find. All fields are final and set once by the constructor, so each instance keeps pointing
 * at the same views for its whole life.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ItemFollowReadBinding implements ViewBinding {
  /**
   * The inflated layout root itself, which getRoot returns; every other field is a view found
   * beneath it, so this tree owns them all.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dorecodingLeftime;

  @NonNull
  public final TextView dorecodingLeftimeSec;

  @NonNull
  public final ImageView imgDorecord;

  @NonNull
  public final ImageView imgMyrecord;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final RelativeLayout layDorecording;

  @NonNull
  public final RelativeLayout layPlaying;

  @NonNull
  public final TextView pageNum;

  @NonNull
  public final TextView playingLeftime;

  @NonNull
  public final TextView playingLeftimeSec;

  @NonNull
  public final ImageView rltMyrecord;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvChildContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView txtDomyrecord;

  @NonNull
  public final TextView txtMyrecord;

  @NonNull
  public final View viewBg;

  /**
   * Only stores the given views, with no lookups or checks. A caller that uses this constructor
   * directly must pass views from one tree in parameter order, as bind does.
   */
  public ItemFollowReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dorecodingLeftime, @NonNull TextView dorecodingLeftimeSec,
      @NonNull ImageView imgDorecord, @NonNull ImageView imgMyrecord, @NonNull ImageView ivAudio,
      @NonNull RelativeLayout layDorecording, @NonNull RelativeLayout layPlaying,
      @NonNull TextView pageNum, @NonNull TextView playingLeftime,
      @NonNull TextView playingLeftimeSec, @NonNull ImageView rltMyrecord,
      @NonNull ScrollView scrollView, @NonNull TextView tvChildContent, @NonNull TextView tvContent,
      @NonNull TextView tvTips, @NonNull TextView txtDomyrecord, @NonNull TextView txtMyrecord,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.dorecodingLeftime = dorecodingLeftime;
    this.dorecodingLeftimeSec = dorecodingLeftimeSec;
    this.imgDorecord = imgDorecord;
    this.imgMyrecord = imgMyrecord;
    this.ivAudio = ivAudio;
    this.layDorecording = layDorecording;
    this.layPlaying = layPlaying;
    this.pageNum = pageNum;
    this.playingLeftime = playingLeftime;
    this.playingLeftimeSec = playingLeftimeSec;
    this.rltMyrecord = rltMyrecord;
    this.scrollView = scrollView;
    this.tvChildContent = tvChildContent;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.txtDomyrecord = txtDomyrecord;
    this.txtMyrecord = txtMyrecord;
    this.viewBg = viewBg;
  }

  /**
   * Returns the same root instance on every call, so adding it to a parent or changing its layout
   * params acts on the live tree the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemFollowReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater so it can build layout params suited to that parent, but
   * always with attachToRoot false. Attaching is a separate addView call made only when
   * attachToParent is true, so a true flag needs a non-null parent.
   */
  @NonNull
  public static ItemFollowReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast happens only after all eighteen lookups succeed,
   * so a wrong root type surfaces as a ClassCastException rather than as the missing-view error.
   */
  @NonNull
  public static ItemFollowReadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step writes its id into id before the lookup, so when a lookup returns null the break
    // leaves id holding exactly the missing one. For example, if tv_tips is absent, the fourteen
    // earlier lookups succeed, id is R.id.tv_tips at the break, and no later id is checked.
    missingId: {
      id = R.id.dorecoding_leftime;
      // findChildViewById searches below rootView and returns a generic type. The assignment to
      // TextView therefore casts implicitly, and a view of another type under this id would fail
      // here with ClassCastException.
      TextView dorecodingLeftime = ViewBindings.findChildViewById(rootView, id);
      if (dorecodingLeftime == null) {
        break missingId;
      }

      id = R.id.dorecoding_leftime_sec;
      TextView dorecodingLeftimeSec = ViewBindings.findChildViewById(rootView, id);
      if (dorecodingLeftimeSec == null) {
        break missingId;
      }

      id = R.id.img_dorecord;
      ImageView imgDorecord = ViewBindings.findChildViewById(rootView, id);
      if (imgDorecord == null) {
        break missingId;
      }

      id = R.id.img_myrecord;
      ImageView imgMyrecord = ViewBindings.findChildViewById(rootView, id);
      if (imgMyrecord == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.lay_dorecording;
      RelativeLayout layDorecording = ViewBindings.findChildViewById(rootView, id);
      if (layDorecording == null) {
        break missingId;
      }

      id = R.id.lay_playing;
      RelativeLayout layPlaying = ViewBindings.findChildViewById(rootView, id);
      if (layPlaying == null) {
        break missingId;
      }

      id = R.id.page_num;
      TextView pageNum = ViewBindings.findChildViewById(rootView, id);
      if (pageNum == null) {
        break missingId;
      }

      id = R.id.playing_leftime;
      TextView playingLeftime = ViewBindings.findChildViewById(rootView, id);
      if (playingLeftime == null) {
        break missingId;
      }

      id = R.id.playing_leftime_sec;
      TextView playingLeftimeSec = ViewBindings.findChildViewById(rootView, id);
      if (playingLeftimeSec == null) {
        break missingId;
      }

      id = R.id.rlt_myrecord;
      ImageView rltMyrecord = ViewBindings.findChildViewById(rootView, id);
      if (rltMyrecord == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_child_content;
      TextView tvChildContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChildContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.txt_domyrecord;
      TextView txtDomyrecord = ViewBindings.findChildViewById(rootView, id);
      if (txtDomyrecord == null) {
        break missingId;
      }

      id = R.id.txt_myrecord;
      TextView txtMyrecord = ViewBindings.findChildViewById(rootView, id);
      if (txtMyrecord == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Arguments must follow the constructor's
      // parameter order, because many parameters share a type and a swap would still compile.
      return new ItemFollowReadBinding((ConstraintLayout) rootView, dorecodingLeftime,
          dorecodingLeftimeSec, imgDorecord, imgMyrecord, ivAudio, layDorecording, layPlaying,
          pageNum, playingLeftime, playingLeftimeSec, rltMyrecord, scrollView, tvChildContent,
          tvContent, tvTips, txtDomyrecord, txtMyrecord, viewBg);
    }
    // getResourceName gives the full package:type/entry form, so the message names the layout id
    // rather than only its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
