/*
 * A bottom dialog that lets the user pick one of four playback speeds and reports the choice
 * through a callback. Callers set speed and the listener before showing it; onCreateView inflates
 * the binding, and initListener highlights the current speed without notifying. Tapping a speed
 * stores it, recolors the labels, moves a disabled progress bar to a fixed position, invokes the
 * listener and dismisses. onStart sizes the window, and the binding is dropped in onDestroyView.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.ui;

import android.app.Dialog;
import android.graphics.Color;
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
import com.velderel.pbook.databinding.DialogMusicSpeedBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MusicSpeedDialog extends DialogFragment {

    /**
     * Both colors are read each time updateSpeedViews runs, so the setters only affect what is
     * shown from the next update onward.
     */
    public int selectedColor = Color.parseColor("#f5be41");
    public int normalColor = Color.parseColor("#ffffff");

    /**
     * Matched by exact float equality against 0.8, 1.0, 1.25 and 1.5. Any other value matches no
     * branch, so no label is recolored and the bar stays where it is.
     */
    public float speed = 1.0F;
    @Nullable
    public DialogMusicSpeedBinding binding;
    /**
     * Invoked only when updateSpeedViews is called with notify true, which happens on every tap,
     * so it must be set before the dialog is shown.
     */
    public Function1<? super Float, Unit> listener;

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Setting the style before super.onCreateDialog lets the created dialog use this theme
        // with no title.
        setStyle(STYLE_NO_TITLE, R.style.wiki_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogMusicSpeedBinding.inflate(inflater, container, false);
        initListener();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared once the view is destroyed, so getBinding returns null after this
        // point.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }

        dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full-width panel at the bottom, a fifth of the screen high
        window.setGravity(Gravity.BOTTOM);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is a fifth of the screen height: a 2000-pixel-tall display gives a 400-pixel
        // panel.
        layoutParams.height = (int) (displayMetrics.heightPixels * 0.2);
        window.setAttributes(layoutParams);
    }

    public final void initListener() {
        getBinding().sbSpeed.setMax(100);
        // The bar cannot be dragged and only marks the chosen speed; its position is set in
        // updateSpeedViews.
        getBinding().sbSpeed.setEnabled(false);
        getBinding().tvSpeed08.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                speed = 0.8F;
                // Passing true makes this tap notify the listener before the dialog closes.
                updateSpeedViews(true);
                dismiss();
            }


        }));
        getBinding().llSpeed10.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                speed = 1.0F;
                updateSpeedViews(true);
                dismiss();
            }


        }));
        getBinding().tvSpeed125.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                speed = 1.25F;
                updateSpeedViews(true);
                dismiss();
            }


        }));
        getBinding().tvSpeed15.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                speed = 1.5F;
                updateSpeedViews(true);
                dismiss();
            }


        }));
        // Passing false shows the initial speed without calling the listener, so opening the
        // dialog never reports a change.
        updateSpeedViews(false);
    }

    public final void updateSpeedViews(boolean notify) {
        if (speed == 0.8F) {
            getBinding().tvSpeed08.setTextColor(selectedColor);
            getBinding().tvSpeed10.setTextColor(normalColor);
            getBinding().tvSpeed125.setTextColor(normalColor);
            getBinding().tvSpeed15.setTextColor(normalColor);
            // The bar positions on the 0 to 100 scale are 3, 35, 63 and 97 for the four speeds;
            // for example, 1.25 sets progress to 63.
            getBinding().sbSpeed.setProgress(3);
        }

        if (speed == 1.0F) {
            getBinding().tvSpeed08.setTextColor(normalColor);
            getBinding().tvSpeed10.setTextColor(selectedColor);
            getBinding().tvSpeed125.setTextColor(normalColor);
            getBinding().tvSpeed15.setTextColor(normalColor);
            getBinding().sbSpeed.setProgress(35);
        }

        if (speed == 1.25F) {
            getBinding().tvSpeed08.setTextColor(normalColor);
            getBinding().tvSpeed10.setTextColor(normalColor);
            getBinding().tvSpeed125.setTextColor(selectedColor);
            getBinding().tvSpeed15.setTextColor(normalColor);
            getBinding().sbSpeed.setProgress(63);
        }

        if (speed == 1.5F) {
            getBinding().tvSpeed08.setTextColor(normalColor);
            getBinding().tvSpeed10.setTextColor(normalColor);
            getBinding().tvSpeed125.setTextColor(normalColor);
            getBinding().tvSpeed15.setTextColor(selectedColor);
            getBinding().sbSpeed.setProgress(97);
        }

        // The listener receives the stored speed, and a value outside the four choices would still
        // be passed through.
        if (notify) {
            listener.invoke(speed);
        }
    }

    public final void setSelectedColor(int colorInt) {
        this.selectedColor = colorInt;
    }

    public final void setNormalColor(int colorInt) {
        this.normalColor = colorInt;
    }

    public final void setSpeed(float s) {
        this.speed = s;
    }

    @NotNull
    public final String getName() {
        return "MusicSpeedDialog";
    }

    public final int getSelectedColor() {
        return this.selectedColor;
    }

    public final int getNormalColor() {
        return this.normalColor;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final DialogMusicSpeedBinding getBinding() {
        return this.binding;
    }

    public final void setListener(@NotNull Function1<? super Float, Unit> l) {
        this.listener = l;
    }
}
