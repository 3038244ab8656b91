/*
 * Shows a small confirm/cancel dialog built from an inflated view binding: cancel just dismisses,
 * while confirm runs the callback stored by setOnConfirmListener and then dismisses.
 * onCreateDialog applies the no-title style before the dialog exists, onCreateView inflates the
 * binding and wires both buttons, and onStart centers the window and wraps it to its content. The
 * binding is non-null only between onCreateView and onDestroyView. The listener must be set before
 * the confirm button is tapped, because the click invokes it directly.
 */
package com.velderel.pbook.activity.homeactivity.study.ui;

import android.app.Dialog;
import android.content.res.Resources;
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
import com.velderel.pbook.databinding.DialogConfirmCommonBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleClickListener;

public final class DialogConfirmDialog extends DialogFragment {
    /**
     * Holds the inflated views; onCreateView assigns it and onDestroyView resets it to null.
     */
    @Nullable
    public DialogConfirmCommonBinding binding;
    public Function0<Unit> onConfirmListener;
    
    /**
     * Runs from onCreateView only after binding is assigned, since getBinding() returns the raw
     * field and would be null earlier.
     */
    public final void initListener() {
        getBinding().cancel.setOnClickListener(v -> dismiss());
        // Confirm calls the stored callback first and only then dismisses, so the callback runs
        // while the fragment is still shown.
        getBinding().confirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                onConfirmListener.invoke();
                dismiss();
            }
        });
    }
    
    public final void setOnConfirmListener(@NotNull
            Function0<Unit> listener) {
        this.onConfirmListener = listener;
    }
    
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setStyle takes effect only if called before super.onCreateDialog builds the Dialog,
        // which is why it comes first here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.gif_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }
    
    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because DialogFragment adds the returned root view to the dialog
        // itself.
        binding = DialogConfirmCommonBinding.inflate(inflater, container, false);
        initListener();
        return getBinding().getRoot();
    }
    
    public final DialogConfirmCommonBinding getBinding() {
        return this.binding;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field lets the destroyed view hierarchy be released while the fragment
        // instance may live on.
        this.binding = null;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart, so touch-outside cancelling and the layout
        // changes below are applied here.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
        Dialog dialog2 = getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // The attributes are edited as a copy and take effect only when passed back through
        // setAttributes.
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        
        // 宽度
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 高度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置dialog的属性
        window.setAttributes(lp);
    }
    
    @NotNull
    public final String getName() {
        return "DialogConfirmDialog";
    }
}
