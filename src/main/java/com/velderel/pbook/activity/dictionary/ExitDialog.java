/*
 * A centred three-button dialog with a title, message and subtitle. A close button runs an
 * optional callback, and negative and positive buttons report false or true to one required
 * callback. The text fields are read once in onCreateView through initView, so they must be set
 * before the dialog is shown. onStart sizes the window as the shorter screen side times 0.82. The
 * binding is cleared in onDestroyView, so getBinding works only while the view exists.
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
import com.velderel.pbook.databinding.DialogExitBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleClickListener;

public final class ExitDialog extends DialogFragment {
    @Nullable
    public DialogExitBinding binding;

    /**
     * A null text keeps the layout's default for that view, while the default empty string blanks
     * it.
     */
    @Nullable
    public String title = "";

    @Nullable
    public String message = "";

    @Nullable
    public String subtitle = "";

    /**
     * Receives false from the negative button and true from the positive button; it has no
     * default, so setListener must be called before either button is tapped.
     */
    public Function1<? super Boolean, Unit> listener;
    /**
     * This callback is optional: the close button checks it for null and dismisses either way.
     */
    public @Nullable
    CloseListener closeListener;

    @Override
    public @NotNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The theme is set before super creates the dialog so that DialogFragment applies it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.gif_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public @NotNull
    View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        binding = DialogExitBinding.inflate(inflater, container, false);
        initView();
        initListener();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // Throws if the dialog has no window; the width works out the same as in the confirmation
        // dialog, for example 885 px on a 1080 px wide screen.
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        lp.width = (int) (Math.min(dm.heightPixels, dm.widthPixels) * 0.82);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public final DialogExitBinding getBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public @Nullable
    String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public @Nullable
    String getMessage() {
        return message;
    }

    public @Nullable
    String getSubtitle() {
        return subtitle;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCloseListener(@NotNull CloseListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        closeListener = listener;
    }

    public void setListener(@NotNull Function1<? super Boolean, Unit> l) {
        Intrinsics.checkNotNullParameter(l, "l");
        listener = l;
    }

    @NotNull
    public final String getName() {
        return "ExitDialog";
    }

    public final void initView() {
        // Each view is written only when its field is non-null, so setting a field to null leaves
        // the layout text in place.
        if (title != null) getBinding().tvTitle.setText(title);
        if (message != null) getBinding().tvMessage.setText(message);
        if (subtitle != null) getBinding().tvSubtitle.setText(subtitle);
    }

    public final void initListener() {
        // The close button uses a plain click listener, unlike the two choice buttons.
        getBinding().btnClose.setOnClickListener(view -> {
            if (closeListener != null) closeListener.close();
            dismiss();
        });
        getBinding().btnNegative.setOnClickListener(new SingleClickListener() {

            @Override
            public void onSingleClick() {
                listener.invoke(false);
                dismiss();
            }
        });
        getBinding().btnPositive.setOnClickListener(new SingleClickListener() {

            @Override
            public void onSingleClick() {
                listener.invoke(true);
                dismiss();
            }
        });
    }

    public interface CloseListener {
        void close();
    }
}
