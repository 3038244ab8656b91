/*
 * Shows a modal confirmation dialog whose content comes from a generated view binding.
 * onCreateView inflates the binding and wires its two views: a click on b only dismisses, while a
 * click on c runs the registered confirm callback and then dismisses. onStart then fixes the
 * window size and turns off dismissal by touching outside. The binding exists only between
 * onCreateView and onDestroyView, and setOnConfirmListener must be called before c can be clicked.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;
import com.velderel.pbook.databinding.DialogWechatCodeConfirmBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WechatConfirmDialog extends DialogFragment {

    @Nullable
    public DialogWechatCodeConfirmBinding binding;

    public Function0<Unit> confirmListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance lives on; any later getBinding call throws.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A tap outside the window no longer dismisses the dialog, so the user has to click b
            // or c.
            dialog.setCanceledOnTouchOutside(false);
        }
        Window window = null;
        if (getDialog() != null) {
            window = getDialog().getWindow();
        }
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Throws if there is no dialog or it has no window, so this method relies on
        // onCreateDialog having run.
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The width comes from the screen height, not the width: a 2000 px tall display gives a
        // 1600 px wide window.
        params.width = (int) (screenHeight * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setStyle must run before super.onCreateDialog, because the base class reads the theme
        // when it builds the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.gif_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }


    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned root itself.
        this.binding = DialogWechatCodeConfirmBinding.inflate(layoutInflater, viewGroup, false);
        // initView reads the binding through getBinding, so it has to run after the assignment
        // above.
        this.initView();
        ConstraintLayout constraintLayout = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }


    public final void setOnConfirmListener(@NotNull Function0<Unit> l) {
        Intrinsics.checkNotNullParameter(l, "l");
        this.confirmListener = l;
    }

    public final void initView() {
        WechatConfirmDialog that = this;
        DialogWechatCodeConfirmBinding dialogBinding = this.getBinding();

        dialogBinding.b.setOnClickListener(view -> onCancelClick(that, view));
        dialogBinding.c.setOnClickListener(view -> onConfirmClick(that, view));
    }

    public static final void onCancelClick(WechatConfirmDialog that, View view) {
        that.dismiss();
    }

    public static final void onConfirmClick(WechatConfirmDialog that, View view) {
        // Without a registered listener this throws before dismissing, so the dialog stays open.
        if (that.confirmListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        // The callback runs before dismiss, so it still sees the fragment attached.
        that.confirmListener.invoke();
        that.dismiss();
    }


    @NotNull
    public final DialogWechatCodeConfirmBinding getBinding() {
        DialogWechatCodeConfirmBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @NotNull
    public final String getName() {
        return "WechatConfirmDialog";
    }

}
