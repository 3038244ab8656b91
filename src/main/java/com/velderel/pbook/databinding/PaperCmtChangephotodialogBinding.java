/*
 * Binds paper_cmt_changephotodialog, a LinearLayout with four TextView children, to final fields.
 * inflate builds the tree and passes its root to bind. bind looks up cancel and then the three
 * txt_posting_addpic_dialog views in turn. It throws a NullPointerException naming the first one
 * it cannot find, or otherwise builds the binding.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class PaperCmtChangephotodialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView txtPostingAddpicDialogAgain;

  @NonNull
  public final TextView txtPostingAddpicDialogCamera;

  @NonNull
  public final TextView txtPostingAddpicDialogLocal;

  /**
   * Stores the four text views and the root without checking them; bind supplies only views it has
   * found.
   */
  public PaperCmtChangephotodialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView txtPostingAddpicDialogAgain,
      @NonNull TextView txtPostingAddpicDialogCamera,
      @NonNull TextView txtPostingAddpicDialogLocal) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.txtPostingAddpicDialogAgain = txtPostingAddpicDialogAgain;
    this.txtPostingAddpicDialogCamera = txtPostingAddpicDialogCamera;
    this.txtPostingAddpicDialogLocal = txtPostingAddpicDialogLocal;
  }

  /**
   * Returns the top-level LinearLayout that holds the four text views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperCmtChangephotodialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for the addView call; the inflater gets parent
   * only so that it can build matching layout params.
   */
  @NonNull
  public static PaperCmtChangephotodialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paper_cmt_changephotodialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in the order below and stop at the first miss. For example, with cancel present and
   * txt_posting_addpic_dialog_again absent, id is left as that view's resource id, and the camera
   * and local views are never searched.
   */
  @NonNull
  public static PaperCmtChangephotodialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_again;
      TextView txtPostingAddpicDialogAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtPostingAddpicDialogAgain == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_camera;
      TextView txtPostingAddpicDialogCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtPostingAddpicDialogCamera == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_local;
      TextView txtPostingAddpicDialogLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtPostingAddpicDialogLocal == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another view class ends in a ClassCastException.
      return new PaperCmtChangephotodialogBinding((LinearLayout) rootView, cancel,
          txtPostingAddpicDialogAgain, txtPostingAddpicDialogCamera, txtPostingAddpicDialogLocal);
    }
    // Only reached via a break, with id naming the failed lookup; getResourceName expands it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
