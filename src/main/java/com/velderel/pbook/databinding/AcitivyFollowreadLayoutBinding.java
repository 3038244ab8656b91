/*
 * Wraps the views of the follow-read layout so callers reach them as typed fields instead of
 * repeated lookups. A caller either calls inflate, which inflates
 * R.layout.acitivy_followread_layout and hands the new tree to bind, or calls bind on a tree it
 * already has. bind looks up each required child by ID in a fixed order and throws on the first
 * one that is absent, so a constructed instance holds every view. getRoot returns the top
 * LinearLayout, which the caller adds to a window or parent.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.groupingcourse.DragImageView;

public final class AcitivyFollowreadLayoutBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final ImageView backImage;
   @NonNull
   public final TextView btnRecinfo;
   @NonNull
   public final ImageView image;
   @NonNull
   public final RelativeLayout bottomLayout;
   @NonNull
   public final ListView listView;
   /**
    * otherChildImage is the app's DragImageView, so the view at otherchildimg in the layout must
    * be of that class, or the assignment in bind fails with a ClassCastException.
    */
   @NonNull
   public final DragImageView otherChildImage;
   /**
    * containerLayout and rootLayout are the same object, because bind casts rootView once for
    * each.
    */
   @NonNull
   public final LinearLayout containerLayout;

   public AcitivyFollowreadLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView backImage, @NonNull TextView btnRecinfo, @NonNull ImageView image, @NonNull RelativeLayout bottomLayout, @NonNull ListView listView, @NonNull DragImageView otherChildImage, @NonNull LinearLayout containerLayout) {
      this.rootLayout = rootLayout;
      this.backImage = backImage;
      this.btnRecinfo = btnRecinfo;
      this.image = image;
      this.bottomLayout = bottomLayout;
      this.listView = listView;
      this.otherChildImage = otherChildImage;
      this.containerLayout = containerLayout;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static AcitivyFollowreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent and no attach, the returned root has no parent layout params, and the
      // caller must place it somewhere itself.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static AcitivyFollowreadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed only so the inflater can build layout params for the root;
     // attachToRoot is false so that the addView below is the one place where the view joins the
     // parent. parent must be non-null when attachToParent is true, otherwise addView throws a
     // NullPointerException.
     View root = inflater.inflate(R.layout.acitivy_followread_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static AcitivyFollowreadLayoutBinding bind(@NonNull View rootView) {
      int id;
      // id is set before each lookup so that, when a break leaves this block, it still names the
      // view that was not found; e.g. if back and btn_recinfo are found but img is not, id equals
      // R.id.img and the exception reports that name.
      missingId:
      {
         id = R.id.back;
         ImageView backImage = ViewBindings.findChildViewById(rootView, id);
         if (backImage == null) {
            break missingId;
         }

         id = R.id.btn_recinfo;
         TextView btnRecinfo = ViewBindings.findChildViewById(rootView, id);
         if (btnRecinfo == null) {
            break missingId;
         }

         id = R.id.img;
         ImageView image = ViewBindings.findChildViewById(rootView, id);
         if (image == null) {
            break missingId;
         }

         id = R.id.lay_bottom;
         RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
         if (bottomLayout == null) {
            break missingId;
         }

         id = R.id.listview;
         ListView listView = ViewBindings.findChildViewById(rootView, id);
         if (listView == null) {
            break missingId;
         }

         id = R.id.otherchildimg;
         DragImageView otherChildImage = ViewBindings.findChildViewById(rootView, id);
         if (otherChildImage == null) {
            break missingId;
         }

         // The root is cast, not looked up, because it is itself the container; a root that is not
         // a LinearLayout fails here with a ClassCastException.
         LinearLayout containerLayout = (LinearLayout)rootView;
         return new AcitivyFollowreadLayoutBinding((LinearLayout)rootView, backImage, btnRecinfo, image, bottomLayout, listView, otherChildImage, containerLayout);
      }

      // Reached only through a break; getResourceName turns the numeric ID into its readable
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + missingId);
   }
}
