package videocache;

import com.google.gson.Gson;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.controller.coursecache.coursevideocache.CVCDownLoadBean;
import com.velderel.pbook.util.IGxtConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.file.FileUtil;

import app.util.AppUtils;

/**
 * 课程视频的本地缓存：文件在应用目录 coursevideo/ 下，按视频地址的摘要命名；
 * 缓存任务以视频地址为 tag 交给 OkDownload。每段缓存旁边有同名的 .json 记录（开始缓存时的
 * CVCDownLoadBean：环节、视频地址、视频名），我的视频按它列出。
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

    public static File recordFile(String videoUrl) {
        return new File(cacheDir(), AppUtils.HashUtil.hash(videoUrl) + ".json");
    }

    public static void saveRecord(CVCDownLoadBean bean) {
        FileUtil.writeText(recordFile(bean.videoUrl).getPath(), new Gson().toJson(bean));
    }

    /** 所有缓存记录（含正在缓存的），读不出的跳过 */
    public static List<CVCDownLoadBean> records() {
        List<CVCDownLoadBean> list = new ArrayList<>();
        File[] files = cacheDir().listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File f : files) {
                try {
                    CVCDownLoadBean bean = new Gson().fromJson(FileUtil.readText(f.getPath()), CVCDownLoadBean.class);
                    if (bean != null && bean.stepInfo != null && bean.videoUrl != null) {
                        list.add(bean);
                    }
                } catch (RuntimeException e) {
                    AppUtils.logError(e);
                }
            }
        }
        return list;
    }

    /** 删掉一段缓存：视频文件和记录 */
    public static void delete(String videoUrl) {
        cacheFile(videoUrl).delete();
        recordFile(videoUrl).delete();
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
            if (status != Progress.FINISH) {
                return IGxtConstants.VideoCacheStatus.no_cache;
            }
        } else {
            Progress progress = DownloadManager.getInstance().get(videoUrl);
            if (progress != null && progress.status != Progress.FINISH) {
                return IGxtConstants.VideoCacheStatus.no_cache;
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
