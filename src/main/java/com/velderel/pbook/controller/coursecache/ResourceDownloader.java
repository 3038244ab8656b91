package com.velderel.pbook.controller.coursecache;

import android.os.Handler;
import android.os.Looper;

import com.velderel.pbook.bean.dbbean.CourseResCacheBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;
import app.constants.PathConstants;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 课程资源逐个下载：把 url 存成 resrootpath/resname（先写 .tmp，写完再改名）。
 * 存好（或文件已在）时回调 onDownloaded，地址不对或下载失败时回调 onSkipped；都在主线程。
 * stop() 之后不再回调。
 */
public class ResourceDownloader {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public final DownloadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean stopped;
    private Call current;

    public ResourceDownloader(DownloadListener listener) {
        this.listener = listener;
    }

    public void download(final CourseResCacheBean bean, final int position) {
        stopped = false;
        final File target = new File(bean.resrootpath + PathConstants.SEPARATOR + bean.resname);
        if (target.exists() && target.length() > 0) {
            mainHandler.post(() -> deliver(bean, position, true));
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(bean.url).build();
        } catch (RuntimeException e) {
            mainHandler.post(() -> deliver(bean, position, false));
            return;
        }
        current = client.newCall(request);
        current.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.log("ResourceDownloader", "下载失败 " + bean.url);
                mainHandler.post(() -> deliver(bean, position, false));
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean saved = false;
                try (Response r = response) {
                    if (r.isSuccessful() && r.body() != null) {
                        saved = save(r.body().byteStream(), target);
                    }
                } catch (IOException e) {
                    saved = false;
                }
                final boolean ok = saved;
                mainHandler.post(() -> deliver(bean, position, ok));
            }
        });
    }

    private static boolean save(InputStream in, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File tmp = new File(target.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        return tmp.renameTo(target);
    }

    private void deliver(CourseResCacheBean bean, int position, boolean downloaded) {
        if (stopped) {
            return;
        }
        if (downloaded) {
            listener.onDownloaded(bean, position);
        } else {
            listener.onSkipped(bean, position);
        }
    }

    public void stop() {
        stopped = true;
        if (current != null) {
            current.cancel();
        }
    }

    public interface DownloadListener {
        void onDownloaded(CourseResCacheBean bean, int position);

        void onSkipped(CourseResCacheBean bean, int position);
    }
}
