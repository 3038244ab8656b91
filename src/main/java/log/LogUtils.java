package log;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import app.util.AppUtils;

/**
 * 安装下载好的 APK：交给系统的安装界面(7.0 起经本应用的 FileProvider 授权读取)
 */
public class LogUtils {

    public static final String FILE_PROVIDER = "com.velderel.pbook.fileprovider";

    public static void installApk(Context context, String apkPath) {
        if (AppUtils.isEmpty(apkPath)) return;
        File apk = new File(apkPath);
        if (!apk.isFile()) {
            AppUtils.log("安装包不存在 " + apkPath);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
