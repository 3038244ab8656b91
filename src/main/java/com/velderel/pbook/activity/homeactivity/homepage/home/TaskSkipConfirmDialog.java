/*
 * Shows a centred dialog that asks the user to confirm skipping a task, with the task name
 * highlighted in the message. The caller sets the task name and the confirm callback before
 * showing it. The view is built and filled once in onCreateView. onStart makes the window 80% of
 * the screen width and closable by tapping outside. Confirm runs the callback and then dismisses;
 * cancel only dismisses.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;
import com.velderel.pbook.databinding.DialogTaskSkipConfirmBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleClickListener;

/**
 * 跳过任务确认弹窗
 */
public final class TaskSkipConfirmDialog extends DialogFragment {
    /**
     * Valid only between onCreateView and onDestroyView, which clears it; getBinding returns this
     * field as it is.
     */
    public @Nullable DialogTaskSkipConfirmBinding binding;

    /**
     * Read once by initView, so it must be set before the view is created; with the default empty
     * name the colour span has zero length.
     */
    public @NotNull String taskName = "";

    public Function0<Unit> confirmListener;

    @Override
    public @NotNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so the dialog is built with it.
        setStyle(STYLE_NO_TITLE, R.style.gif_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public @NotNull View onCreateView(
            @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTaskSkipConfirmBinding.inflate(inflater, container, false);
        initView();
        initListener();
        return getBinding().getRoot();
    }

    public final void initView() {
        String text = "你即将跳过”" + taskName + "”" + "\n跳过任务后，本任务将被标记为完成";
        SpannableString spannableString = new SpannableString(text);
        // The prefix "你即将跳过”" is 6 characters long, so the colour span covers exactly the task
        // name.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8763")), 6, 6 + taskName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().tvContent.setText(spannableString);
    }

    public final void initListener(){
        getBinding().tvCancel.setOnClickListener(view -> onCancelClick(this,view));
        getBinding().tvConfirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The callback runs before dismiss, so it sees the dialog still attached.
                confirmListener.invoke();
                dismiss();
            }
        });
    }

    public static final void onCancelClick(TaskSkipConfirmDialog dialog, View view) {
        dialog.dismiss();
    }

    public final DialogTaskSkipConfirmBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Tapping outside the dialog closes it like cancel, without calling the confirm
            // callback.
            dialog.setCanceledOnTouchOutside(true);
        }

        Dialog currentDialog = this.getDialog();
        Window window;
        if (currentDialog != null) {
            window = currentDialog.getWindow();
        } else {
            window = null;
        }

        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Example: a 1080-pixel-wide screen gives a dialog width of 864 pixels; the height follows
        // the content.
        windowParams.width = (int) (metrics.widthPixels * 0.8);
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
    }

    public final void setTaskName(@NotNull String taskName) {
        this.taskName = taskName;
    }

    public final @NotNull String getName() {
        return "TaskSkipConfirmDialog";
    }

    public final void setOnConfirmListener(@NotNull Function0<Unit> listener) {
        this.confirmListener = listener;
    }
}
