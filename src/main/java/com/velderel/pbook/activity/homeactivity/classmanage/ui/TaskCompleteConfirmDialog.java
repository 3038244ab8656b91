/*
 * Confirmation dialog fragment with cancel and confirm buttons. The host must call
 * setOnConfirmListener before confirm is tapped. Confirm runs that callback and then dismisses;
 * cancel only dismisses. onCreateView inflates the binding and wires both buttons, and
 * onDestroyView clears the binding. onStart makes a touch outside cancel the dialog, centres the
 * window, and sizes it to 80% of the screen width with its height fitting the content.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;
import com.velderel.pbook.databinding.DialogTaskCompleteConfirmBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleClickListener;

public final class TaskCompleteConfirmDialog extends DialogFragment {
   @Nullable
   public DialogTaskCompleteConfirmBinding binding;
   /**
    * Set through setOnConfirmListener. If it is still unset when confirm fires, an
    * UninitializedPropertyAccessException is thrown.
    */
   public Function0<Unit> confirmListener;

   public final DialogTaskCompleteConfirmBinding getBinding() {
      DialogTaskCompleteConfirmBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      return current;
   }

   public final void initListener() {
      this.getBinding().tvCancel.setOnClickListener((view) -> {
         onCancelClick(this, view);
      });
      this.getBinding().tvConfirm.setOnClickListener(new SingleClickListener() {
         @Override
         public void onSingleClick() {
            // The callback runs before dismiss, so the host acts while the dialog is still
            // showing.
            Function0<Unit> current = TaskCompleteConfirmDialog.this.confirmListener;
            Function0<Unit> listener = current;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("listener");
               listener = null;
            }

            listener.invoke();
            TaskCompleteConfirmDialog.this.dismiss();
         }
      });
   }

   public static final void onCancelClick(TaskCompleteConfirmDialog dialog, View v) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      dialog.dismiss();
   }

   @NotNull
   public final String getName() {
      return "TaskCompleteConfirmDialog";
   }

   @Override
   @NotNull
   public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
      // Must come before super.onCreateDialog so the dialog is built with this style.
      this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.gif_dialog_style);
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
      return dialog;
   }

   @Override
   @NotNull
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToParent is false because the fragment returns the root and the framework attaches
      // it.
      this.binding = DialogTaskCompleteConfirmBinding.inflate(inflater, container, false);
      // Listeners are wired here because the binding exists only from this point on.
      this.initListener();
      ConstraintLayout root = this.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the binding after the view is destroyed makes any later getBinding call throw
      // instead of reaching stale views.
      this.binding = null;
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         dialog.setCanceledOnTouchOutside(true);
      }

      Window dialogWindow = null;
      dialog = this.getDialog();
      if (dialog != null) {
         dialogWindow = dialog.getWindow();
      }

      DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
      // getDialog returns the dialog by onStart; a null window would throw at this check.
      Intrinsics.checkNotNull(dialogWindow);
      WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
      dialogWindow.setGravity(Gravity.CENTER);
      // Width is 80% of the screen width. For example, widthPixels 1080 gives
      // 864 px.
      attributes.width = (int)(displayMetrics.widthPixels * 0.8);
      // With WRAP_CONTENT, the height follows the inflated layout while the width stays fixed.
      attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
      dialogWindow.setAttributes(attributes);
   }

   public final void setOnConfirmListener(@NotNull Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.confirmListener = listener;
   }
}
