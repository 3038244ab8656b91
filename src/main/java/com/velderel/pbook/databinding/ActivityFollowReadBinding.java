/*
 * Gives typed access to the views of the activity_follow_read layout, rooted at a
 * ConstraintLayout. Inflating builds the tree and passes it to bind, which finds five children by
 * id: commit, commit_bg, iv_back, tv_commit and viewPager. It hands them to the constructor along
 * with the root. If any lookup fails, no binding is made and a NullPointerException names the
 * first absent id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velderel.pbook.R;

public final class ActivityFollowReadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group found under id commit. It sits in the tree like the other views, so
   * if it is missing, bind fails the same way.
   */
  @NonNull
  public final Group commit;

  @NonNull
  public final View commitBg;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityFollowReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group commit, @NonNull View commitBg, @NonNull ImageView backImage,
      @NonNull TextView tvCommit, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.commit = commit;
    this.commitBg = commitBg;
    this.backImage = backImage;
    this.tvCommit = tvCommit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attachment, when asked for, is done by addView
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowReadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.commit;
      // Locals are looked up by the layout's ids, e.g. commitGroup by commit and commitText by
      // tv_commit, and are stored in the commit and tvCommit fields.
      Group commitGroup = ViewBindings.findChildViewById(rootView, id);
      if (commitGroup == null) {
        break missingId;
      }

      id = R.id.commit_bg;
      View commitBg = ViewBindings.findChildViewById(rootView, id);
      if (commitBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityFollowReadBinding((ConstraintLayout) rootView, commitGroup, commitBg,
          backImage, commitText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
