package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;

/**
 * 点赞成功后的动画弹窗：透明底上放一会儿点赞图，然后自己关掉。name 是 show 时用的 tag。
 */
public final class GifDialog extends DialogFragment {
    public static final long SHOW_MS = 1500L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismissAllowingStateLoss;

    public String getName() {
        return "GifDialog";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater.inflate(R.layout.dialog_gif, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        handler.postDelayed(dismissTask, SHOW_MS);
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(dismissTask);
        super.onStop();
    }
}
