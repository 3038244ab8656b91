package com.velderel.pbook.libs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.velderel.pbook.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.image.GlideImageLoader;

/** A long picture that can't be loaded: the loading shown at the start is hidden again. */
@RunWith(RobolectricTestRunner.class)
public class LongImageLoadTest {
    @Test
    public void loadingIsHiddenWhenThePictureFails() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        ImageView view = new ImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        GlideImageLoader.getInstance().loadImage(context, "http://127.0.0.1:1/none.png", view,
                new SubsamplingScaleImageView(context), new OnImageCompleteCallback() {
                    @Override
                    public void onShowLoading() {
                        calls.add("show");
                    }

                    @Override
                    public void onHideLoading() {
                        calls.add("hide");
                    }
                });
        // Start and failure each also clear the picture, which tells the listener to hide.
        for (int i = 0; i < 10 && calls.size() < 4; i++) {
            AppRunner.settle();
        }
        assertEquals(Arrays.asList("hide", "show", "hide", "hide"), calls);
    }
}
