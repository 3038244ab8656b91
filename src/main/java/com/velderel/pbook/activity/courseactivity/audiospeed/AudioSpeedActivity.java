/*
 * Lets the user pick one of four audio speeds and hands the choice back to the caller. initLayout
 * reads the current speed from the "bean" extra, wires the option views and draws the selection
 * without setting a result. Each option handler overwrites the shared speed field, calls
 * updateSpeed(true) to store a RESULT_OK intent carrying "speed", then finishes. Tapping the
 * container finishes without a result.
 */
package com.velderel.pbook.activity.courseactivity.audiospeed;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityAudiospeedLayoutBinding;

import app.util.AppUtils;

public class AudioSpeedActivity extends BaseActivity {

    /**
     * Created in initLayout; the handlers and updateSpeed all reach views through it, so they
     * depend on initLayout having run.
     */
    public ActivityAudiospeedLayoutBinding binding;
    public float speed = 1.0f;
    public int selectColor = Color.parseColor("#f5be41");
    public int unSelectColor = Color.parseColor("#ffffff");

    @Override
    public void initLayout() {
        try {
            binding = ActivityAudiospeedLayoutBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            Intent intent = getIntent();
            // Defaults to 1.0 when the caller sends no extra; a value other than 0.8, 1.0, 1.25 or
            // 1.5 leaves every label and the bar untouched.
            speed = intent.getFloatExtra("bean", 1.0f);
            binding.seekBar.setMax(100);
            // The bar is only an indicator: updateSpeed positions it and the user cannot drag it.
            binding.seekBar.setEnabled(false);
            binding.speedLayout.setOnClickListener(v -> onWaitClick(v));
            binding.speed08Label.setOnClickListener(v -> onSlowClick(v));
            binding.container.setOnClickListener(v -> onCloseClick(v));
            binding.layout10.setOnClickListener(v -> onNormalClick(v));
            binding.speed12Label.setOnClickListener(v -> onFastClick(v));
            binding.speed15Label.setOnClickListener(v -> onFasterClick(v));
            // Passing false means opening the screen does not set a result for the caller.
            updateSpeed(false);

        } catch (Exception e) {
            // A failure while inflating or wiring is logged, and the activity stays open with
            // whatever was set up before it.
            AppUtils.logError(e);
            AppUtils.log("AUDIOSPEED " + e.toString());
        }
    }

    public static void onWaitClick(View v) {
        AppUtils.showToast("等待");
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onSlowClick(View v) {
        speed = 0.8f;
        updateSpeed(true);
        // setResult runs inside updateSpeed before finish, which is the order needed for the
        // caller to receive the new speed.
        finish();
    }

    private void onNormalClick(View v) {
        speed = 1.0f;
        updateSpeed(true);
        finish();
    }

    private void onFastClick(View v) {
        speed = 1.25f;
        updateSpeed(true);
        finish();
    }

    private void onFasterClick(View v) {
        speed = 1.5f;
        updateSpeed(true);
        finish();
    }

    /**
     * Compares speed with exact float literals. A match colours that label with selectColor and
     * the other three with unSelectColor, and moves the bar on its 0–100 scale: 0.8→3, 1.0→35,
     * 1.25→63, 1.5→97. With notifyMain true it then stores speed as the "speed" extra under
     * RESULT_OK.
     */
    public final void updateSpeed(boolean notifyMain) {

        if (speed == 0.8f) {
            binding.speed08Label.setTextColor(selectColor);
            binding.speed10Label.setTextColor(unSelectColor);
            binding.speed12Label.setTextColor(unSelectColor);
            binding.speed15Label.setTextColor(unSelectColor);
            binding.seekBar.setProgress(3);
        }
        if (speed == 1.0f) {
            binding.speed08Label.setTextColor(unSelectColor);
            binding.speed10Label.setTextColor(selectColor);
            binding.speed12Label.setTextColor(unSelectColor);
            binding.speed15Label.setTextColor(unSelectColor);
            binding.seekBar.setProgress(35);
        }
        if (speed == 1.25f) {
            binding.speed08Label.setTextColor(unSelectColor);
            binding.speed10Label.setTextColor(unSelectColor);
            binding.speed12Label.setTextColor(selectColor);
            binding.speed15Label.setTextColor(unSelectColor);
            binding.seekBar.setProgress(63);
        }
        if (speed == 1.5f) {
            binding.speed08Label.setTextColor(unSelectColor);
            binding.speed10Label.setTextColor(unSelectColor);
            binding.speed12Label.setTextColor(unSelectColor);
            binding.speed15Label.setTextColor(selectColor);
            binding.seekBar.setProgress(97);
        }

        if (notifyMain) {
            Intent intent = new Intent();
            intent.putExtra("speed", speed);
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public void onPause() {
        // Passing 0, 0 turns off the transition animation as the screen goes away.
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
