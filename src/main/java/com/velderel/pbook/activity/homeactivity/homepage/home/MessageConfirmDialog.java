package com.velderel.pbook.activity.homeactivity.homepage.home;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleClickListener;

/**
 * 提示填写学员信息：取消关闭，去填写时先回调再关闭
 */
public final class MessageConfirmDialog extends DialogFragment {

    @Nullable
    public DialogExitConfrimBinding binding;
    @NotNull
    public String message = "加入班级前请先填写学员信息";
    @Nullable
    public Function0<Unit> confirmListener;

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.gif_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogExitConfrimBinding.inflate(inflater, container, false);
        binding.tvMessage.setText(message);
        binding.tvConfirm.setText("去填写");
        binding.tvCancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (confirmListener != null) {
                    confirmListener.invoke();
                }
                dismiss();
            }
        });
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
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = (int) (Math.min(dm.heightPixels, dm.widthPixels) * 0.82);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setMessage(@NotNull String message) {
        this.message = message;
    }

    public void setOnConfirmListener(@NotNull Function0<Unit> l) {
        confirmListener = l;
    }

    @NotNull
    public final String getName() {
        return "MessageConfirmDialog";
    }
}
