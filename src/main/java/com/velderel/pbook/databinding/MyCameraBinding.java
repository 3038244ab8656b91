/*
 * Binds the my_camera layout: a FrameLayout root holding a TextView hint, a SurfaceView for
 * preview and a ViewfinderView from the lib_zxing library. inflate builds the tree and hands its
 * root to bind. bind finds hint_top, preview_view and viewfinder_view in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.uuzuche.lib_zxing.view.ViewfinderView;

public final class MyCameraBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView hintTop;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  public MyCameraBinding(@NonNull FrameLayout rootView, @NonNull TextView hintTop,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.hintTop = hintTop;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since it is used directly for
    // addView.
    View root = inflater.inflate(R.layout.my_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint_top;
      TextView hintTop = ViewBindings.findChildViewById(rootView, id);
      if (hintTop == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      // The view under this ID must be a ViewfinderView or subclass for the assignment from the
      // generic lookup to succeed.
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException.
      return new MyCameraBinding((FrameLayout) rootView, hintTop, previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only viewfinder_view is absent, the two earlier lookups succeed and id is
    // left at R.id.viewfinder_view, which the message reports.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
