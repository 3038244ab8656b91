/*
 * Shows a picture named by the "pic" intent extra, scaled to the container's width, with the
 * screen kept on. onCreate requests landscape on every Android version except 8.0 (API 26),
 * inflates the binding and calls init. init wires the back button and, when a picture is given,
 * registers a one-time pre-draw listener, so the load starts only after the container has a
 * measured width. The back button closes the activity with custom enter and exit animations.
 */
package com.velderel.pbook.activity.homeactivity.grammar;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import app.callback.BitmapCallback;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityVirtualPhoneBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.image.ImageLoadUtils;

public final class VirtualPhoneActivity extends BaseActivity {
    @Nullable
    public String picUrl;
    public ActivityVirtualPhoneBinding binding;

    public final void init() {
        binding.backButton.setOnClickListener(view -> finishOnClick(this, view));
        String pic = getIntent().getStringExtra("pic");
        picUrl = pic;
        if (pic != null) {
            // Load the picture once the container has been measured, so its width is known
            binding.container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The bitmap arrives through the callback, which sets the height and the image
                    // together.
                    ImageLoadUtils.loadThumbnailBitmap(VirtualPhoneActivity.this, pic, new BitmapCallback() {
                        @Override
                        public void bitmap(@NotNull Bitmap bitmap) {
                            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                            // Scale the image height to the container width, keeping the aspect ratio
                            ViewGroup.LayoutParams layoutParams = binding.image.getLayoutParams();
                            // The division is done in float before multiplying, to avoid integer
                            // truncation. Example: container 1080 wide, bitmap 540x300 gives
                            // 1080/540 = 2.0, times 300 = 600 px. Only the final cast truncates.
                            layoutParams.height = (int) ((float) binding.container.getWidth() / bitmap.getWidth() * bitmap.getHeight());
                            binding.image.setImageBitmap(bitmap);
                        }
                    });
                    // Removing the listener makes the load happen once. Returning false cancels
                    // the current draw pass.
                    binding.container.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before the content view is set.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ActivityVirtualPhoneBinding inflate = ActivityVirtualPhoneBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        init();
    }

    public static final void finishOnClick(VirtualPhoneActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.finish();
        // Called right after finish so the given enter and exit animations replace the default
        // transition.
        activity.overridePendingTransition(R.anim.secondalpha, R.anim.firstalpha);
    }
}
