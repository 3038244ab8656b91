/*
 * Lets the user pick one of five playback speeds. The caller sets the current speed with setSpeed
 * and a SpeedListener before showing the dialog. onCreateView marks the row that matches, and a
 * click on a row reports its fixed speed to the listener and dismisses. onCreateDialog applies the
 * dialog style, and onStart turns the window into a full-height, undimmed panel on the right edge
 * at three tenths of the screen width.
 */
package com.velderel.pbook.activity.courseactivity.coursestep2;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;
import com.velderel.pbook.databinding.DialogStepMusicSpeedBinding;

import app.util.DensityUtil;
import app.util.ViewExtKt;

public class SpeedDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "SpeedDialog";

    public DialogStepMusicSpeedBinding binding;
    /**
     * Read only by initView, so it must be set before the view is created.
     */
    public float speed;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DialogStepMusicSpeedBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    public final void initView() {
        // Rounded corners of 20 dp are given on the first and third corner arguments, and 0 on the
        // other two.
        ViewExtKt.setRoundRectCornerBackground(binding.rootAlias, getContext().getResources().getColor(R.color.white),
                DensityUtil.dpToPx(getContext(), 20.0F), 0.0F, DensityUtil.dpToPx(getContext(), 20.0F), 0.0F);

        binding.llOne.setOnClickListener(this);
        binding.llTwo.setOnClickListener(this);
        binding.llThree.setOnClickListener(this);
        binding.llFour.setOnClickListener(this);
        binding.llFive.setOnClickListener(this);

        // Matches use exact float equality against the same literals onClick sends, so any other
        // value, such as 1.0 or 1.1, marks row two.
        if (0.8F == speed) {
            selectOption(binding.tvOne, binding.ivOne);
        } else if (1.25F == speed) {
            selectOption(binding.tvThree, binding.ivThree);
        } else if (1.5F == speed) {
            selectOption(binding.tvFour, binding.ivFour);
        } else if (2.0F == speed) {
            selectOption(binding.tvFive, binding.ivFive);
        } else {
            selectOption(binding.tvTwo, binding.ivTwo);
        }
    }

    /**
     * Marking a row only makes its image visible; nothing here hides the other rows' images.
     */
    public final void selectOption(TextView tvTitle, ImageView iv) {
        iv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Rows one to five send 0.8, 1.0, 1.25, 1.5 and 2.0, and each click dismisses even when no
        // listener is set.
        switch (v.getId()) {
            case R.id.ll_one:
                if (listener != null) {
                    listener.onSpeedSelected(0.8F);
                }
                dismiss();
                break;
            case R.id.ll_two:
                if (listener != null) {
                    listener.onSpeedSelected(1.0F);
                }
                dismiss();
                break;
            case R.id.ll_three:
                if (listener != null) {
                    listener.onSpeedSelected(1.25F);
                }
                dismiss();
                break;
            case R.id.ll_four:
                if (listener != null) {
                    listener.onSpeedSelected(1.5F);
                }
                dismiss();
                break;
            case R.id.ll_five:
                if (listener != null) {
                    listener.onSpeedSelected(2.0F);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
        Window dialogWindow = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window sits on the right edge, and its width is three tenths of the screen in
        // integer math, so a 1080-pixel-wide screen gives 1080 * 3 / 10 = 324 pixels.
        dialogWindow.setGravity(Gravity.RIGHT);
        // 宽度
        lp.width = dm.widthPixels * 3 / 10;
        // 高度
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The flags field is assigned, not combined, so any flags set earlier on these attributes
        // are replaced.
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // 背景透明度
        lp.dimAmount = 0f;
        dialogWindow.setAttributes(lp);
    }

    public void setSpeed(final float speed) {
        this.speed = speed;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog builds the dialog, which uses it as
        // its theme.
        setStyle(STYLE_NO_TITLE, R.style.speed_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    public interface SpeedListener {
        void onSpeedSelected(float speed);
    }

    public void setSpeedListener(final SpeedListener listener) {
        this.listener = listener;
    }

    /**
     * This stays null until setSpeedListener is called, and until then clicks only dismiss.
     */
    public SpeedListener listener;

    public String getName() {
        return TAG;
    }
}
