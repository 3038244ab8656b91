package com.velderel.pbook.widget.simpleplay;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 横屏的倍速选择：选中一档后回调 setOnSpeedSelected 给的监听并关闭。
 */
public class SpeedDialogH extends DialogFragment {

    public interface OnSpeedSelectedListener {
        void onSpeedSelected(float speed);
    }

    public static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    private float currentSpeed = 1.0f;
    private OnSpeedSelectedListener listener;

    public String getName() {
        return getClass().getSimpleName();
    }

    public void setCurrentSpeed(float speed) {
        this.currentSpeed = speed;
    }

    public void setOnSpeedSelected(OnSpeedSelectedListener listener) {
        this.listener = listener;
    }

    /** 对话框在屏幕上的位置 */
    protected int getGravity() {
        return Gravity.END;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] names = new String[SPEEDS.length];
        int checked = -1;
        for (int i = 0; i < SPEEDS.length; i++) {
            names[i] = SPEEDS[i] + "X";
            if (SPEEDS[i] == currentSpeed) {
                checked = i;
            }
        }
        Dialog dialog = new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(names, checked, (d, which) -> {
                    currentSpeed = SPEEDS[which];
                    if (listener != null) {
                        listener.onSpeedSelected(currentSpeed);
                    }
                    d.dismiss();
                })
                .create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(getGravity());
        }
        return dialog;
    }
}
