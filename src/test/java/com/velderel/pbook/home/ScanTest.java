package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.luck.picture.lib.entity.LocalMedia;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.scan.ScanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The scan screen reads a code from a gallery picture: the app's own QR code opens its page, any other code is refused, an unknown book's barcode is not found. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @BeforeClass
    public static void startServer() {
        // 在应用创建之前启动，应用才会连到它
        AppRunner.startServer();
    }

    private static LocalMedia qrPicture(String content, String name) throws Exception {
        Bitmap bitmap = CodeUtils.createImage(content, 400, 400, null);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        return media;
    }

    @Test
    public void galleryQrCodeOpensItsPageOtherCodeIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScanActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        // 有权限时扫码界面放进页面
        assertNotNull(page.getSupportFragmentManager().findFragmentById(R.id.fl_my_container));

        page.new MediaPickCallback().onResult(List.of(qrPicture("https://www.example.org/hello", "other.png")));
        AppRunner.settle();
        assertEquals("无法识别的二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        String url = "http://127.0.0.1/portalmobile/qrcode.jsp?qrcode=BOOK42";
        page.new MediaPickCallback().onResult(List.of(qrPicture(url, "own.png")));
        AppRunner.settle();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
    }

    @Test
    public void unknownBookBarcodeIsNotFound() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScanActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        BitMatrix matrix = new MultiFormatWriter().encode("9780000000996", BarcodeFormat.EAN_13, 400, 160);
        Bitmap bitmap = Bitmap.createBitmap(400, 160, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 160; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "book.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        page.new MediaPickCallback().onResult(List.of(media));
        AppRunner.settle();
        assertEquals("没有找到这本书", ShadowToast.getTextOfLatestToast());
    }
}
