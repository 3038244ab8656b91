/*
 * Exposes the children of a ConstraintLayout-rooted layout as final fields: text views, image
 * views, two RelativeLayout and two ConstraintLayout containers, and a SpanTextView. inflate
 * creates the hierarchy and hands the root to bind. bind resolves every child by resource id in
 * alphabetical id order and stops at the first one absent, throwing with its name. Otherwise it
 * builds the binding through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.garbedor.doer.SpanTextView;

/**
 * Holds the views of R.layout.fragment_garbedor. All sixteen children are required, and txt must
 * be the app's SpanTextView.
 */
public final class FragmentGarbedorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dorecodingLeftime;

  @NonNull
  public final TextView dorecodingLeftimeSec;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDorecord;

  @NonNull
  public final ImageView imgMyrecord;

  @NonNull
  public final ImageView ivAudio;

  /**
   * layDorecording and layPlaying are RelativeLayouts, while layPlayrecord and operationArea are
   * ConstraintLayouts. Changing a container's class in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layDorecording;

  @NonNull
  public final RelativeLayout layPlaying;

  @NonNull
  public final ConstraintLayout layPlayrecord;

  @NonNull
  public final ConstraintLayout operationArea;

  @NonNull
  public final TextView playingLeftime;

  @NonNull
  public final TextView playingLeftimeSec;

  /**
   * Typed ImageView, so the view with id rlt_myrecord must be an ImageView for bind's assignment
   * to succeed.
   */
  @NonNull
  public final ImageView rltMyrecord;

  @NonNull
  public final SpanTextView txt;

  @NonNull
  public final TextView txtDomyrecord;

  @NonNull
  public final TextView txtMyrecord;

  /**
   * Takes the root and all sixteen children in the order bind passes them, storing each without
   * any null check.
   */
  public FragmentGarbedorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dorecodingLeftime, @NonNull TextView dorecodingLeftimeSec,
      @NonNull ImageView img, @NonNull ImageView imgDorecord, @NonNull ImageView imgMyrecord,
      @NonNull ImageView ivAudio, @NonNull RelativeLayout layDorecording,
      @NonNull RelativeLayout layPlaying, @NonNull ConstraintLayout layPlayrecord,
      @NonNull ConstraintLayout operationArea, @NonNull TextView playingLeftime,
      @NonNull TextView playingLeftimeSec, @NonNull ImageView rltMyrecord,
      @NonNull SpanTextView txt, @NonNull TextView txtDomyrecord, @NonNull TextView txtMyrecord) {
    this.rootView = rootView;
    this.dorecodingLeftime = dorecodingLeftime;
    this.dorecodingLeftimeSec = dorecodingLeftimeSec;
    this.img = img;
    this.imgDorecord = imgDorecord;
    this.imgMyrecord = imgMyrecord;
    this.ivAudio = ivAudio;
    this.layDorecording = layDorecording;
    this.layPlaying = layPlaying;
    this.layPlayrecord = layPlayrecord;
    this.operationArea = operationArea;
    this.playingLeftime = playingLeftime;
    this.playingLeftimeSec = playingLeftimeSec;
    this.rltMyrecord = rltMyrecord;
    this.txt = txt;
    this.txtDomyrecord = txtDomyrecord;
    this.txtMyrecord = txtMyrecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentGarbedorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent LayoutParams for its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarbedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this is the layout's root, and parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_garbedor, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here. Attaching runs before bind, so a
      // missing child throws with the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarbedorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step writes id before searching, so a break carries the failing id out of the block.
    // The return at the end runs only when all sixteen were found.
    missingId: {
      id = R.id.dorecoding_leftime;
      TextView dorecodingLeftime = ViewBindings.findChildViewById(rootView, id);
      if (dorecodingLeftime == null) {
        break missingId;
      }

      id = R.id.dorecoding_leftime_sec;
      TextView dorecodingLeftimeSec = ViewBindings.findChildViewById(rootView, id);
      if (dorecodingLeftimeSec == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.lay_playrecord;
      ConstraintLayout layPlayrecord = ViewBindings.findChildViewById(rootView, id);
      if (layPlayrecord == null) {
        break missingId;
      }

      id = R.id.operation_area;
      ConstraintLayout operationArea = ViewBindings.findChildViewById(rootView, id);
      if (operationArea == null) {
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

      // This lookup comes after thirteen others, so a layout missing both img and txt reports img,
      // the earlier one.
      id = R.id.txt;
      SpanTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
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

      // Requires the layout root to be a ConstraintLayout; arguments match the constructor's
      // parameter order.
      return new FragmentGarbedorBinding((ConstraintLayout) rootView, dorecodingLeftime,
          dorecodingLeftimeSec, img, imgDorecord, imgMyrecord, ivAudio, layDorecording, layPlaying,
          layPlayrecord, operationArea, playingLeftime, playingLeftimeSec, rltMyrecord, txt,
          txtDomyrecord, txtMyrecord);
    }
    // Example: if lay_playing is absent, id holds R.id.lay_playing, so the message names it and
    // lookups from lay_playrecord onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
