package download;

import android.content.Context;
import android.content.Intent;

import com.velderel.pbook.bean.dbbean.FMusicListBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.db.FMusicListDao;
import app.util.AppUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 电台节目下载：把节目音频下到它的下载记录(resname)所指的文件，
 * 过程用应用内广播通知列表(KEY_LESSONID 为节目地址)：下载中(带百分比)、完成、出错。
 */
public final class DownloadNotifier {
    private static final OkHttpClient client = new OkHttpClient();

    private DownloadNotifier() {
    }

    public static void notifyStart(Context context, String url) {
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            FMusicListDao dao = new FMusicListDao();
            FMusicListBean record = dao.getByUrl(url);
            try {
                if (record == null || AppUtils.isEmpty(record.resname)) throw new IllegalStateException("no record for " + url);
                File target = new File(record.resname);
                if (!target.isAbsolute()) target = new File(app.getFilesDir(), record.resname);
                target.getParentFile().mkdirs();
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) throw new IllegalStateException("http " + response.code());
                    long total = response.body().contentLength();
                    long done = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            done += n;
                            if (total > 0) send(app, "Broadcast_UI_DownLoading", url, done * 100.0 / total);
                        }
                    }
                }
                dao.updateState(record, 1);
                send(app, "Broadcast_UI_Finish_DownLoad", url, 100);
            } catch (Exception e) {
                AppUtils.logError(e);
                dao.deleteByUrl(url);
                send(app, "Broadcast_UI_Error_DownLoad", url, -1);
            }
        }).start();
    }

    private static void send(Context context, String action, String url, double percent) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra("KEY_LESSONID", url);
        intent.putExtra("KEY_LESSONID_Percent", percent);
        context.sendBroadcast(intent);
    }
}
