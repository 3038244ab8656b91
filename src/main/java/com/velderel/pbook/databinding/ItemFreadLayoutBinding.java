/*
 * Gives typed access to the twenty-five child views of the item_fread_layout layout, whose root is
 * a LinearLayout. inflate builds the view tree from R.layout.item_fread_layout and hands the root
 * to bind. bind looks up each child id in a fixed sequence, then returns a populated instance or
 * throws with the first id it could not resolve. Every field is final and assigned once in the
 * constructor, so the references stay tied to one view tree for the instance's lifetime.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ItemFreadLayoutBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot; every other field lives somewhere inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closeTitle1;

  @NonNull
  public final TextView closeTitle2;

  @NonNull
  public final TextView dorecodingLeftime;

  @NonNull
  public final TextView dorecodingLeftimeSec;

  @NonNull
  public final ImageView freadFlag;

  @NonNull
  public final ImageView freadFlag2;

  @NonNull
  public final ImageView imgDorecord;

  @NonNull
  public final ImageView imgMyrecord;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RelativeLayout layClose;

  @NonNull
  public final RelativeLayout layDorecording;

  @NonNull
  public final RelativeLayout layEnd;

  @NonNull
  public final RelativeLayout layOpen;

  @NonNull
  public final RelativeLayout layPlaying;

  @NonNull
  public final RelativeLayout layRecord;

  @NonNull
  public final RelativeLayout layTitile;

  /**
   * Filled from R.id.pagenum, an id not spelled like the field, so a layout change must keep that
   * exact id for bind to succeed.
   */
  @NonNull
  public final TextView pageNum;

  @NonNull
  public final TextView playingLeftime;

  @NonNull
  public final TextView playingLeftimeSec;

  @NonNull
  public final ImageView rltDorecord;

  @NonNull
  public final ImageView rltMyrecord;

  @NonNull
  public final TextView title;

  /**
   * Filled from R.id.title2. The field name does not follow the id, so search by the id when
   * editing the layout.
   */
  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView txtDomyrecord;

  @NonNull
  public final TextView txtMyrecord;

  /**
   * Assigns the views exactly as given, with no validation. Twenty-five views of only three types
   * appear in sequence, so callers must keep the parameter order that bind uses.
   */
  public ItemFreadLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTitle1,
      @NonNull TextView closeTitle2, @NonNull TextView dorecodingLeftime,
      @NonNull TextView dorecodingLeftimeSec, @NonNull ImageView freadFlag,
      @NonNull ImageView freadFlag2, @NonNull ImageView imgDorecord, @NonNull ImageView imgMyrecord,
      @NonNull ImageView imgTitle, @NonNull RelativeLayout layClose,
      @NonNull RelativeLayout layDorecording, @NonNull RelativeLayout layEnd,
      @NonNull RelativeLayout layOpen, @NonNull RelativeLayout layPlaying,
      @NonNull RelativeLayout layRecord, @NonNull RelativeLayout layTitile,
      @NonNull TextView pageNum, @NonNull TextView playingLeftime,
      @NonNull TextView playingLeftimeSec, @NonNull ImageView rltDorecord,
      @NonNull ImageView rltMyrecord, @NonNull TextView title, @NonNull TextView titleSecond,
      @NonNull TextView txtDomyrecord, @NonNull TextView txtMyrecord) {
    this.rootView = rootView;
    this.closeTitle1 = closeTitle1;
    this.closeTitle2 = closeTitle2;
    this.dorecodingLeftime = dorecodingLeftime;
    this.dorecodingLeftimeSec = dorecodingLeftimeSec;
    this.freadFlag = freadFlag;
    this.freadFlag2 = freadFlag2;
    this.imgDorecord = imgDorecord;
    this.imgMyrecord = imgMyrecord;
    this.imgTitle = imgTitle;
    this.layClose = layClose;
    this.layDorecording = layDorecording;
    this.layEnd = layEnd;
    this.layOpen = layOpen;
    this.layPlaying = layPlaying;
    this.layRecord = layRecord;
    this.layTitile = layTitile;
    this.pageNum = pageNum;
    this.playingLeftime = playingLeftime;
    this.playingLeftimeSec = playingLeftimeSec;
    this.rltDorecord = rltDorecord;
    this.rltMyrecord = rltMyrecord;
    this.title = title;
    this.titleSecond = titleSecond;
    this.txtDomyrecord = txtDomyrecord;
    this.txtMyrecord = txtMyrecord;
  }

  /**
   * Always the same LinearLayout instance, the one bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, which leaves the root detached and without parent-specific
   * layout params.
   */
  @NonNull
  public static ItemFreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when present, lets LayoutInflater create layout params matching it even though
   * inflation never attaches. Attachment happens only through addView when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static ItemFreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fread_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a missing child throws even though the root is already in
    // parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. It is cast only in the final constructor call, so a wrong
   * root type is reported as ClassCastException only after all lookups pass.
   */
  @NonNull
  public static ItemFreadLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is overwritten before every lookup, so after a break it names the failed view. If only
    // lay_end is missing, eleven lookups succeed, id equals R.id.lay_end, and the lookups that
    // follow it never run.
    missingId: {
      id = R.id.close_title1;
      TextView closeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle1 == null) {
        break missingId;
      }

      id = R.id.close_title2;
      TextView closeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle2 == null) {
        break missingId;
      }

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

      id = R.id.fread_flag;
      ImageView freadFlag = ViewBindings.findChildViewById(rootView, id);
      if (freadFlag == null) {
        break missingId;
      }

      id = R.id.fread_flag2;
      ImageView freadFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (freadFlag2 == null) {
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

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.lay_close;
      RelativeLayout layClose = ViewBindings.findChildViewById(rootView, id);
      if (layClose == null) {
        break missingId;
      }

      id = R.id.lay_dorecording;
      RelativeLayout layDorecording = ViewBindings.findChildViewById(rootView, id);
      if (layDorecording == null) {
        break missingId;
      }

      id = R.id.lay_end;
      RelativeLayout layEnd = ViewBindings.findChildViewById(rootView, id);
      if (layEnd == null) {
        break missingId;
      }

      id = R.id.lay_open;
      RelativeLayout layOpen = ViewBindings.findChildViewById(rootView, id);
      if (layOpen == null) {
        break missingId;
      }

      id = R.id.lay_playing;
      RelativeLayout layPlaying = ViewBindings.findChildViewById(rootView, id);
      if (layPlaying == null) {
        break missingId;
      }

      id = R.id.lay_record;
      RelativeLayout layRecord = ViewBindings.findChildViewById(rootView, id);
      if (layRecord == null) {
        break missingId;
      }

      id = R.id.lay_titile;
      RelativeLayout layTitile = ViewBindings.findChildViewById(rootView, id);
      if (layTitile == null) {
        break missingId;
      }

      // The id differs in spelling from the field and from the page_num id used by the follow-read
      // binding, so each layout keeps its own id name.
      id = R.id.pagenum;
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

      id = R.id.rlt_dorecord;
      ImageView rltDorecord = ViewBindings.findChildViewById(rootView, id);
      if (rltDorecord == null) {
        break missingId;
      }

      id = R.id.rlt_myrecord;
      ImageView rltMyrecord = ViewBindings.findChildViewById(rootView, id);
      if (rltMyrecord == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The view is stored in titleSecond even though its id is title2, and the constructor
      // argument follows that field.
      id = R.id.title2;
      TextView titleSecond = ViewBindings.findChildViewById(rootView, id);
      if (titleSecond == null) {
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

      // Reached only if every lookup returned a view, so all twenty-five arguments are non-null
      // here.
      return new ItemFreadLayoutBinding((LinearLayout) rootView, closeTitle1, closeTitle2,
          dorecodingLeftime, dorecodingLeftimeSec, freadFlag, freadFlag2, imgDorecord, imgMyrecord,
          imgTitle, layClose, layDorecording, layEnd, layOpen, layPlaying, layRecord, layTitile,
          pageNum, playingLeftime, playingLeftimeSec, rltDorecord, rltMyrecord, title, titleSecond,
          txtDomyrecord, txtMyrecord);
    }
    // Converts the numeric id to its full package:type/entry name, giving a readable message for
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
