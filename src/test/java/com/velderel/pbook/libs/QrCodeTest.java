package com.velderel.pbook.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** A share QR code made as the share pages make it, saved, then read back as the scan page reads a picked picture. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {
    @Test
    public void qrCodeMadeAndReadBack() throws Exception {
        String url = "http://127.0.0.1:8080/portal/share?uid=42&code=书";
        Bitmap bitmap = CodeUtils.createImage(url, 400, 400, null);
        assertNotNull(bitmap);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final String[] read = new String[1];
        final BarcodeFormat[] format = new BarcodeFormat[1];
        CodeUtils.analyzeBitmap(file.getAbsolutePath(), new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result, BarcodeFormat barcodeFormat) {
                read[0] = result;
                format[0] = barcodeFormat;
            }

            @Override
            public void onAnalyzeFailed() {
                read[0] = "failed";
            }
        });
        assertEquals(url, read[0]);
        assertEquals(BarcodeFormat.QR_CODE, format[0]);
    }
}
