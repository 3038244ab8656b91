/*
 * Stand-in for OkServer's DownloadTask (com.lzy.okserver), written from this app's callers:
 * folder/fileName/save/register/start; start() downloads the URL with OkHttp on a worker thread
 * into folder/fileName and reports to the registered listeners on the main thread. After save(),
 * each change of state is kept in DownloadManager.
 */
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {

    public final Progress progress = new Progress();
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean saved;

    public DownloadTask(String tag, GetRequest<?> request) {
        progress.tag = tag;
        progress.url = request.getUrl();
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask save() {
        saved = true;
        keep();
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        listeners.add(listener);
        return this;
    }

    public void remove() {
        listeners.clear();
        DownloadManager.getInstance().delete(progress.tag);
    }

    public DownloadTask start() {
        progress.status = Progress.WAITING;
        keep();
        post(() -> {
            for (DownloadListener l : listeners) l.onStart(progress);
        });
        new Thread(this::run, "download-" + progress.tag).start();
        return this;
    }

    private void run() {
        String name = progress.fileName != null ? progress.fileName
                : progress.url.substring(progress.url.lastIndexOf('/') + 1);
        File dir = new File(progress.folder == null ? OkDownload.getInstance().getFolder() : progress.folder);
        File file = new File(dir, name);
        progress.filePath = file.getAbsolutePath();
        try (Response response = OkGo.getOkHttpClient().newCall(new Request.Builder().url(progress.url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            dir.mkdirs();
            progress.totalSize = body.contentLength();
            progress.status = Progress.LOADING;
            keep();
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    progress.currentSize += n;
                    progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                }
            }
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            keep();
            post(() -> {
                for (DownloadListener l : listeners) l.onProgress(progress);
                for (DownloadListener l : listeners) l.onFinish(file, progress);
            });
        } catch (IOException | RuntimeException e) {
            progress.status = Progress.ERROR;
            progress.exception = e;
            keep();
            post(() -> {
                for (DownloadListener l : listeners) l.onError(progress);
            });
        }
    }

    private void keep() {
        if (saved) DownloadManager.getInstance().replace(progress);
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
