/*
 * Reads QR codes and barcodes from a live camera preview or from a picked image, and routes the
 * decoded text. initLayout asks for camera and image permissions, and a grant runs init, which
 * creates ScanPresenter and adds a CaptureFragment. Camera and gallery decodes both end in
 * onScanResult. QR text is decrypted unless it already contains the qrcode.jsp marker. It is then
 * either shown as a coupon code to copy, when the screen was started with getCodeValue, or checked
 * and passed to the presenter. Other formats go to queryBarcode.
 */
package com.velderel.pbook.activity.homeactivity.scan;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityScanBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import app.ui.ToastUtil;

import scanner.ScanPresenter;

import app.image.PictureSelectorHelper;
import app.log.Logger;
import app.util.Platform;

import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import app.permission.request.PermissionRequester;

import com.luck.picture.lib.listener.OnResultCallbackListener;

public class ScanActivity extends BaseActivity implements ScanPresenter.ScanView {
    public ActivityScanBinding binding;
    /**
     * Stays null until permissions are granted and init runs. The capture fragment is added in
     * that same method, so scans only arrive after this is set.
     */
    public ScanPresenter presenter;

    public CaptureFragment captureFragment;
    /**
     * Mirrors the last torch state requested through CodeUtils and decides which way the next tap
     * switches it.
     */
    public boolean flashOn = false;
    /**
     * When true, a QR code holding a coupon is only displayed for copying and is not passed to the
     * presenter.
     */
    public boolean codeValueMode = false;

    /**
     * DES decryption with the provider's default mode and padding. DESKeySpec throws unless key
     * holds at least 8 bytes and uses only the first 8. A wrong key or a malformed input throws
     * from doFinal.
     */
    public static byte[] decryptDes(byte[] src, byte[] key) throws Exception {
        // DES算法要求有一个可信任的随机数源
        SecureRandom sRandom = new SecureRandom();
        // 从原始密匙数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);
        // 创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(dks);
        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance("DES");
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, secretKey, sRandom);
        // 正式执行解密操作
        return cipher.doFinal(src);
    }

    /**
     * 二维码解析回调函数
     */
    public CodeUtils.AnalyzeCallback scanCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap result, String content, BarcodeFormat format) {
            onScanResult(content, format);
        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtil.show(
                    ScanActivity.this, "");
        }

    };

    @Override
    public void initLayout() {
        binding = ActivityScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeButton.setOnClickListener(v -> {
            ScanActivity.this.closeScreen(v);
        });

        // Only the presence of the extra switches the mode. Its value is never read.
        if (getIntent().hasExtra("getCodeValue"))
            codeValueMode = true;

        // 请求权限
        if (Platform.INSTANCE.isAndroid13OrAbove()) {
            PermissionRequester.request(this, new PermissionCallback(), Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            PermissionRequester.request(this, new PermissionCallback(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Returns the text after the first piece that starts with "coupon_code_str=", or "" if none
     * does. For example, "a=1&coupon_code_str=X9&b=2" yields "X9".
     */
    public final String extractCouponCode(String content) {

        String[] pieces = content.split("\\&");
        // Needed for input made only of "&" characters, where split drops every empty piece and
        // returns an empty array.
        if (pieces.length <= 0)
            return "";

        for (int i = 0; i < pieces.length; i++) {
            if (pieces[i].startsWith("coupon_code_str=")) {
                String couponCode = pieces[i].replace("coupon_code_str=", "");
                return couponCode;
            }
        }
        return "";
    }

    /**
     * Reverses the payload layers in order: URL decoding, then Base64 with NO_WRAP, then DES. A
     * failure at any step is logged and yields "".
     */
    public final String decodeUrlPayload(String content) {

        try {
            String urlDecoded = URLDecoder.decode(content);
            byte[] cipherBytes = Base64.decode(urlDecoded.getBytes(), Base64.NO_WRAP);
            byte[] desKey = "".getBytes();
            String s = new String(decryptDes(cipherBytes, desKey));
            return s;
        } catch (Exception e) {
            Logger.logException(e);
            return "";
        }
    }

    public void onScanResult(String content, BarcodeFormat format) {
        Logger.info("" + content + " " + format);

        if (this.isQrCode(format)) {
            // Text that already holds the qrcode.jsp marker is used as it is. Anything else is
            // taken to be the encoded form and decoded first.
            if (!content.contains("qrcode.jsp?qrcode=")) {
                content = this.decodeUrlPayload(content);
            }
            String coupon_code_str = this.extractCouponCode(content);
            // A found coupon in code-value mode opens a dialog with a copy button and stops there.
            // Without a coupon, the text falls through to the normal check.
            if (this.codeValueMode && !TextUtils.isEmpty(coupon_code_str)) {
                this.displayDialog("", this.getString(R.string.get_code_value_tips) + coupon_code_str, this.getString(R.string.close_1), null, this.getString(R.string.copy_code_value), (v) -> {
                    ScanActivity.this.copyToClipboard(coupon_code_str, v);
                });
                return;
            } else if (!this.presenter.checkCode(content)) {
                this.presenter.onError(2);
                return;
            }

            this.presenter.init();
        } else {
            // Formats other than QR skip decoding and go straight to a barcode lookup.
            this.presenter.queryBarcode(content);
        }
    }

    private void copyToClipboard(String text, View view) {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
    }

    @Override
    public void initHandler(Message msg) {

    }

    /**
     * Called only after permissions are granted. The presenter is created before the capture
     * fragment is added, so a decode cannot reach onScanResult with presenter still null.
     */
    public final void init() {
        this.presenter = new ScanPresenter(this);
        this.binding.flashButton.setOnClickListener((v) -> {
            this.toggleFlash(v);
        });
        this.binding.albumButton.setOnClickListener((v) -> {
            this.openGallery(v);
        });
        this.captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(this.captureFragment, R.layout.my_camera);
        this.captureFragment.setAnalyzeCallback(this.scanCallback);

        //动态加载fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    /**
     * Each tap flips flashOn and sends the matching on or off request to CodeUtils.
     */
    private void toggleFlash(View view) {
        if (!this.flashOn) {
            CodeUtils.isLightEnable(true);
            this.flashOn = true;
        } else {
            CodeUtils.isLightEnable(false);
            this.flashOn = false;
        }
    }

    private void openGallery(View view) {
        PictureSelectorHelper.openPicker(this, new MediaPickCallback());
    }

    private void closeScreen(View view) {
        this.finish();
    }

    public final boolean isQrCode(BarcodeFormat format) {
        return format.equals(BarcodeFormat.QR_CODE);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    /**
     * Called through ScanView to resume decoding. It relies on init having already created
     * captureFragment.
     */
    @Override
    public void restartScan() {
        this.captureFragment.restartPreviewAndDecode();
    }

    /**
     * A grant builds the scanner through init. A denial does nothing, which leaves the screen with
     * no presenter and no camera preview.
     */
    public class PermissionCallback implements app.permission.PermissionCallback {
        @Override
        public void onPermissionsGranted(List<String> permission) {
            init();
        }

        @Override
        public void onPermissionsDenied(List<String> permission) {

        }
    }

    /**
     * Decodes the first picked image and passes a successful decode to onScanResult.
     */
    public class MediaPickCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            if (result != null && result.size() != 0) {

                LocalMedia meida = result.get(0);

                if (meida == null) {
                    return;
                }
                String picPath = null;
                // A cropped but uncompressed image uses the crop path. Any compressed image uses
                // the compress path, because the second test already covers
                // cropped-and-compressed. Otherwise the original path is used.
                if (meida.isCut() && !meida.isCompressed()) {
                    picPath = meida.getCutPath();
                } else if (meida.isCompressed() || ((meida.isCut() && meida.isCompressed()))) {
                    picPath = meida.getCompressPath();
                } else {
                    picPath = meida.getPath();
                }
                // Decodes the file with the same library as the camera. On success it joins the
                // camera path at onScanResult.
                CodeUtils.analyzeBitmap(picPath, new CodeUtils.AnalyzeCallback() {
                    @Override
                    public void onAnalyzeSuccess(Bitmap result, String content, BarcodeFormat format) {
                        onScanResult(content, format);
                    }

                    @Override
                    public void onAnalyzeFailed() {
                        Toast.makeText(ScanActivity.this, "", Toast.LENGTH_LONG).show();

                    }
                });
            }
        }

        @Override
        public void onCancel() {

        }
    }
}
