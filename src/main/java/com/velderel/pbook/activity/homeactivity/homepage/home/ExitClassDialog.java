/*
 * Shows a centered cancel/confirm dialog on the platform DialogFragment. onCreateView inflates the
 * binding and wires both buttons. Each button forwards to the optional ExitCallback given through
 * setListener and then dismisses. onStart sizes the window and allows outside taps to close it.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderel.pbook.R;
import com.velderel.pbook.databinding.DialogExitClassBinding;

public class ExitClassDialog extends DialogFragment {
    public static final String TAG = "ExitClassDialog";
    public DialogExitClassBinding binding;
    /**
     * May stay null; the buttons then only dismiss the dialog.
     */
    public ExitCallback listener;

    public interface ExitCallback{
        void confirm();
        void cancel();
    }

    /**
     * The callback runs before dismiss, so it is invoked while the dialog is still attached.
     */
    private void onConfirmClick(View view) {
        if (null != listener) {
            listener.confirm();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (null != listener) {
            listener.cancel();
        }
        dismiss();
    }

    public final void bindListeners() {
        binding.btnCancel.setOnClickListener(view -> onCancelClick(view));
        binding.btnConfirm.setOnClickListener(view -> onConfirmClick(view));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog builds the dialog, or the no-title
        // style and theme would not apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.gif_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogExitClassBinding.inflate(inflater, container, false);
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // An outside tap cancels the dialog without calling listener.cancel; only the cancel
        // button does that.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The width is derived from screen height, not width: a 1920 px high screen gives
        // (int)(1920 * 0.6) = 1152 px.
        lp.width = (int) (dm.heightPixels * 0.6); //宽度（相对屏幕）
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public String getDialogTag() {
        return TAG;
    }

    public void setListener(ExitCallback listener) {
        this.listener = listener;
    }
}
