package videocache;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.util.IGxtConstants;

import java.io.File;

import app.util.AppUtils;

/**
 * 课程视频的本地缓存：文件在应用目录 coursevideo/ 下，按视频地址的摘要命名；
 * 缓存任务以视频地址为 tag 交给 OkDownload。
 */
public class VideoCacheManager {

    public static File cacheDir() {
        return new File(ApplicationController.getInstance().getFilesDir(), "coursevideo");
    }

    public static String fileName(String videoUrl) {
        return AppUtils.HashUtil.hash(videoUrl) + ".mp4";
    }

    public static File cacheFile(String videoUrl) {
        return new File(cacheDir(), fileName(videoUrl));
    }

    public IGxtConstants.VideoCacheStatus getCacheStatus(Stepinfo stepinfo, String videoUrl) {
        if (stepinfo == null || AppUtils.isEmpty(videoUrl)) {
            return IGxtConstants.VideoCacheStatus.none;
        }
        DownloadTask task = OkDownload.getInstance().getTask(videoUrl);
        if (task != null) {
            int status = task.progress.status;
            if (status == Progress.WAITING || status == Progress.LOADING) {
                return IGxtConstants.VideoCacheStatus.downloading;
            }
            if (status == Progress.ERROR) {
                return IGxtConstants.VideoCacheStatus.failed;
            }
        }
        return cacheFile(videoUrl).isFile() ? IGxtConstants.VideoCacheStatus.chached : IGxtConstants.VideoCacheStatus.no_cache;
    }

    /** 已缓存时为本地文件路径，否则空串 */
    public String getCacheUrl(Stepinfo stepinfo, String videoUrl) {
        if (getCacheStatus(stepinfo, videoUrl) == IGxtConstants.VideoCacheStatus.chached) {
            return cacheFile(videoUrl).getAbsolutePath();
        }
        return "";
    }
}
