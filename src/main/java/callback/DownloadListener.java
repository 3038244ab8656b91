package callback;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * 文件下载回调（FileDownloader），在主线程调用
 */
public interface DownloadListener {

    void onStart(Progress progress);

    void onProgress(Progress progress);

    void onFinish(File file, Progress progress);

    void onError(Progress progress);

    void onRemove(Progress progress);
}
