/*
 * Holds direct references to the views of the teachereviews_layout resource, so callers read them
 * as fields instead of looking them up by id. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up the eleven required child ids in a fixed order and creates the binding
 * only if all of them are found; otherwise it throws, naming the first id it could not find. Every
 * field is final and set once in the constructor, and rootView and rootLayout end up holding the
 * same LinearLayout.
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
import com.velderel.pbook.widget.NoScrollListView;
import com.velderel.pbook.widget.audiov2.VariableLoudspeaker;

public final class TeachereviewsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind passes this same object again as
   * rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView homeworkstatus;

  @NonNull
  public final ImageView imgHomeworkstatus;

  @NonNull
  public final LinearLayout layNohomework;

  @NonNull
  public final LinearLayout layTeacher;

  @NonNull
  public final LinearLayout linelay;

  @NonNull
  public final VariableLoudspeaker radio;

  @NonNull
  public final NoScrollListView teacherate;

  @NonNull
  public final TextView teacherdesc;

  @NonNull
  public final ImageView teacherimg;

  @NonNull
  public final TextView teachername;

  @NonNull
  public final TextView teachertime;

  /**
   * Same object as rootView, because bind passes one cast reference for both constructor
   * parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Only stores references and checks nothing, so bind is the method that guarantees every view
   * exists before this runs.
   */
  public TeachereviewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeworkstatus, @NonNull ImageView imgHomeworkstatus,
      @NonNull LinearLayout layNohomework, @NonNull LinearLayout layTeacher,
      @NonNull LinearLayout linelay, @NonNull VariableLoudspeaker radio,
      @NonNull NoScrollListView teacherate, @NonNull TextView teacherdesc,
      @NonNull ImageView teacherimg, @NonNull TextView teachername, @NonNull TextView teachertime,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.homeworkstatus = homeworkstatus;
    this.imgHomeworkstatus = imgHomeworkstatus;
    this.layNohomework = layNohomework;
    this.layTeacher = layTeacher;
    this.linelay = linelay;
    this.radio = radio;
    this.teacherate = teacherate;
    this.teacherdesc = teacherdesc;
    this.teacherimg = teacherimg;
    this.teachername = teachername;
    this.teachertime = teachertime;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static TeachereviewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeachereviewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false still lets the parent build layout params for the
    // root from its XML attributes, while attaching is left to the step below. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.teachereviews_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayout with every id below somewhere beneath it; the lookups do
   * not test the root view itself.
   */
  @NonNull
  public static TeachereviewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being looked up. When a lookup returns null and
    // breaks out of this block, id still names that missing view, and no later lookups run.
    missingId: {
      id = R.id.homeworkstatus;
      TextView homeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (homeworkstatus == null) {
        break missingId;
      }

      id = R.id.img_homeworkstatus;
      ImageView imgHomeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeworkstatus == null) {
        break missingId;
      }

      id = R.id.lay_nohomework;
      LinearLayout layNohomework = ViewBindings.findChildViewById(rootView, id);
      if (layNohomework == null) {
        break missingId;
      }

      id = R.id.lay_teacher;
      LinearLayout layTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layTeacher == null) {
        break missingId;
      }

      id = R.id.linelay;
      LinearLayout linelay = ViewBindings.findChildViewById(rootView, id);
      if (linelay == null) {
        break missingId;
      }

      id = R.id.radio;
      VariableLoudspeaker radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.teacherate;
      NoScrollListView teacherate = ViewBindings.findChildViewById(rootView, id);
      if (teacherate == null) {
        break missingId;
      }

      id = R.id.teacherdesc;
      TextView teacherdesc = ViewBindings.findChildViewById(rootView, id);
      if (teacherdesc == null) {
        break missingId;
      }

      id = R.id.teacherimg;
      ImageView teacherimg = ViewBindings.findChildViewById(rootView, id);
      if (teacherimg == null) {
        break missingId;
      }

      id = R.id.teachername;
      TextView teachername = ViewBindings.findChildViewById(rootView, id);
      if (teachername == null) {
        break missingId;
      }

      id = R.id.teachertime;
      TextView teachertime = ViewBindings.findChildViewById(rootView, id);
      if (teachertime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all eleven lookups have succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new TeachereviewsLayoutBinding(rootLayout, homeworkstatus,
          imgHomeworkstatus, layNohomework, layTeacher, linelay, radio, teacherate, teacherdesc,
          teacherimg, teachername, teachertime, rootLayout);
    }
    // Reached only through a break. getResourceName gives the fully qualified name. For example,
    // if teacherdesc is absent, id is R.id.teacherdesc and the message ends in ":id/teacherdesc"
    // after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
