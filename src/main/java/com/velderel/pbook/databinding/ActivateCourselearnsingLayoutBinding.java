/*
 * Binds the views of the course-learning layout (a close button, a header layout, a background
 * image, a scroll view and an inner layout) to final fields. inflate builds
 * R.layout.activate_courselearnsing_layout and passes it to bind. bind checks five child IDs in
 * order and either returns a complete instance or throws, naming the first missing ID. The root
 * itself is never looked up, only cast to LinearLayout.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.MyScrollView;

public final class ActivateCourselearnsingLayoutBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final ImageView closeButton;
   @NonNull
   public final LinearLayout dynamicLayout;
   @NonNull
   public final RelativeLayout headLayout;
   @NonNull
   public final ImageView backgroundImage;
   /**
    * scrollView is the app's MyScrollView, so the view at R.id.scrollView has to be that class for
    * bind to succeed.
    */
   @NonNull
   public final MyScrollView scrollView;

   public ActivateCourselearnsingLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView closeButton, @NonNull LinearLayout dynamicLayout, @NonNull RelativeLayout headLayout, @NonNull ImageView backgroundImage, @NonNull MyScrollView scrollView) {
      this.rootLayout = rootLayout;
      this.closeButton = closeButton;
      this.dynamicLayout = dynamicLayout;
      this.headLayout = headLayout;
      this.backgroundImage = backgroundImage;
      this.scrollView = scrollView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static ActivateCourselearnsingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // A shorthand for a view that will be handed on elsewhere, such as to setContentView,
      // without a parent.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivateCourselearnsingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // parent only supplies layout params; the attach happens on the next line when asked, and a
     // null parent with attachToParent true throws there.
     View root = inflater.inflate(R.layout.activate_courselearnsing_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivateCourselearnsingLayoutBinding bind(@NonNull View rootView) {
      int id;
      // The checks stop at the first null: with closebtn present and dynamiclay absent, no later
      // ID is looked up and the message names dynamiclay.
      missingId:
      {
         id = R.id.closebtn;
         ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
         if (closeButton == null) {
            break missingId;
         }

         id = R.id.dynamiclay;
         LinearLayout dynamicLayout = ViewBindings.findChildViewById(rootView, id);
         if (dynamicLayout == null) {
            break missingId;
         }

         id = R.id.headlay;
         RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
         if (headLayout == null) {
            break missingId;
         }

         id = R.id.img_bg;
         ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
         if (backgroundImage == null) {
            break missingId;
         }

         id = R.id.scrollView;
         MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
         if (scrollView == null) {
            break missingId;
         }

         // rootView must be a LinearLayout; anything else throws a ClassCastException, even after
         // all five children have been found.
         return new ActivateCourselearnsingLayoutBinding((LinearLayout)rootView, closeButton, dynamicLayout, headLayout, backgroundImage, scrollView);
      }

      // getResourceName gives the package:type/name form of the ID that was being checked when the
      // block was left.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + missingId);
   }
}
