package download;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.io.File;

import callback.DownloadListener;

/**
 * 把一个网址下载到 folder/fileName，进度和结果交给 listener
 */
public final class FileDownloader {

    private FileDownloader() {
    }

    public static void download(String url, String folder, String fileName, final DownloadListener listener) {
        // 以网址和文件名作任务标记，同一文件再次下载时替换旧任务
        String tag = url + "#" + fileName;
        OkDownload.request(tag, OkGo.get(url))
                .folder(folder)
                .fileName(fileName)
                .save()
                .register(new com.lzy.okserver.download.DownloadListener(tag) {
                    @Override
                    public void onStart(Progress progress) {
                        listener.onStart(progress);
                    }

                    @Override
                    public void onProgress(Progress progress) {
                        listener.onProgress(progress);
                    }

                    @Override
                    public void onError(Progress progress) {
                        listener.onError(progress);
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        listener.onFinish(file, progress);
                    }

                    @Override
                    public void onRemove(Progress progress) {
                        listener.onRemove(progress);
                    }
                })
                .start();
    }
}
