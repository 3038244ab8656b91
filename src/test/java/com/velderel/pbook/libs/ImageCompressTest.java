package com.velderel.pbook.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import compress.CompressListener;
import compress.ImageCompressor;

/** A photo compressed before upload the way the class pages do it: smaller, in the cache dir. */
@RunWith(RobolectricTestRunner.class)
public class ImageCompressTest {
    @Test
    public void photoCompressedIntoCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int w = 3000, h = 2000;
        int[] pixels = new int[w * h];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        Bitmap photo = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        File file = new File(context.getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        final File[] result = new File[1];
        final boolean[] started = {false};
        ImageCompressor.with(context).load(file).ignoreBy(100).filter(path -> !TextUtils.isEmpty(path))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                        started[0] = true;
                    }

                    @Override
                    public void onSuccess(File f) {
                        result[0] = f;
                    }

                    @Override
                    public void onError(Throwable e) {
                        throw new AssertionError(e);
                    }
                }).launch();
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(started[0]);
        assertNotNull(result[0]);
        assertNotEquals(file, result[0]);
        assertTrue(result[0].getPath().startsWith(context.getCacheDir().getPath()));
        assertTrue(result[0].length() < file.length());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result[0].getPath(), options);
        assertEquals(1500, options.outWidth);
        assertEquals(1000, options.outHeight);
    }
}
