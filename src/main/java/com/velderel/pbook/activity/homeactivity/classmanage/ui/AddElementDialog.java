/*
 * Shows a bottom sheet with five text options and reports which one was tapped to a single
 * listener as an index from 0 to 4. The camera, local, video, audio and cancel rows map to 0
 * through 4 in that order. The view binding lives only between onCreateView and onDestroyView, and
 * onStart sizes the window to full width at the bottom of the screen.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;
import com.velderel.pbook.databinding.DialogTaskCompleteBinding;

public class AddElementDialog extends DialogFragment {

    public static final String TAG = "AddElementDialog";

    public DialogTaskCompleteBinding binding;
    /**
     * Has no null check on use, so setListener must be called before the dialog is shown.
     */
    public OnOptionSelectedListener listener;

    public final void initView() {
        binding.cameraText.setOnClickListener(this::onFirstOptionClick);
        binding.localText.setOnClickListener(this::onSecondOptionClick);
        binding.videoText.setOnClickListener(this::onThirdOptionClick);
        binding.audioText.setOnClickListener(this::onFourthOptionClick);
        binding.cancelText.setOnClickListener(this::onFifthOptionClick);
    }

    /**
     * The first and fifth options dismiss before notifying, and the other three notify first. Any
     * listener code that depends on the dialog still being up must allow for this.
     */
    private void onFirstOptionClick(View v) {
        dismiss();
        this.listener.onOptionSelected(0);
    }

    private void onSecondOptionClick(View v) {
        listener.onOptionSelected(1);
        dismiss();
    }

    private void onThirdOptionClick(View v) {
        listener.onOptionSelected(2);
        dismiss();
    }

    private void onFourthOptionClick(View v) {
        listener.onOptionSelected(3);
        dismiss();
    }

    private void onFifthOptionClick(View v) {
        dismiss();
        this.listener.onOptionSelected(4);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super builds the dialog, so the no-title style and custom theme
        // apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.wiki_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DialogTaskCompleteBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes must happen here rather than in onCreateView, because the dialog's window
        // is only ready once the dialog starts.
        this.getDialog().setCanceledOnTouchOutside(true);
        Window window = this.getDialog().getWindow();
        getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Returns the same tag as TAG, which callers can use when showing or finding the dialog.
     */
    public String getName() {
        return TAG;
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int index);
    }

    public void setListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }
}
