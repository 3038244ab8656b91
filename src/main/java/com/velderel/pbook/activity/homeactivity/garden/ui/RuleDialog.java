/*
 * Shows a rules dialog with a close icon and two option buttons. Tapping either option passes "1"
 * or "2" to the callback set through setListener and then dismisses the dialog. The close icon or
 * a tap outside dismisses it without calling the callback. Its size comes from the shorter screen
 * side, so it stays the same across rotation.
 */
package com.velderel.pbook.activity.homeactivity.garden.ui;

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
import com.velderel.pbook.databinding.LayoutRuleBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * setListener must be called before an option can be tapped, because the option handlers throw
 * when the callback is missing.
 */
public final class RuleDialog extends DialogFragment
{

    /** 
     * 事件选项
     */
    public Function1<? super String,Unit> listener;


    /**
     * View binding that exists only between onCreateView and onDestroyView.
     */
    @Nullable
    public LayoutRuleBinding binding;


    /**
     * setStyle runs before super.onCreateDialog so the new dialog picks up the style.
     */
    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        // 设置显示的样式
        setStyle(STYLE_NO_TITLE, R.style.gif_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        this.binding = LayoutRuleBinding.inflate(inflater, container, false);

        // The listeners are attached after inflation because they read the binding's views.
        this.initListener();

        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }


    public final void initListener()
    {
        this.binding.ivClose.setOnClickListener(view ->
        {
            onCloseClick(this, view);
        });

        this.binding.tvOptionOne.setOnClickListener(view ->
        {
            onOptionOneClick(this, view);
        });

        this.binding.tvOptionTwo.setOnClickListener(view ->
        {
            onOptionTwoClick(this, view);
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null)
        {
            // 点击空白处可关闭
            dialog.setCanceledOnTouchOutside(true);
        }

        Dialog dialog2 = this.getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        Intrinsics.checkNotNull(window);
        // Throws at the line above if the dialog has no window.
        WindowManager.LayoutParams p = window.getAttributes();
        window.setGravity(Gravity.CENTER);

        int shortSide = Math.min(dm.heightPixels, dm.widthPixels);

        double dim = 0.7;
        // Width is 70% of the shorter screen side and height is 1.6 times that, so the dialog fits
        // the screen either way round. A 1080px short side gives 756×1209.
        p.width = (int) (shortSide * dim);
        p.height = (int) (shortSide * dim * 1.6);
        window.setAttributes(p);
    }

    public static final void onCloseClick(final RuleDialog dialog, View it)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    /**
     * The callback runs before dismiss, so it sees the dialog still attached.
     */
    public static final void onOptionOneClick(final RuleDialog dialog, View it)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Function1 listener = dialog.listener;
        if (listener == null)
        {
            // Throws when setListener has not been called, so the dismiss below is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            listener = null;
        }

        listener.invoke("1");
        dialog.dismiss();
    }

    /**
     * Same as option one, but reports "2".
     */
    public static final void onOptionTwoClick(final RuleDialog dialog, View it)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Function1 listener = dialog.listener;
        if (listener == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            listener = null;
        }

        listener.invoke("2");
        dialog.dismiss();
    }

    public final void setListener(@NotNull Function1<? super String,Unit> listener)
    {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @NotNull
    public final String getName()
    {
        return "RuleDialog";
    }

    /**
     * Throws if used while no view exists.
     */
    public final LayoutRuleBinding getBinding()
    {
        LayoutRuleBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }
}
