/*
 * A centred confirmation dialog with an optional custom message and cancel and confirm buttons.
 * The caller sets the message and the confirm callback before showing it, because onCreateView
 * reads the message once and the confirm button invokes the callback without a null check. onStart
 * sizes the window, and the binding exists only between onCreateView and onDestroyView.
 */
package com.velderel.pbook.activity.dictionary;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;
import com.velderel.pbook.databinding.DialogExitConfrimBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleClickListener;
import app.util.ViewExtKt;

public final class ExitConfirmDialog extends DialogFragment {

    @Nullable
    public DialogExitConfrimBinding binding;
    @NotNull
    public String message = "";

    public Function0<Unit> confirmListener;

    @Override
    public @NotNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The style must be set before super builds the dialog, because DialogFragment reads the
        // theme while creating it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.gif_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public @NotNull
    View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        binding = DialogExitConfrimBinding.inflate(inflater, container, false);
        // The layout's own text stays unless message passes ViewExtKt.isNotNullOrEmpty, and a
        // later setMessage does not update an already created view.
        if (ViewExtKt.isNotNullOrEmpty(message)) binding.tvMessage.setText(message);
        initListener();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here means getBinding throws if it is used after the view is
        // destroyed.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }

        Window window = dialog != null ? dialog.getWindow() : null;
        // Throws if there is no dialog window, so the sizing below can assume one exists.
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // The width is 82% of the shorter screen side, so it does not change with rotation; for
        // example on a 1080 by 2340 screen it is 1080 × 0.82 = 885.6, truncated to 885 px.
        lp.width = (int) (Math.min(dm.heightPixels, dm.widthPixels) * 0.82);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public final DialogExitConfrimBinding getBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public @NotNull
    String getMessage() {
        return message;
    }

    public void setMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    @NotNull
    public final String getName() {
        return "ExitConfirmDialog";
    }


    public void setOnConfirmListener(@NotNull Function0<Unit> l) {
        Intrinsics.checkNotNullParameter(l, "l");
        confirmListener = l;
    }

    public final void initListener() {
        getBinding().tvCancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });
        // The callback runs before dismiss, so it still sees the dialog attached;
        // setOnConfirmListener must have been called first or this throws.
        getBinding().tvConfirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                confirmListener.invoke();
                dismiss();
            }
        });
    }
}
