package videocache;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.velderel.pbook.controller.coursecache.coursevideocache.CVCDownLoadBean;

import java.io.File;

import app.util.AppUtils;

/**
 * 把课程视频缓存到 VideoCacheManager 的位置，并留下这段缓存的记录；失败时删掉不完整的文件和记录。
 */
public class VideoDownloader {

    public static void startDownload(Activity activity, CVCDownLoadBean bean) {
        String url = bean.videoUrl;
        // 失败过的任务重新建
        OkDownload.getInstance().removeTask(url);
        VideoCacheManager.saveRecord(bean);
        OkDownload.request(url, OkGo.get(url))
                .folder(VideoCacheManager.cacheDir().getAbsolutePath())
                .fileName(VideoCacheManager.fileName(url))
                .save()
                .register(new DownloadListener(url) {
                    @Override
                    public void onStart(Progress progress) {
                    }

                    @Override
                    public void onProgress(Progress progress) {
                    }

                    @Override
                    public void onError(Progress progress) {
                        VideoCacheManager.delete(url);
                        AppUtils.showToast("缓存失败：" + (bean.videoName == null ? "" : bean.videoName));
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        AppUtils.showToast("缓存完成");
                    }

                    @Override
                    public void onRemove(Progress progress) {
                    }
                })
                .start();
    }
}
